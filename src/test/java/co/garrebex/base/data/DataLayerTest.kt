/*
 * Exercises the persistence layer end to end on a Room database under Robolectric. Each test
 * builds DTOs with the item and invoice helpers, pushes them through a use case via invoke, and
 * reads them back through the matching getter or search. The use cases take a DAO wrapper plus an
 * integer that picks the operation, and the tests pair each integer with its params type, so one
 * class serves save, list, search and delete. The single() and zero-size asserts expect no rows
 * left from earlier tests. The last two tests check preference counters and the pure totals and
 * overdue calculations.
 */
package co.garrebex.base.data

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.datastore2.PreferenceStorage
import app.estimate2.EstimateFetcher
import app.estimate2.EstimateFilterParams
import app.estimate2.EstimateWriter
import app.estimate2.GetEstimateParams
import app.estimate2.InsertEstimateParams
import app.expense.usecase.ExpenseOperation
import app.expense.usecase.ExpenseRepository
import app.expense.usecase.ExpenseSearchParams
import app.expense.usecase.GetExpenseParams
import app.expense.usecase.GetExpenseUseCase
import app.expense.usecase.InsertExpenseParams
import app.flow.DeleteItemParams
import app.flow.InsertParams
import app.flow.ItemUseCase
import app.flow.SearchParams
import app.invoice.usecase.GetInvoiceUseCase
import app.invoice.usecase.InsertInvoiceParams
import app.invoice.usecase.InvoiceDetailParams
import app.invoice.usecase.InvoiceFilterParams
import app.invoice.usecase.InvoiceIdParams
import app.invoice.usecase.InvoiceSearchParams
import app.invoice.usecase.InvoiceUseCase
import app.invoice2.InvoiceDaoHolder
import app.item.holder.ItemDaoHolder
import app.params.QueryParams
import app.preference.usecase.PreferenceUseCase
import app.usecase.SaveBusinessInfoParams
import clientstore.ClientStore
import co.garrebex.base.data.local.database.AppDatabase
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.estimate.EstimateGroupDto
import co.garrebex.base.data.local.dto.estimate.toInvoiceDto
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import co.garrebex.base.data.local.dto.expense.ExpenseGroupDto
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import co.garrebex.base.data.local.dto.invoice.InvoiceGroupDto
import co.garrebex.base.data.local.dto.invoice.PartialPaymentDto
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.invoice.calculateInvoiceValues
import co.garrebex.base.data.local.dto.invoice.calculateOverdueDays
import co.garrebex.base.data.local.dto.item.ItemDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto
import dataprovider.DataProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localdata.LocalDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import paymentprovider.PaymentInfoProvider
import paymentstore.PaymentInfoStore
import repository.EstimateRepository
import repository.SavePaymentInfoRequest
import source.ClientSaveParam
import source.SourceProvider
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A file-backed database, not an in-memory one; JUnit makes a new instance per test, so each
     * test builds its own and close() releases it.
     */
    private val db = Room.databaseBuilder(context, AppDatabase::class.java, "invoice_db_prod").build()
    /**
     * Every invoice use case in a test goes through this one holder, so a row written by one use
     * case instance is read by the next.
     */
    private val invoices = InvoiceDaoHolder(db.invoiceDao())

    /**
     * Runs after every test so the Room connection opened for this instance is released.
     */
    @After
    fun close() = db.close()

    /**
     * Price defaults to amount and qty to 1, and amount is never recomputed from them, so item(1,
     * 100.0, price = 50.0, qty = 2) states the 100 itself.
     */
    private fun item(id: Long, amount: Double, hasTax: Boolean? = true, price: Double = amount, qty: Int = 1, tax: Double? = null) =
        ItemDto.init().copy(id = id, name = "item$id", unitPrice = price, quantity = qty, amount = amount, hasTax = hasTax, tax = tax)

    /**
     * The total is the sum of item amounts (a null amount throws through !!). The due date equals
     * the issue date, and every invoice carries one 40.0 cash partial payment under the given
     * status.
     */
    private fun invoice(code: String, issued: Long, items: List<ItemDto>, status: String = "unpaid") = InvoiceDto.init().copy(
        id = null, code = code, issuedDate = issued, dueDate = issued, items = items, total = items.sumOf { it.amount!! }, client = ClientDto.init().copy(name = "ACME"),
        payments = PaymentsDto(status, listOf(PartialPaymentDto(40.0, "cash", issued, null)), null, null)
    )

    // The object columns stored as JSON (read back through Moshi by the DAOs).
    private val business = BusinessInfoDto(1, null, "Shop", "Ann", "555", "ann@shop.test", null, listOf("1 Main St", "Springfield"), 3, 4)

    /**
     * June 1 of year y (Calendar months start at 0) at the current time of day, so year(2023) and
     * year(2024) land in different year groups.
     */
    private fun year(y: Int) = Calendar.getInstance().apply { set(y, 5, 1) }.timeInMillis

    /**
     * Runs the use case's flow to its first emission on the calling thread; a flow that completes
     * without emitting makes first() throw NoSuchElementException.
     */
    private fun <P, R> invoke(useCase: invoice.ui.helpers.UiHelpers<P, R>, params: P) = runBlocking { useCase(params).first() }

    @Test
    fun invoiceSaveAndLoadWithItemsDiscountTaxAndPayments() {
        // Item 2 is untaxed, so only item 1's 100 is taxable; the extra fields fill the JSON
        // columns so the round trip covers them too.
        val dto = invoice("INV-1", year(2024), listOf(item(1, 100.0), item(2, 50.0, hasTax = false)))
            .copy(discount = 10.0, discountUnit = "percent", tax = 10.0, taxType = "on_the_total", taxStatus = "exclusive",
                businessInfo = business, paymentInfo = PaymentInfoDto(1, "pay@shop.test", "Shop", "IBAN 1", 5, 6),
                attachment = AttachmentDto("photo-data", "receipt"), signatureOwner = SignatureDto("signature-data", 7))
        // The call returns Any, so the new row id is cast to Long.
        val id = invoke(InvoiceUseCase(invoices, 4), InsertInvoiceParams(dto)) as Long
        val loaded = invoke(GetInvoiceUseCase(invoices), InvoiceDetailParams(id))!!
        // Data class equality compares every field, so any column that fails to round-trip, nested
        // lists and objects included, fails here.
        assertEquals(dto.copy(id = id), loaded)
        // edit-save re-inserts the same id
        invoke(InvoiceUseCase(invoices, 4), InsertInvoiceParams(loaded.copy(code = "INV-1b")))
        // Reading the same id gives the new code, so the second insert replaced the row rather
        // than adding one.
        assertEquals("INV-1b", invoke(GetInvoiceUseCase(invoices), InvoiceDetailParams(id))!!.code)
    }

    @Test
    fun invoiceListGroupedByYear() {
        // A is 10.0 in 2023, B 20.0 and C 30.0 (paid) in 2024; A and C share item 1.
        listOf(invoice("A", year(2023), listOf(item(1, 10.0))), invoice("B", year(2024), listOf(item(2, 20.0))),
            invoice("C", year(2024), listOf(item(1, 30.0)), "paid")).forEach { invoke(InvoiceUseCase(invoices, 4), InsertInvoiceParams(it)) }
        @Suppress("UNCHECKED_CAST")
        val groups = invoke(InvoiceUseCase(invoices, 2), InvoiceFilterParams()) as List<InvoiceGroupDto>
        // Groups come newest year first.
        assertEquals(listOf(2024, 2023), groups.map { it.year })
        // 50.0 is B plus C, so the group total includes the paid invoice.
        assertEquals(50.0, groups[0].total, 0.0)
        // calculateOverdueDays gives null for a future due date, so this holds only while these
        // June due dates are in the past.
        assertTrue(groups.all { g -> g.items!!.all { it.overdue != null } })
        @Suppress("UNCHECKED_CAST")
        val byItem = invoke(InvoiceUseCase(invoices, 2), InvoiceFilterParams(status = "unpaid", itemId = 1L)) as List<InvoiceGroupDto>
        // C also has item 1 but is paid, and B is unpaid without item 1, so both filters together
        // leave only A.
        assertEquals(listOf("A"), byItem.flatMap { it.items!! }.map { it.code })
    }

    @Test
    fun invoiceSearchAndDelete() {
        // An empty item list gives a 0.0 total.
        val id = invoke(InvoiceUseCase(invoices, 4), InsertInvoiceParams(invoice("SHOP-7", year(2024), emptyList()))) as Long
        invoke(InvoiceUseCase(invoices, 4), InsertInvoiceParams(invoice("OTHER", year(2024), emptyList()).copy(client = null)))
        @Suppress("UNCHECKED_CAST")
        val found = invoke(InvoiceUseCase(invoices, 3), InvoiceSearchParams(startDate = null, endDate = null, keyword = "shop")) as List<InvoiceDto>
        assertEquals(listOf(id), found.map { it.id })
        invoke(InvoiceUseCase(invoices, 1), InvoiceIdParams(id))
        // The invoice getter yields null for a missing id, unlike the expense getter below.
        assertNull(invoke(GetInvoiceUseCase(invoices), InvoiceDetailParams(id)))
        // With no dates and no keyword the search returns every invoice, here only OTHER.
        val other = (invoke(InvoiceUseCase(invoices, 3), InvoiceSearchParams(startDate = null, endDate = null)) as List<*>).single() as InvoiceDto
        // This delete takes the DTO itself rather than an id params object.
        invoke(InvoiceUseCase(invoices, 0), other)
        assertEquals(0, (invoke(InvoiceUseCase(invoices, 3), InvoiceSearchParams(startDate = null, endDate = null)) as List<*>).size)
    }

    @Test
    fun estimateRoundTripAndConvert() {
        val repo = EstimateRepository(db.estimateDao())
        // An attachment whose first value is null checks that nulls survive the JSON column.
        val dto = EstimateDto.init().copy(id = null, code = "EST-1", issuedDate = year(2024), items = listOf(item(1, 75.0)), status = "pending", total = 75.0,
            businessInfo = business, attachment = AttachmentDto(null, "plan"))
        val id = invoke(EstimateWriter(repo, 3), InsertEstimateParams(dto)) as Long
        val loaded = invoke(EstimateFetcher(repo), GetEstimateParams(id)) as EstimateDto
        assertEquals(dto.copy(id = id), loaded)
        @Suppress("UNCHECKED_CAST")
        val groups = invoke(EstimateWriter(repo, 2), EstimateFilterParams()) as List<EstimateGroupDto>
        // One estimate, so one group, keyed by its issue year.
        assertEquals(2024, groups.single().year)
        // The converted invoice is marked fromEstimate and has no id, so it does not reuse the
        // estimate's row id.
        val converted = loaded.toInvoiceDto()
        assertEquals(true, converted.fromEstimate)
        assertNull(converted.id)
    }

    @Test
    fun expenseRoundTrip() {
        val repo = ExpenseRepository(db.expenseDao())
        invoke(ExpenseOperation(repo, 3), InsertExpenseParams(ExpenseDto.init().copy(id = null, merchant = "Cafe Blue", date = year(2024), total = 12.0)))
        @Suppress("UNCHECKED_CAST")
        val groups = invoke(ExpenseOperation(repo, 2), ExpenseSearchParams(keyword = "blue")) as List<ExpenseGroupDto>
        val saved = groups.single().items!!.single()
        assertEquals("Cafe Blue", (invoke(GetExpenseUseCase(repo), GetExpenseParams(saved.id)) as ExpenseDto).merchant)
        invoke(ExpenseOperation(repo, 0), saved)
        // After the delete the getter still emits an ExpenseDto, one whose id is null, rather than
        // null.
        assertNull((invoke(GetExpenseUseCase(repo), GetExpenseParams(saved.id)) as ExpenseDto).id)
    }

    @Test
    fun clientAndItemRoundTrips() {
        val clients = ClientStore(db.clientDao())
        val client = ClientDto.init().copy(id = null, name = "Globex", email = "a@b.c")
        val id = invoke(SourceProvider(clients, 2), ClientSaveParam(client)) as Long
        // "glob" finds Globex, and equality with the saved copy shows every field came back.
        val found = invoke(SourceProvider(clients, 1), QueryParams("glob")) as List<*>
        assertEquals(client.copy(id = id), found.single())
        invoke(SourceProvider(clients, 0), found.single())
        // A null query lists all clients; none remain after the delete.
        assertEquals(0, (invoke(SourceProvider(clients, 1), QueryParams(null)) as List<*>).size)

        val items = ItemDaoHolder(db.itemDao())
        // Id 0 goes in, yet the insert returns the id the test uses from then on.
        val itemId = invoke(ItemUseCase(items, 2), InsertParams(item(0, 5.0).copy(description = "Blue paint"))) as Long
        // "paint" appears only in the description (the name is item0), so item search covers
        // descriptions.
        assertEquals(listOf(itemId), (invoke(ItemUseCase(items, 1), SearchParams("paint")) as List<*>).map { (it as ItemDto).id })
        invoke(ItemUseCase(items, 0), DeleteItemParams(itemId))
        assertEquals(0, (invoke(ItemUseCase(items, 1), SearchParams(null)) as List<*>).size)
    }

    @Test
    fun businessAndPaymentInfoRoundTrips() {
        val source = LocalDataSource(db.businessInfoDao())
        val info = BusinessInfoDto.init().copy(businessName = "Shop", addresses = listOf("1 Main St", "Town"))
        // The 1 call saves and returns the id; the 0 call with Unit then lists exactly that row.
        val id = invoke(DataProvider(source, 1), SaveBusinessInfoParams(info)) as Long
        assertEquals(listOf(info.copy(id = id)), invoke(DataProvider(source, 0), Unit))

        val store = PaymentInfoStore(db.paymentInfoDao())
        val payment = PaymentInfoDto.init().copy(paymentEmail = "pay@shop.com")
        val paymentId = invoke(PaymentInfoProvider(store, 1), SavePaymentInfoRequest(payment)) as Long
        assertEquals(listOf(payment.copy(id = paymentId)), invoke(PaymentInfoProvider(store, 0), Unit))
    }

    @Test
    fun preferenceCounters() {
        val storage = PreferenceStorage(context)
        // Each call with 2 returns one more than the last: 2, then 3.
        assertEquals(2, invoke(PreferenceUseCase(storage, 2), Unit))
        assertEquals(3, invoke(PreferenceUseCase(storage, 2), Unit))
        // The 1 read gives 0 until a call with 4, after which it gives 1.
        assertEquals(0, invoke(PreferenceUseCase(storage, 1), Unit))
        assertEquals(1, invoke(PreferenceUseCase(storage, 4), Unit))
        assertEquals(1, invoke(PreferenceUseCase(storage, 1), Unit))
        // The Long returned here is what the 0 read gives back next.
        val synced = invoke(PreferenceUseCase(storage, 3), Unit) as Long
        assertEquals(synced, invoke(PreferenceUseCase(storage, 0), Unit))
        runBlocking {
            storage.setPremium(true)
            // setPremium writes isPremiumKey into the DataStore that getDataStore(context)
            // returns, read here straight from its data flow.
            assertEquals(true, storage.getDataStore(context).data.first()[PreferenceStorage.isPremiumKey])
        }
    }

    @Test
    fun totalsRules() {
        // Item 1 is 2 × 50 = 100 at its own 10% rate, item 2 is 50 untaxed; subtotal 150.
        val items = listOf(item(1, 100.0, tax = 10.0, price = 50.0, qty = 2), item(2, 50.0, hasTax = false))
        val paid = PaymentsDto("paid", null, null, null)
        // percent discount, tax on the total (taxable base only), exclusive and inclusive
        calculateInvoiceValues(items, "percent", 10.0, 10.0, null, "on_the_total", "exclusive", paid).run {
            // 10% of 150 is 15; the taxable 100 loses its 10% share to 90, taxed at 10% gives 9;
            // 150 − 15 + 9 = 144, status paid, so 0 due.
            assertEquals(listOf(150.0, 15.0, 9.0, 144.0, 144.0, 0.0), listOf(subTotal, discountAmount, taxAmount, total, totalPaymentAmount, totalDue))
        }
        calculateInvoiceValues(items, "percent", 10.0, 10.0, null, "on_the_total", "inclusive", null).run {
            // Inclusive takes the tax out of the discounted taxable 90 instead of adding it: 90 −
            // 90/1.1 ≈ 8.18, and the total stays 150 − 15 = 135; null payments give a null paid
            // amount.
            assertEquals(90 - 90 / 1.1, taxAmount!!, 1e-9)
            assertEquals(135.0, total)
            assertNull(totalPaymentAmount)
        }
        // fixed discount, tax per item (the item's own rate), partial payments
        val partial = PaymentsDto("partial", listOf(PartialPaymentDto(30.0, "cash", null, null), PartialPaymentDto(20.0, null, null, null)), null, null)
        // per_items ignores the 99 rate and uses item 1's 10% on its undiscounted 100, giving 10;
        // 150 − 20 + 10 = 140; partials 30 + 20 = 50 paid, 90 due.
        calculateInvoiceValues(items, "amount", 20.0, 99.0, null, "per_items", "exclusive", partial).run {
            assertEquals(listOf(150.0, 20.0, 10.0, 140.0, 50.0, 90.0), listOf(subTotal, discountAmount, taxAmount, total, totalPaymentAmount, totalDue))
        }
        // Tax type none adds no tax even with a 10 rate, so the total is the 150 subtotal.
        calculateInvoiceValues(items, null, null, 10.0, null, "none", "exclusive", null).run { assertEquals(150.0, total) }
        // overdue days: whole days past the due date, null when not yet due
        assertEquals(3L, calculateOverdueDays(System.currentTimeMillis() - 3 * 86_400_000L - 1000))
        assertNull(calculateOverdueDays(System.currentTimeMillis() + 86_400_000L))
        assertNull(calculateOverdueDays(null))
    }
}
