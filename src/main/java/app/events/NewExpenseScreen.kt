/*
 * Sets up the new-expense form's state holders and hands them all to ExpenseFormContent, whose
 * returned content runs inside AppScaffold. Each field starts from the passed expense when there
 * is one, otherwise from empty text or zero. The date instead falls back to the current time. The
 * photo picker sets both the attachment's Uri and the name that photoFromUri returns.
 */
package app.events

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.invoice.attachment.photoFromUri
import app.ui.datepicker.DatePickerUiState
import app.ui.scaffold.AppScaffold
import co.garrebex.base.data.local.dto.expense.ExpenseDto

/**
 * The new-expense form (route new_expense): ExpenseFormContent over the states it is handed, filled from the route's
 * expense (a scanned receipt) when there is one. A picked photo is kept as Base64, the form the expense stores.
 */
@Composable
fun NewExpenseScreen(navController: NavHostController, expense: ExpenseDto?, viewModel: EventReducer = hiltViewModel()) {
    val context = LocalContext.current
    val dateState = remember { mutableStateOf<Long?>(expense?.date ?: System.currentTimeMillis()) }
    val merchantState = remember { mutableStateOf(expense?.merchant.orEmpty()) }
    // Each amount keeps its typed text and its parsed number side by side. FieldUpdateCallback
    // updates both on every change, using 0 when the text doesn't parse.
    val taxState = remember { mutableStateOf(expense?.tax?.toString().orEmpty()) }
    val taxRate = remember { mutableDoubleStateOf(expense?.tax ?: 0.0) }
    val totalState = remember { mutableStateOf(expense?.total?.toString().orEmpty()) }
    val totalAmount = remember { mutableDoubleStateOf(expense?.total ?: 0.0) }
    val attachmentUriState = remember { mutableStateOf<Uri?>(null) }
    val attachmentNameState = remember { mutableStateOf(expense?.attachment.orEmpty()) }
    val notesState = remember { mutableStateOf(expense?.otherInformation.orEmpty()) }
    val showDateSheet = remember { mutableStateOf(false) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            attachmentUriState.value = uri
            attachmentNameState.value = photoFromUri(context, uri).orEmpty()
        }
    }
    // This is remembered without keys, so it takes the date only at first composition; later date
    // changes don't reseed it.
    val sheetState = remember { mutableStateOf(DatePickerUiState(dateState.value)) }
    val content = ExpenseFormContent(dateState, merchantState, taxState, taxRate, totalState,
        totalAmount, attachmentUriState, attachmentNameState, notesState, showDateSheet, launcher, viewModel, navController, sheetState)
    AppScaffold(navController) { content(it) }
}
