/*
 * Seeds three invoices and draws the client and item drill-down routes over view models built on
 * the same holder. It checks both the state's invoice codes and the nodes on screen. Each test
 * waits for the view model's groups before waitForIdle, so the node checks see the loaded list.
 */
package app.report

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.NavHostController
import app.invoice.usecase.InvoiceUseCase
import app.invoices.InvoiceTestSupport
import app.invoices.composeHost
import app.iteminvoice.ItemInvoicesArg
import app.iteminvoice.ItemInvoicesRoute
import app.iteminvoice.ItemInvoicesState
import app.iteminvoice.ItemInvoicesViewModel
import client.invoice.ClientInvoicesArg
import client.invoice.ClientInvoicesRoute
import client.invoice.ClientInvoicesState
import client.invoice.ClientInvoicesViewModel
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.invoice.InvoiceGroupDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The report's drill-downs drawn: a client's and an item's invoices in the period, from invoices saved through the program. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrillDownScreensTest : InvoiceTestSupport() {
    @get:Rule(order = 0)
    val host = composeHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @After
    fun close() = db.close()

    /**
     * Read once, so every seeded date is relative to one instant.
     */
    private val now = System.currentTimeMillis()
    private val acme = ClientDto.init().copy(id = 1, name = "ACME")

    private fun seed() {
        // INV-A: acme, items 1 and 2, today. INV-B: another client, item 2, today. INV-OLD: acme,
        // item 1, issued 400 days ago.
        insert(invoice("INV-A", now, now, 20.0, "paid").copy(client = acme, items = listOf(item(1, 10.0), item(2, 10.0))))
        insert(invoice("INV-B", now, now, 10.0, "unpaid").copy(client = ClientDto.init().copy(id = 2, name = "Bolt"), items = listOf(item(2, 10.0))))
        insert(invoice("INV-OLD", now - 400L * 86_400_000, now, 10.0, "unpaid").copy(client = acme, items = listOf(item(1, 10.0))))
    }

    /**
     * Sorted so group order does not matter; each element is cast to InvoiceGroupDto and its items
     * must be non-null.
     */
    private fun codes(groups: List<*>) = groups.flatMap { (it as InvoiceGroupDto).items!! }.map { it.code }.sortedBy { it }

    @Test
    fun clientInvoicesScreenListsTheClientsInvoicesInThePeriod() {
        seed()
        val vm = ClientInvoicesViewModel(InvoiceUseCase(invoices, 2), InvoiceUseCase(invoices, 0))
        // A 30-day period for acme: INV-A qualifies, INV-OLD is 400 days old, and INV-B belongs to
        // another client.
        compose.setContent { ClientInvoicesRoute(NavHostController(context), ClientInvoicesArg("last_30_days", null, null, acme, null), vm) }
        // Waits for any result, then asserts the exact list.
        await { codes((vm.viewState.value as ClientInvoicesState).invoiceGroups).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("INV-A"), codes((vm.viewState.value as ClientInvoicesState).invoiceGroups))
        compose.waitForIdle()
        assertEquals(2, compose.onAllNodesWithText("ACME").fetchSemanticsNodes().size) // the title and the row
        compose.onNodeWithText("INV-A").assertExists()
        compose.onNodeWithText("INV-OLD").assertDoesNotExist()
    }

    @Test
    fun itemInvoicesScreenListsTheInvoicesHoldingTheItem() {
        seed()
        val vm = ItemInvoicesViewModel(InvoiceUseCase(invoices, 2), InvoiceUseCase(invoices, 0))
        // Item 2 is on INV-A and INV-B, both issued today; INV-OLD holds only item 1.
        compose.setContent { ItemInvoicesRoute(NavHostController(context), ItemInvoicesArg("this_year", null, null, item(2, 10.0), null), vm) }
        await { codes((vm.viewState.value as ItemInvoicesState).invoiceGroups).takeIf { it.size == 2 } }
        compose.waitForIdle()
        // item(2, ...) is named item2, which the screen shows.
        compose.onNodeWithText("item2").assertExists()
        compose.onNodeWithText("INV-B").assertExists()
    }
}
