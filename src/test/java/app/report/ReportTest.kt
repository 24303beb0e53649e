/*
 * Seeds 29 invoices through InvoiceUseCase and checks what InvoiceReportViewModel derives from
 * them. That covers totals, rankings by count, sales and paid amount, top-five exclusion lists,
 * chart colours and shares. It also checks the client drill-down through ClientInvoicesViewModel.
 * loadedReport seeds before building the view model and waits on isScreenFirstLaunch, so the state
 * read afterwards comes from the saved rows.
 */
package app.report

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.invoice.usecase.InsertInvoiceParams
import app.invoice.usecase.InvoiceUseCase
import app.invoice2.InvoiceDaoHolder
import app.ui.theme.ChartColor1
import app.ui.theme.ChartColor6
import client.invoice.ClientInvoicesState
import client.invoice.ClientInvoicesViewModel
import client.invoice.InvoicesFilterSelected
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The reports job on invoices saved through the program: figures and rankings (ActionLambda branch 10 through
 * InvoiceReportViewModel) with seven clients (top five and Others, shares, colours), and the client drill-down.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val db = Room.databaseBuilder(app, AppDatabase::class.java, "report_db").build()
    private val invoices = InvoiceDaoHolder(db.invoiceDao())

    @After
    fun close() = db.close()

    /**
     * Only id, name and amount differ from the init() defaults.
     */
    private fun line(id: Long, amount: Double) = ItemDto.init().copy(id = id, name = "item$id", amount = amount)

    // Seven clients: client n has n invoices of 10.0 each (item n), client 1's and 2's paid; one invoice without a client.
    private fun seed() = runBlocking {
        val now = System.currentTimeMillis()
        // Client n's invoices are issued today back to n - 1 days ago, so client 7 spans seven
        // days; codes run INV-n-0 to INV-n-(n-1).
        for (n in 1..7L) repeat(n.toInt()) {
            val status = if (n <= 2) "paid" else "unpaid"
            // totalDue is written directly: 0.0 when paid, 10.0 otherwise.
            InvoiceUseCase(invoices, 4)(InsertInvoiceParams(InvoiceDto.init().copy(id = null, code = "INV-$n-$it", issuedDate = now - it * 86_400_000L,
                dueDate = now, items = listOf(line(n, 10.0)), subTotal = 10.0, total = 10.0, totalDue = if (status == "paid") 0.0 else 10.0,
                client = ClientDto.init().copy(id = n, name = "Client $n", email = "c$n@shop.test"), payments = PaymentsDto(status, null, null, null)))).first()
        }
        // The cash sale has no client and no items, so it adds to the totals while the client
        // shares below are out of 28 invoices and 30 paid.
        InvoiceUseCase(invoices, 4)(InsertInvoiceParams(InvoiceDto.init().copy(id = null, code = "CASH", issuedDate = now, total = 5.0,
            items = emptyList(), client = null, payments = PaymentsDto("paid", null, null, null)))).first()
    }

    private fun idleUntil(done: () -> Boolean) {
        // Up to 3000 rounds of 20 ms, about a minute; it returns quietly if done never holds,
        // leaving the assertions that follow to fail.
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun loadedReport(): InvoiceReportViewModel {
        seed()
        val viewModel = InvoiceReportViewModel(InvoiceUseCase(invoices, 3))
        viewModel.onEvent(PeriodRequest(app, null, null, null))
        // The state is read only once isScreenFirstLaunch has turned false.
        idleUntil { !viewModel.store.value.isScreenFirstLaunch }
        return viewModel
    }

    @Test
    fun figuresFromSavedInvoices() {
        val state = loadedReport().store.value
        assertEquals(29, state.invoices.size)
        assertEquals(285.0, state.totalSales, 0.001)          // 28 x 10 + 5
        assertEquals(35.0, state.totalPaid, 0.001)            // clients 1 and 2 (30) + the cash sale (5)
        // By count, clients 7 down to 3 hold 7, 6, 5, 4 and 3 invoices; clients 2 and 1 fold into
        // Others.
        assertEquals(listOf("Client 7", "Client 6", "Client 5", "Client 4", "Client 3", "Others"),
            state.clientInvoiceGroupsByInvoice.map { it.client?.name })
        // Among clients only 1 and 2 paid, 10.0 and 20.0, so client 2 leads.
        assertEquals(listOf("Client 2", "Client 1"), state.clientInvoiceGroupsByPaid.map { it.client?.name })
        // The ids of the five named clients in ranking order; the items repeat them because client
        // n's invoices all hold item n.
        assertEquals(listOf(7L, 6L, 5L, 4L, 3L), state.excludedClientIds)
        assertEquals(listOf(7L, 6L, 5L, 4L, 3L), state.excludedItemIds)
        assertEquals(7, state.dateInvoiceGroupsBySale.size)   // issue dates today back to six days ago
    }

    @Test
    fun rankingRules() {
        val state = loadedReport().store.value
        // Top 5 plus "Others" holding the rest; shares of the whole add up to 100 and none is 0.
        for (groups in listOf(state.clientInvoiceGroupsByInvoice, state.clientInvoiceGroupsBySale, state.itemInvoiceGroupsBySale)) {
            // A group may be a client or an item group; percent is read from whichever type the
            // element is.
            assertEquals(100.0, groups.sumOf { it.let { g -> (g as? co.garrebex.base.data.local.dto.invoice.ClientInvoiceGroupDto)?.percent
                ?: (g as co.garrebex.base.data.local.dto.invoice.ItemInvoiceGroupDto).percent }!! }, 0.001)
        }
        val byCount = state.clientInvoiceGroupsByInvoice
        // Client 7 holds 7 of the 28 client invoices: 25 %.
        assertEquals(7.0 / 28 * 100, byCount[0].percent!!, 0.001)
        assertEquals(3, byCount.last().invoices!!.size)       // Others: clients 2 and 1
        // Colours follow rank: the first group gets ChartColor1 and Others, sixth, gets
        // ChartColor6.
        assertEquals(ChartColor1, byCount[0].color)
        assertEquals(ChartColor6, byCount.last().color)
        // Item n is on client n's n invoices, so the item ranking mirrors the client one.
        assertEquals(listOf("item7", "item6", "item5", "item4", "item3", "Others"), state.itemInvoiceGroupsByInvoice.map { it.item?.name })
        // Paid shares: client 2 has 20 of the 30 paid by clients.
        assertEquals(200.0 / 3, state.clientInvoiceGroupsByPaid[0].percent!!, 0.001)
        assertEquals(listOf("item2", "item1"), state.itemInvoiceGroupsByPaid.map { it.item?.name })
        // Both paying clients have a share above zero, about 66.7 and 33.3.
        assertTrue(state.clientInvoiceGroupsByPaid.all { it.percent!! > 0.0 })
    }

    @Test
    fun clientDrillDownListsTheClientsInvoices() {
        seed()
        val viewModel = ClientInvoicesViewModel(InvoiceUseCase(invoices, 2), InvoiceUseCase(invoices, 0))
        // Client 3 this year, with an exclusion list [7, 6] that does not hold client 3.
        viewModel.onEvent(InvoicesFilterSelected("this_year", null, null, 3L, listOf(7L, 6L)))
        var codes: List<String?> = emptyList()
        idleUntil {
            codes = (viewModel.viewState.value as ClientInvoicesState).invoiceGroups.flatMap { (it as InvoiceGroupDto).items!! }.map { it.code }
            codes.isNotEmpty()
        }
        // Client 3's three invoices, issued today and one and two days ago, compared as a set so
        // their order does not matter.
        assertEquals(setOf("INV-3-0", "INV-3-1", "INV-3-2"), codes.toSet())
    }
}
