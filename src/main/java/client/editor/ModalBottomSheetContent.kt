/*
 * Works as a three-argument composable callback holding the editor's view model and callbacks. It
 * renders ClientEditorContent unless the changed flags and the composer allow skipping.
 */
package client.editor

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import sheets.ClientEditorContent

internal class ModalBottomSheetContent(
    private val viewModel: ClientViewModel,
    private val flag: Boolean,
    private val onDismissRequest: () -> Unit,
    private val onDone: (Long?) -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        // With changedFlags 16, the value ANDed with 0x51 is 16 and a skip is possible; with 17 it
        // is 17, so the content is drawn.
        val changedFlags = (changed as Number).toInt()
        // Skip recomposition when nothing changed and the composer allows it.
        if ((changedFlags and 0x51) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            ClientEditorContent(viewModel, flag, onDismissRequest, onDone, composer as Composer, 0)
        }
        return Unit
    }
}
