/*
 * Shows the sheet when the flag is true and hides it otherwise; both calls suspend until the
 * animation ends or the caller's coroutine is cancelled.
 */
package app.invoice.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun showNewSheetJob(
    sheetController: SheetState,
    showSheet: MutableState<Boolean>,
) {
    if (showSheet.value) {
        sheetController.show()
    } else {
        sheetController.hide()
    }
}
