/*
 * Saves an invoice with partial payments through InvoiceUseCase and reads it back with
 * GetInvoiceUseCase. It then checks status, paid date, method and the recomputed amount due as
 * markedAsPaid switches the invoice to paid and back. Every later save reuses the id read back, so
 * it updates the same row.
 */
package app.payments

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.invoice.usecase.GetInvoiceUseCase
import app.invoice.usecase.InsertInvoiceParams
import app.invoice.usecase.InvoiceDetailParams
import app.invoice.usecase.InvoiceUseCase
import app.invoice2.InvoiceDaoHolder
import co.garrebex.base.data.local.database.AppDatabase
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.PartialPaymentDto
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.invoice.calculateInvoiceValues
import co.garrebex.base.data.local.dto.item.ItemDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payments.markedAsPaid

/** Job J6 with J7's sums: two partial payments leave an amount due; marked paid with date and method, nothing is due. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarkAsPaidTest {
    private val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext<Application>(), AppDatabase::class.java, "paid_test")
        .allowMainThreadQueries().build()
    private val invoices = InvoiceDaoHolder(db.invoiceDao())

    @After
    fun close() = db.close()

    /**
     * Recomputes the amount due from items, discount, tax and payments with
     * calculateInvoiceValues, rather than using a stored totalDue.
     */
    private fun due(invoice: InvoiceDto) = invoice.run {
        calculateInvoiceValues(items!!, discountUnit, discount, tax, taxUnit, taxType, taxStatus, payments).totalDue!!
    }

    /**
     * Inserts, then reads back by the returned id, so assertions see what the database holds, not
     * the object passed in.
     */
    private fun save(invoice: InvoiceDto) = runBlocking {
        val id = InvoiceUseCase(invoices, 4)(InsertInvoiceParams(invoice)).first() as Long
        GetInvoiceUseCase(invoices)(InvoiceDetailParams(id)).first()!!
    }

    @Test
    fun partialPaymentsThenMarkedPaid() {
        // Two at 50.0 for 100.0, untaxed, so tax plays no part in the sums.
        val items = listOf(ItemDto.init().copy(name = "Paint", unitPrice = 50.0, quantity = 2, amount = 100.0, hasTax = false))
        val partial = PaymentsDto("unpaid", listOf(PartialPaymentDto(30.0, "cash", 1L, null), PartialPaymentDto(20.0, "card", 2L, null)), null, null)
        val invoice = save(InvoiceDto.init().copy(id = null, code = "INV-7", items = items, total = 100.0, payments = partial))
        // 100 less the partials 30 + 20 leaves 50 due.
        assertEquals(50.0, due(invoice), 0.0)

        val paid = save(invoice.copy(payments = invoice.payments.markedAsPaid(true, 1_700_000_000_000, "Bank transfer")))
        // Saving a copy that carries an id keeps that id.
        assertEquals(invoice.id, paid.id)
        assertEquals("paid", paid.payments!!.status)
        assertEquals(1_700_000_000_000, paid.payments!!.markedAsPaidAt)
        assertEquals("Bank transfer", paid.payments!!.methodMarkAsPaid)
        assertEquals(0.0, due(paid), 0.0)

        // Unmarking leaves markedAsPaidAt null even though 0 is passed. The amount due returns to
        // 50 because the two partial payments still count.
        val unpaid = save(paid.copy(payments = paid.payments.markedAsPaid(false, 0, "Cash")))
        assertEquals("unpaid", unpaid.payments!!.status)
        assertNull(unpaid.payments!!.markedAsPaidAt)
        assertEquals(50.0, due(unpaid), 0.0)
    }
}
