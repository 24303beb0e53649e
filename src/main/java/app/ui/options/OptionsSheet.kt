package app.ui.options

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable

/**
 * A sheet of the app's scaffold (InvoiceScreenContent 6) that takes only its state and dismiss. What it shows stands
 * nowhere in the first commit, and no screen in the build opens it: the sheet alone, closed as asked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OptionsSheet(state: SheetState, onDismiss: () -> Unit) = ModalBottomSheet(onDismiss, sheetState = state) {}
