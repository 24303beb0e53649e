/*
 * Renders the expenses route over one stored expense and checks, through the Compose test rule,
 * that its row appears. It then checks that tapping Delete empties the view model's groups and
 * that the screen falls back to its empty content. The view model's state is polled before each UI
 * check, and waitForIdle lets the composition catch up with it.
 */
package app.expense

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import app.cyneza.CynezaManager
import app.datastore2.PreferenceStorage
import app.expense.screen2.DocumentScanViewModel
import app.expense.screen2.ExpensesRoute
import app.expense.usecase.ExpenseOperation
import app.expense.usecase.ExpenseRepository
import app.expense.usecase.InsertExpenseParams
import app.invoices.InvoiceTestSupport
import app.invoices.composeHost
import app.store.continuation.BillingManager
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import viewmodel.ViewModelShare

/** The expenses list (ExpensesRoute, in the build once ActionLambda is): the year's rows, delete, then the empty state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExpensesListTest : InvoiceTestSupport() {
    /**
     * Order 0 makes the host rule wrap the compose rule at order 1.
     */
    @get:Rule(order = 0)
    val host = composeHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @After
    fun close() = db.close()

    @Test
    fun listShowsTheExpenseAndDeletesIt() {
        val repo = ExpenseRepository(db.expenseDao())
        // The expense is stored before the view model exists, so its first load already contains
        // the row.
        runBlocking { ExpenseOperation(repo, 3)(InsertExpenseParams(ExpenseDto(null, "Paper Shop", 1_700_000_000_000, 2.0, 30.0, null, "", "USD", 0, 0))).first() }
        val vm = DocumentScanViewModel(ExpenseOperation(repo, 2), ExpenseOperation(repo, 0))
        val share = ViewModelShare(CynezaManager(context, PreferenceStorage(context), BillingManager(context)))
        compose.setContent { ExpensesRoute(NavHostController(context), share, vm) }
        await { vm.viewState.value.expenseGroups.takeIf { it.isNotEmpty() } }
        compose.waitForIdle()
        compose.onNodeWithText("Paper Shop").assertExists()
        compose.onNodeWithText("Delete").performClick()
        // The wait ends only when the delete has reached the view model's groups and left them
        // empty.
        await { vm.viewState.value.expenseGroups.takeIf { it.isEmpty() } }
        compose.waitForIdle()
        compose.onNodeWithText("Expense tracker").assertExists()
    }
}
