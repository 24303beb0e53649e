/*
 * Fixture for the Robolectric tests that subclass it. It provides a Room database per test
 * instance, an InvoiceDaoHolder over its DAO, and builders for items and invoices. insert saves
 * through InvoiceUseCase. Tests seed with insert, then build their view models over the same
 * holder and poll with await. Each subclass closes db itself after every test.
 */
package app.invoices

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.invoice.usecase.InsertInvoiceParams
import app.invoice.usecase.InvoiceUseCase
import app.invoice2.InvoiceDaoHolder
import co.garrebex.base.data.local.database.AppDatabase
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.item.ItemDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

// The compose test rule starts androidx.activity.ComponentActivity, which the app's manifest doesn't declare.
fun composeHost() = object : ExternalResource() {
    // Registers the activity with the shadow package manager before the compose rule launches it,
    // so this rule needs a lower order than the compose rule.
    override fun before() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.packageManager).addActivityIfNotPresent(android.content.ComponentName(context, androidx.activity.ComponentActivity::class.java))
    }
}

// A real Room database and the invoice use cases as the program's DI builds them.
open class InvoiceTestSupport {
    val context: Context = ApplicationProvider.getApplicationContext()
    val db: AppDatabase = Room.databaseBuilder(context, AppDatabase::class.java, "invoice_db_test").build()
    val invoices = InvoiceDaoHolder(db.invoiceDao())

    /**
     * amount is price times qty, e.g. item(3, 2.5, 4) has amount 10.0.
     */
    fun item(id: Long, price: Double, qty: Int = 1) =
        ItemDto.init().copy(id = id, name = "item$id", unitPrice = price, quantity = qty, amount = price * qty, hasTax = true)

    /**
     * The single item is priced at total, so the lines add up to total; only the payment status is
     * set in payments.
     */
    fun invoice(code: String, issued: Long, due: Long, total: Double, status: String) = InvoiceDto.init().copy(
        code = code, issuedDate = issued, dueDate = due, items = listOf(item(1, total)), total = total,
        client = ClientDto.init().copy(name = "ACME $code"), payments = PaymentsDto(status, null, null, null))

    /**
     * Waits for the use case's first emission, which must be a Long or the cast throws;
     * MarkAsPaidTest reads an invoice back by that value.
     */
    fun insert(dto: InvoiceDto) = runBlocking { InvoiceUseCase(invoices, 4)(InsertInvoiceParams(dto)).first() } as Long

    // Runs the main looper until check holds (the use cases answer on IO, the view models on main).
    fun <T> await(check: () -> T?): T {
        // At most 500 rounds, each moving the looper 50 ms and sleeping 10 ms. A false result is
        // not null and ends the wait, so Boolean checks end with takeIf { it }.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            check()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }
}
