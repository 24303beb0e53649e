package android.support.v4.media.session

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import app.invoice.ui.itemPickerSheet

/** The scaffold's item picker (InvoiceScreenContent 1): the first commit's picker sheet; [onSelect] gets the item picked. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun m(state: SheetState, onDismiss: () -> Unit, onSelect: (Any?) -> Any?) = itemPickerSheet(state, null, onDismiss, { onSelect(it) })
