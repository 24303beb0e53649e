/*
 * Shows the message in an AlertDialog with a single Done button, inside its own restart group.
 */
package app.ui.dialog

import V.content
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.editexpense.ui.DialogActionLambda
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/** The message dialog in decompiled form (its restart scope is DialogActionLambda 2): the message and its Done. */
object MessageDialogs {
    @JvmStatic fun messageDialog(message: String, onAction: () -> Unit, composer: Composer, changed: Int) {
        // endRestartGroup returns null when nothing in the group needs restarting; only otherwise
        // is the restart lambda registered.
        val group = composer.startRestartGroup(-1442219433)
        group.content {
            // Both Done and dismissing the dialog run onAction.
            AlertDialog(onAction, { TextButton(onAction) { Text(stringResource(R.string.done)) } }, text = { Text(message) })
        }
        group.endRestartGroup()?.updateScope(DialogActionLambda(message, onAction, changed, 2))
    }
}
