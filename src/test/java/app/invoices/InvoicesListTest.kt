/*
 * Seeds three invoices through insert and checks the invoice list view model's grouping, totals
 * and filters. It also checks a delete from a row and the search screen drawn with Compose. Every
 * check polls with await, since the view models answer asynchronously.
 */
package app.invoices

import android.app.Application
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.datastore2.PreferenceStorage
import app.invoice.usecase.InvoiceUseCase
import app.preference.usecase.PreferenceUseCase
import invoice.search.InvoiceSearchViewModel
import invoice.search.SearchInvoiceScreen
import invoice.search.SearchQueryChanged
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InvoicesListTest : InvoiceTestSupport() {
    @get:Rule(order = 0)
    val host = composeHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * One day in milliseconds; now is read once, so all seeded dates are offsets from the same
     * instant.
     */
    private val day = 86_400_000L
    private val now = System.currentTimeMillis()

    @After
    fun close() = db.close()

    /**
     * INV-PAID was issued 3 days ago and is due tomorrow (100.0). INV-LATE was issued 20 days ago
     * and fell due 10 days ago (40.0). INV-OPEN was issued yesterday and is due in 5 days (25.0).
     */
    private fun seed() {
        insert(invoice("INV-PAID", now - 3 * day, now + day, 100.0, "paid"))
        insert(invoice("INV-LATE", now - 20 * day, now - 10 * day, 40.0, "unpaid"))
        insert(invoice("INV-OPEN", now - day, now + 5 * day, 25.0, "unpaid"))
    }

    private val storage = PreferenceStorage(context)

    private fun listViewModel() = InvoicesViewModel(storage, InvoiceUseCase(invoices, 2), InvoiceUseCase(invoices, 0), PreferenceUseCase(storage, 2))

    /**
     * Sorted, so the order of groups and rows never matters to the comparisons.
     */
    private fun InvoicesViewModel.codes() = (viewState.value as InvoicesState).invoiceGroups.flatMap { it.items!! }.map { it.code }.sortedBy { it }

    @Test
    fun listGroupsAndFilters() {
        seed()
        val vm = listViewModel()
        await { vm.codes().takeIf { it.size == 3 } }
        val state = vm.viewState.value as InvoicesState
        // 100 + 40 + 25 = 165 across all groups.
        assertEquals(165.0, state.invoiceGroups.sumOf { it.total }, 0.0)
        assertEquals(2, await { state.session ?: (vm.viewState.value as InvoicesState).session })
        vm.dispatchEffect(FetchInvoicesAction("paid", null, null, null, false))
        assertEquals(listOf("INV-PAID"), await { vm.codes().takeIf { it.size == 1 && it[0] == "INV-PAID" } })
        // With the last flag set, the unpaid filter keeps only INV-LATE, the unpaid invoice whose
        // due date has passed; cleared, it keeps only INV-OPEN.
        vm.dispatchEffect(FetchInvoicesAction("unpaid", null, null, null, true))
        await { vm.codes().takeIf { it == listOf("INV-LATE") } }
        vm.dispatchEffect(FetchInvoicesAction("unpaid", null, null, null, false))
        await { vm.codes().takeIf { it == listOf("INV-OPEN") } }
        // A seven-day window keeps INV-OPEN (1 day old) and INV-PAID (3 days) and drops INV-LATE
        // (20 days).
        vm.dispatchEffect(FetchInvoicesAction(null, "last_7_days", null, null, false))
        await { vm.codes().takeIf { it == listOf("INV-OPEN", "INV-PAID") } }
    }

    @Test
    fun listDeletesFromItsRow() {
        seed()
        val vm = listViewModel()
        await { vm.codes().takeIf { it.size == 3 } }
        val open = (vm.viewState.value as InvoicesState).invoiceGroups.flatMap { it.items!! }.first { it.code == "INV-OPEN" }
        // Selecting the row here removes that invoice, as the next wait shows.
        vm.dispatchEffect(InvoiceSelected(open))
        await { vm.codes().takeIf { it == listOf("INV-LATE", "INV-PAID") } }
    }

    @Test
    fun searchFindsByKeywordAndDeletes() {
        seed()
        val vm = InvoiceSearchViewModel(InvoiceUseCase(invoices, 2), InvoiceUseCase(invoices, 0))
        compose.setContent { SearchInvoiceScreen(NavHostController(ApplicationProvider.getApplicationContext()), vm) }
        fun found() = vm.viewState.value.invoiceGroups.flatMap { it.items!! }.map { it.code }
        await { found().takeIf { it.size == 3 } }
        // The keyword matches only INV-LATE. That leaves a single row and so a single Delete node
        // for onNodeWithText, which fails when more than one node matches.
        vm.handleEffect(SearchQueryChanged("late"))
        await { found().takeIf { it == listOf("INV-LATE") } }
        // Lets the screen recompose with the narrowed result before its nodes are queried.
        compose.waitForIdle()
        compose.onNodeWithText("INV-LATE").assertExists()
        compose.onNodeWithText("Delete").performClick()
        await { found().takeIf { "INV-LATE" !in it } }
    }
}
