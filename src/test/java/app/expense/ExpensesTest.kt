package app.expense

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.util.Base64
import androidx.navigation.NavHostController
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.editexpense.ui.EditExpenseState
import app.editexpense.ui.SaveExpenseEffect
import app.events.EventReducer
import app.expense.screen.SearchExpenseState
import app.expense.screen.SearchExpenseViewModel
import app.expense.usecase.ExpenseOperation
import app.expense.usecase.ExpenseRepository
import app.expense.usecase.GetExpenseUseCase
import app.invoice.usecase.InvoiceUseCase
import app.invoice2.InvoiceDaoHolder
import co.garrebex.base.data.local.database.AppDatabase
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import co.garrebex.base.data.local.dto.expense.ExpenseGroupDto
import expense.viewmodel.ExpenseInfoState
import expense.viewmodel.ExpenseSelected
import expense.viewmodel.LoadAttachmentAction
import expense.viewmodel.LoadExpenseAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream

/** The expense jobs through their view models and use cases, on a real Room database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpensesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val repo = ExpenseRepository(db.expenseDao())
    private val nav = NavHostController(context)

    @After
    fun close() = db.close()

    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            read().let { if (done(it)) return it }
            Thread.sleep(10)
        }
        error("timed out: ${read()}")
    }

    private fun all() = runBlocking { db.expenseDao().getExpenses(null, null, null).first() }

    private val photo = ByteArrayOutputStream().let {
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        Base64.encodeToString(it.toByteArray(), Base64.DEFAULT)
    }

    @Test
    fun newExpenseWithPhotoThenListSearchEditDetailAndDelete() {
        // new_expense: the form's createExpense saves merchant, date, tax, total, photo and notes
        EventReducer(ExpenseOperation(repo, 3)).createExpense("Coffee Corner", 1_700_000_000_000, 1.5, 12.0, photo, "team", nav)
        val saved = await({ all() }) { it.isNotEmpty() }.single()
        assertEquals(listOf("Coffee Corner", 12.0, 1.5, photo), listOf(saved.merchant, saved.total, saved.tax, saved.attachment))

        // search_expense: the keyword matches the merchant; the result is grouped by year
        val search = SearchExpenseViewModel(ExpenseOperation(repo, 2), ExpenseOperation(repo, 0))
        search.search("corner")
        val found = await({ search.viewState.value }) { it.expenseGroups.isNotEmpty() }.expenseGroups.single() as ExpenseGroupDto
        assertEquals("Coffee Corner", found.items!!.single().merchant)
        search.search("tea")
        await({ search.viewState.value }) { it.expenseGroups.isEmpty() }

        // expense_info: the detail loads the expense and decodes its receipt photo
        val detail = expense.viewmodel.ExpenseViewModel(GetExpenseUseCase(repo), ExpenseOperation(repo, 1), ExpenseOperation(repo, 3), InvoiceUseCase(InvoiceDaoHolder(db.invoiceDao()), 4))
        detail.handleAction(LoadExpenseAction(saved.id))
        val shown = await({ detail.viewState.value as ExpenseInfoState }) { it.expense != null }
        assertEquals(4, shown.bmAttachment!!.width)

        // edit_expense: the form takes the shown expense's id and saves over it
        val edit = app.editexpense.ui.ExpenseViewModel(ExpenseOperation(repo, 3))
        edit.handleEffect(ExpenseSelected(shown.expense!!))
        edit.handleEffect(SaveExpenseEffect("Coffee Corner", 1_700_000_000_000, 2.0, 20.0, photo, "edited", nav))
        val edited = await({ all() }) { it.single().total == 20.0 }.single()
        assertEquals(listOf(saved.id, 2.0, "edited"), listOf(edited.id, edited.tax, edited.otherInformation))
        assertEquals(saved.id, (edit.viewState.value as EditExpenseState).id)

        // delete from the detail
        detail.handleAction(LoadAttachmentAction(nav))
        await({ all() }) { it.isEmpty() }
    }

}
