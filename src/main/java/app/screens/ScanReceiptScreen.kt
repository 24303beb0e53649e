package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.expense.screen2.DocumentScanViewModel
import app.expense.screen2.ExpenseAction
import app.expense.screen2.ExpenseCreated
import app.expense.screen2.ExpenseDeleted
import app.expense.screen2.ExpenseScreen
import app.navigation.navigateToCreateExpense
import app.navigation.navigateToExpenseDetail

/**
 * Scan a receipt (route scan_receipt; the first commit has no route code for it, so the graph calls this screen
 * directly): the first commit's scan page (ScanReceiptLambda's ExpenseScreen) asked for a scan at once. It starts the
 * document scanner; a scanned page comes back on the view model's commands (ExpenseCreated), whose text recognition
 * opens the new expense filled from the receipt (ScanImage). Where the scanner can't start, the page shows what it
 * holds under the scan request: the expenses (or their empty state), with its scan and create actions.
 */
@Composable
fun ScanReceiptScreen(navController: NavHostController, viewModel: DocumentScanViewModel = hiltViewModel()) {
    val viewState by viewModel.viewState.collectAsState()
    var scanRequest by remember { mutableStateOf(1) }
    LaunchedEffect(viewModel) {
        viewModel.commands.collect {
            when (it) {
                is ExpenseCreated -> viewModel.onAction(ExpenseAction.ScanImage(it.context, it.uri, it.navController, it.label))
                is ExpenseDeleted -> viewModel.deleteExpenseGroup(it.expense)
            }
        }
    }
    LaunchedEffect(viewModel) { viewModel.selectedExpense.collect { navController.navigateToExpenseDetail(it) } }
    ExpenseScreen(navController, { navController.navigateToCreateExpense() }, { scanRequest++ }, viewState, viewModel, scanRequest, false)
}
