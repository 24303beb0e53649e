/*
 * Brings a modal sheet in line with its boolean flag, suspending while the sheet animates open or
 * closed.
 */
package app.invoice.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun showEditSheetJob(
    sheetController: SheetState,
    showSheet: MutableState<Boolean>,
) {
    if (showSheet.value) {
        sheetController.show()
    } else {
        sheetController.hide()
    }
}
