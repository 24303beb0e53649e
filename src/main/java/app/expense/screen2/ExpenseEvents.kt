package app.expense.screen2

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.navigation.NavController
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import co.garrebex.base.data.local.dto.expense.ExpenseGroupDto
import co.garrebex.base.data.local.dto.invoice.PeriodDto

/** The expenses list's state under the view model's name. */
typealias ExpenseState = ExpensesState

/** One row of the expenses list: the year groups of MappingFlowCollector 11. */
typealias ExpenseGroupListParams = ExpenseGroupDto

/** What the document-scanner path hands the view model (ExpenseCreated, ExpenseDeleted). */
interface ExpenseCommand

sealed interface ExpenseEvent {
    object LoadingStopped : ExpenseEvent
    class ExpensesLoaded(val expenses: List<ExpenseGroupDto>, val period: PeriodDto?, val startDate: Long?, val endDate: Long?) : ExpenseEvent
}

interface ExpenseAction {
    class LoadExpenses(val startDate: Long? = null, val endDate: Long? = null, val period: PeriodDto? = null) : ExpenseAction
    class ScanImage(val context: Context, val uri: Uri, val navController: NavController, val category: String?) : ExpenseAction
    class AddExpense(val expense: ExpenseDto) : ExpenseAction
    class ScanDocument(val context: Context, val launcher: ActivityResultLauncher<IntentSenderRequest>) : ExpenseAction
}
