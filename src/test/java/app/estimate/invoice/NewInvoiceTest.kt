/*
 * Drives a new invoice's view model through intents on a Room database, checks the running totals
 * in its state, then checks the invoice saved from them. Intents go in through handleIntent. Each
 * change replaces viewState.value, so a state held by the test stays as it was. The save is
 * confirmed by reading the invoice list back until exactly one invoice is found.
 */
package app.estimate.invoice

import android.app.Application
import app.datastore2.PreferenceStorage
import app.estimate2.EstimateWriter
import app.invoice.usecase.InvoiceSearchParams
import app.invoice.usecase.InvoiceUseCase
import app.invoices.InvoiceTestSupport
import app.preference.usecase.PreferenceUseCase
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import dataprovider.DataProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localdata.LocalDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import paymentprovider.PaymentInfoProvider
import paymentstore.PaymentInfoStore
import repository.EstimateRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewInvoiceTest : InvoiceTestSupport() {
    @After
    fun close() = db.close()

    // Items, discount, tax and client on a new invoice (the new invoice screen has no sheets for them yet, so no start test
    // reaches these rules): the totals follow and the invoice is saved with them.
    @Test
    fun newInvoiceSavesWithTotals() {
        val storage = PreferenceStorage(context)
        val vm = NewInvoiceViewModel(DataProvider(LocalDataSource(db.businessInfoDao()), 0), PaymentInfoProvider(PaymentInfoStore(db.paymentInfoDao()), 0),
            InvoiceUseCase(invoices, 4), EstimateWriter(EstimateRepository(db.estimateDao()), 3), PreferenceUseCase(storage, 2),
            PreferenceUseCase(storage, 4), PreferenceUseCase(storage, 1))
        // Intents are sent only after start-up loading has cleared the first-launch flag and
        // delivered the creation count, so they act on the loaded state.
        await { vm.viewState.value.takeIf { !it.isScreenFirstLaunch && it.invoiceCreationQuantity != null } }
        assertEquals(0, vm.viewState.value.invoiceCreationQuantity)
        val shown = vm.viewState.value
        // The held state is compared after the first item, which shows that adding it produced a
        // new state object.
        vm.handleIntent(AddItemIntent(item(1, 100.0)))
        // The change is published as a new state (the screen's collector sees it), the shown one left as it was.
        assertNotEquals(shown, vm.viewState.value)
        assertEquals(0, shown.items.size)
        vm.handleIntent(AddItemIntent(item(2, 25.0, 2)))
        vm.handleIntent(DiscountChanged(10.0, "percent"))
        vm.handleIntent(TaxChanged(10.0, "percent", "on_the_total", "exclusive"))
        vm.handleIntent(ClientRequest(ClientDto.init().copy(name = "Globex")))
        // 150 is the 100 item plus two at 25. The 10% discount leaves 135, and the 10% exclusive
        // tax on that total adds 13.5, making 148.5.
        assertEquals(150.0, vm.viewState.value.subTotal!!, 0.001)
        assertEquals(148.5, vm.viewState.value.total!!, 0.001)
        // Saving runs asynchronously, so the stored invoice is polled below. The 1_000L passed
        // first must come back as issuedDate.
        vm.handleIntent(SaveDocumentIntent(1_000L, 2_000L, "INV-NEW", false, false, null))
        // singleOrNull yields null while the list is empty, so the wait ends only when one saved
        // invoice is found, and the result is then used without a null check.
        val saved = await {
            (runBlocking { InvoiceUseCase(invoices, 3)(InvoiceSearchParams(startDate = null, endDate = null)).first() } as List<*>)
                .map { it as InvoiceDto }.singleOrNull()
        }
        assertEquals("INV-NEW", saved.code)
        assertEquals(148.5, saved.total!!, 0.001)
        assertEquals(13.5, saved.taxAmount!!, 0.001)
        assertEquals("Globex", saved.client!!.name)
        // Items are stored in the order they were added.
        assertEquals(listOf("item1", "item2"), saved.items!!.map { it.name })
        assertEquals(1_000L, saved.issuedDate)
    }
}
