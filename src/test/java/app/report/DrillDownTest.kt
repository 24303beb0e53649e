/*
 * Saves three invoices through InvoiceUseCase and loads one item's invoices through
 * ItemInvoicesViewModel. It idles the main looper until the state holds them. Of the three, only A
 * has both item 1 and a date inside the period.
 */
package app.report

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.invoice.usecase.InsertInvoiceParams
import app.invoice.usecase.InvoiceUseCase
import app.invoice2.InvoiceDaoHolder
import app.iteminvoice.ItemInvoicesState
import app.iteminvoice.ItemInvoicesViewModel
import app.iteminvoice.LoadInvoices
import co.garrebex.base.data.local.database.AppDatabase
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.InvoiceGroupDto
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.item.ItemDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Invoices saved through the program, then one item's invoices through the drill-down view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrillDownTest {
    private val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "drill_db").build()
    private val invoices = InvoiceDaoHolder(db.invoiceDao())

    @After
    fun close() = db.close()

    /**
     * Each item is worth 10.0 and total is their count times 10, e.g. save("A", now, 1, 2) gives
     * 20.0; issue and due dates are equal.
     */
    private fun save(code: String, issued: Long, vararg itemIds: Long) = runBlocking {
        val items = itemIds.map { ItemDto.init().copy(id = it, name = "item$it", amount = 10.0) }
        InvoiceUseCase(invoices, 4)(InsertInvoiceParams(InvoiceDto.init().copy(id = null, code = code, issuedDate = issued, dueDate = issued,
            items = items, total = items.size * 10.0, client = ClientDto.init().copy(id = 1, name = "ACME"), payments = PaymentsDto("unpaid", null, null, null)))).first()
    }

    @Test
    fun itemDrillDownListsTheInvoicesHoldingTheItemInThePeriod() {
        val now = System.currentTimeMillis()
        // A holds items 1 and 2, B only item 2, C item 1 but issued 90 days ago.
        save("A", now, 1, 2); save("B", now, 2); save("C", now - 90L * 86_400_000, 1)
        val viewModel = ItemInvoicesViewModel(InvoiceUseCase(invoices, 2), InvoiceUseCase(invoices, 0))
        // Asks for item 1's invoices in the last 30 days, with the exclusion list [1, 5].
        viewModel.onAction(LoadInvoices("last_30_days", null, null, 1L, listOf(1L, 5L)))
        var codes: List<String?> = emptyList()
        // All 100 rounds always run; the sleep happens only while nothing has loaded, and each
        // round overwrites codes with the latest state.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            codes = (viewModel.viewState.value as ItemInvoicesState).invoiceGroups.flatMap { (it as InvoiceGroupDto).items!! }.map { it.code }
            if (codes.isEmpty()) Thread.sleep(20)
        }
        // C is older than 30 days; the exclusion list holds the item itself, so it is not applied.
        assertEquals(listOf("A"), codes)
    }
}
