package app.expense

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavHostController
import app.events.EventReducer
import app.events.NewExpenseScreen
import app.expense.usecase.ExpenseOperation
import app.expense.usecase.ExpenseRepository
import app.expense.usecase.GetExpenseUseCase
import app.invoice.usecase.InvoiceUseCase
import app.invoices.InvoiceTestSupport
import app.invoices.composeHost
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import expense.ExpenseInfoScreen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The expense screens composed on a real database: a scanned receipt saved from the new form, the detail deleting it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExpenseScreensTest : InvoiceTestSupport() {
    @get:Rule(order = 0)
    val host = composeHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val repo = ExpenseRepository(db.expenseDao())

    @After
    fun close() = db.close()

    private fun all() = runBlocking { db.expenseDao().getExpenses(null, null, null).first() }

    @Test
    fun scannedReceiptIsSavedFromTheNewExpenseForm() {
        val scanned = ExpenseDto(null, "Coffee Corner", 1_700_000_000_000, 1.5, 12.0, "", "", "", 0, 0)
        compose.setContent { NewExpenseScreen(NavHostController(context), scanned, EventReducer(ExpenseOperation(repo, 3))) }
        compose.onNodeWithText("Coffee Corner").assertExists()
        compose.onNodeWithText("Create expense").performClick()
        val saved = await { all().singleOrNull() }
        assertEquals(listOf("Coffee Corner", 1.5, 12.0), listOf(saved.merchant, saved.tax, saved.total))
    }

    @Test
    fun detailShowsTheExpenseAndDeletesIt() {
        runBlocking { ExpenseOperation(repo, 3)(app.expense.usecase.InsertExpenseParams(ExpenseDto(null, "Paper Shop", 1_700_000_000_000, 2.0, 30.0, null, "pens", "USD", 0, 0))).first() }
        val saved = await { all().singleOrNull() }
        val vm = expense.viewmodel.ExpenseViewModel(GetExpenseUseCase(repo), ExpenseOperation(repo, 1), ExpenseOperation(repo, 3), InvoiceUseCase(invoices, 4))
        compose.setContent { ExpenseInfoScreen(NavHostController(context), ExpenseDto.init().copy(id = saved.id), vm) }
        await { (vm.viewState.value as expense.viewmodel.ExpenseInfoState).expense }
        compose.waitForIdle()
        compose.onNodeWithText("Paper Shop").assertExists()
        compose.onNodeWithText("30.00").assertExists()
        compose.onNodeWithText("Delete").performClick()
        await { all().takeIf { it.isEmpty() } }
    }

    @Test
    fun editSavesOverTheExpenseAndSearchFindsIt() {
        runBlocking { ExpenseOperation(repo, 3)(app.expense.usecase.InsertExpenseParams(ExpenseDto(null, "Paper Shop", 1_700_000_000_000, 2.0, 30.0, null, "pens", "USD", 0, 0))).first() }
        val saved = await { all().singleOrNull() }
        val search = app.expense.screen.SearchExpenseViewModel(ExpenseOperation(repo, 2), ExpenseOperation(repo, 0))
        val shown = androidx.compose.runtime.mutableStateOf(true)
        compose.setContent {
            if (shown.value) app.editexpense.ui.EditExpenseScreen(NavHostController(context), ExpenseDto(saved.id, "Paper Shop", saved.date, 2.0, 30.0, null, "pens", "USD", 0, 0),
                app.editexpense.ui.ExpenseViewModel(ExpenseOperation(repo, 3)))
            else app.expense.screen.SearchExpenseScreen(NavHostController(context), search)
        }
        compose.onNodeWithText("30.0").performTextReplacement("45")
        compose.onNodeWithText("Save").performClick()
        val edited = await { all().singleOrNull()?.takeIf { it.total == 45.0 } }
        assertEquals(saved.id, edited.id)
        shown.value = false
        compose.onNode(hasSetTextAction()).performTextInput("paper")
        await { search.viewState.value.expenseGroups.takeIf { it.isNotEmpty() } }
        compose.waitForIdle()
        compose.onAllNodesWithText("45.00").onFirst().assertExists()
    }
}
