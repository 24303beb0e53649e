package sheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import app.expenseentry.AddExpenseOptions

/** The expenses list's add sheet: scan a receipt or record one by hand (AddExpenseOptions). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddItemSheet(sheetState: SheetState, onDismissRequest: () -> Unit, onCreateExpenseClicked: () -> Unit, onScanReceiptClicked: () -> Unit) =
    ModalBottomSheet(onDismissRequest, sheetState = sheetState) {
        AddExpenseOptions(onCreateExpenseClicked, onScanReceiptClicked)
    }
