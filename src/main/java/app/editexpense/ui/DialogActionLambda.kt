/*
 * Sends a captured message and action callback to one of five composables chosen by kind: 0, 1 and
 * 3 go to c_2 or d_2 members, 2 to MessageDialogs.messageDialog, and any other value to
 * CreateButtons.createButton. The Int argument is unused, and each call gets the captured mask
 * with its low bit set.
 */
package app.editexpense.ui

import androidx.compose.runtime.Composer
import app.compose.runtime.ComposeRuntime
import app.ui.buttons.CreateButtons
import app.ui.dialog.MessageDialogs
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2

class DialogActionLambda(
    val message: String?,
    val onAction: () -> Unit,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> c_2.n(message, onAction, p1, ComposeRuntime.updateChangedFlags(changed or 1))
            1 -> d_2.c(message, onAction, p1, ComposeRuntime.updateChangedFlags(changed or 1))
            // Kind 2 requires a non-null message; a null one throws here, while the other branches
            // pass null through.
            2 -> MessageDialogs.messageDialog(message!!, onAction, p1, ComposeRuntime.updateChangedFlags(changed or 1))
            3 -> c_2.o(message, onAction, p1, ComposeRuntime.updateChangedFlags(changed or 1))
            else -> CreateButtons.createButton(message, onAction, p1, ComposeRuntime.updateChangedFlags(changed or 1))
        }
    }
}
