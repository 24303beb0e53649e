package app.ui.retry

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable

/**
 * A picker sheet of the app's scaffold (InvoiceScreenContent 2: its state, dismiss and a pick callback). What it lists
 * stands nowhere in the first commit, and no screen in the build opens it: the sheet alone, closed as asked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
@Composable
fun RetrySheet(state: SheetState, onDismiss: () -> Unit, onSelect: (Any?) -> Any?) = ModalBottomSheet(onDismiss, sheetState = state) {}
