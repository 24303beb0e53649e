/*
 * Hosts the expenses list and drives the receipt scan flow. When startScanResult becomes a new
 * non-null value, the ML Kit document scanner intent is launched. On a result, the first page's
 * image URI is emitted on the view model's commands flow as an ExpenseCreated with the label
 * "Expense" and the nav controller. The body shows the empty state only when there are no groups
 * and no date range. Otherwise it shows a title, the grouped list and, while visible, an add sheet
 * whose visibility is driven by the showSheet flag through a LaunchedEffect.
 */
package app.expense.screen2

import U9.F_2
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.auth.ui.InvoiceScreens
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import app.nav.graph.y_2
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sheets.AddItemSheet
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExpenseScreen(navController: y_2, onCreateExpenseClicked: () -> Unit,
                  onScanReceiptClicked: () -> Unit, viewState: ExpensesState, viewModel: DocumentScanViewModel,
                  startScanResult: Int?, loading: Boolean, ) {
    // This context must be an Activity, because the scanner intent is requested with it cast to
    // Activity and the cast throws otherwise.
    val context = LocalContext.current

    val flow = viewModel.commands

    val coroutineScope = rememberCoroutineScope()
    // The launcher is registered during composition so it survives recomposition. A result without
    // data, as after a cancelled scan, gives a null scanning result, an empty URI list and no
    // emission.
    val scannerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult(),
        onResult = {
            val result = it.data?.getParcelableExtra<GmsDocumentScanningResult>("extra_scanning_result")

            val uris = result?.pages?.map { page -> page.imageUri } ?: emptyList()

            if (uris.isNotEmpty()) {
                // Only the first page is used. For example, a three-page scan yields three URIs,
                // and only uris[0] becomes the expense.
                val uri = uris.first()
                // emit is a suspend call, so it needs a coroutine. The scope belongs to this
                // composable, so leaving the screen cancels an emit that is still pending.
                coroutineScope.launch(Dispatchers.Default) {
                    flow.emit(ExpenseCreated(context,
                        uri,
                        "Expense",
                        navController))
                }
            }
        }
    )

    // Start the document scanner when a scan is requested
    LaunchedEffect(startScanResult) {
        // The effect is keyed on startScanResult, so the scanner starts only when the value
        // changes to a different non-null number. Setting the same number again does not relaunch
        // it. Only a success listener is attached to the intent request.
        if (startScanResult != null) {
            GmsDocumentScanning.getClient(GmsDocumentScannerOptions.Builder().build())
                .getStartScanIntent(context as Activity)
                .addOnSuccessListener { intentSender ->
                    scannerLauncher.launch(IntentSenderRequest.Builder(intentSender).build())
                }
        }
    }

    val sheetState = rememberModalBottomSheetState()
    val showSheet = remember { mutableStateOf(false) }

    // Turns the boolean flag into the sheet state's suspending show and hide calls, running one of
    // them on each change of showSheet.
    LaunchedEffect(showSheet.value) {
        if (showSheet.value) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }

    ExpensesScreen(
        onCreateExpenseClicked = onCreateExpenseClicked,
        onScanReceiptClicked = onScanReceiptClicked,
        isLoading = loading,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.scaledDp(), top = 12.scaledDp(), end = 12.scaledDp())
            ) {
                // The empty state needs all three conditions. An empty group list with a start or
                // end date set still takes the list branch.
                if (viewState.expenseGroups.isEmpty() && viewState.startDate == null && viewState.endDate == null) {
                    ExpensesEmptyContent(onCreateExpenseClicked, onScanReceiptClicked)
                } else {
                    F_2.c(
                        Modifier.padding(bottom = 8.scaledDp()),
                        stringResource(R.string.expenses),
                        textAlign = TextAlign.Center,
                        fontSize = 22.scaledSp(),
                        fontWeight = FontWeight.SemiBold,
                    )
                    // The list's add action only sets showSheet, and the effect above then shows
                    // the sheet. The CSV action navigates to the reports route, and item taps go
                    // to viewModel.selectExpense.
                    ExpenseGroupList(onListAddClick = {
                        showSheet.value = true
                    }, onDownloadCsvClick = { navController.navigate(InvoiceScreens.Reports.createRoute()) },
                        onClick = { viewModel.selectExpense(it) },
                        expenseGroups = viewState.expenseGroups,
                    )
                    // AddItemSheet is composed only while sheetState reports visible. Its dismiss
                    // request clears showSheet, which the effect turns into hide().
                    if (sheetState.isVisible) {
                        AddItemSheet(
                            sheetState = sheetState,
                            onDismissRequest = {
                                showSheet.value = false
                            },
                            onCreateExpenseClicked = onCreateExpenseClicked,
                            onScanReceiptClicked = onScanReceiptClicked)
                    }
                }
            }
        })
}
