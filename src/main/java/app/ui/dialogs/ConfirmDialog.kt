/*
 * Asks for a delete confirmation in a modal bottom sheet whose state the caller owns. It shows a
 * title, then Cancel and Delete buttons.
 */
package app.ui.dialogs

import V.content
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.text.AppText
import app.ui.theme.AppColors
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/** The delete confirm of a document's detail, in a bottom sheet: Delete runs onConfirm, Cancel (or leaving the sheet) onDismiss. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
fun ConfirmDialog(sheetState: SheetState, onDismiss: () -> Unit, onConfirm: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
    composer.content {
        // Swiping the sheet away or tapping outside it runs onDismiss, the same as Cancel.
        ModalBottomSheet(onDismiss, sheetState = sheetState) {
            Column(Modifier.fillMaxWidth().padding(scaledDp(16))) {
                // The title is the delete string with "?" appended.
                AppText(stringResource(R.string.delete) + "?", fontSize = scaledSp(18), fontWeight = FontWeight.SemiBold)
                // Both buttons sit at the row's end, Cancel before Delete.
                Row(Modifier.fillMaxWidth().padding(top = scaledDp(16)), Arrangement.End) {
                    TextButton(onDismiss) { AppText(stringResource(R.string.cancel)) }
                    // The lambda drops onConfirm's return value. Neither button hides the sheet
                    // itself; that is left to the callbacks.
                    TextButton({ onConfirm() }) { AppText(stringResource(R.string.delete), color = AppColors.Delete) }
                }
            }
        }
    }
