/*
 * Wraps one of two composable calls as a two-argument function object, chosen by kind. Each public
 * constructor fixes kind and stores its arguments in shared untyped fields. invoke casts those
 * fields back to the types that constructor stored and calls either ClientEditorContent or
 * BackupCard. It passes the composer from p1 and the stored flags with bit 0 set through
 * updateChangedFlags.
 */
package client.editor

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.ui.helpers.UiHelpers.BackupCard
import kotlin.jvm.functions.Function2
import sheets.ClientEditorContent

/**
 * kind picks the branch in invoke: 0 draws the editor content, and any other value draws the
 * backup card.
 */
internal class DialogLambda private constructor(
    private val kind: Int,
    private val viewModel: Any?,
    private val flag: Boolean,
    private val onDismissRequest: () -> Unit,
    private val onDone: Any?,
    private val flags: Int,
) : Function2<Any?, Any?, Any?> {

    constructor(
        viewModel: ClientViewModel,
        flag: Boolean,
        onDismissRequest: () -> Unit,
        onDone: (Long?) -> Unit,
        flags: Int,
    ) : this(0, viewModel, flag, onDismissRequest, onDone, flags)

    /**
     * This variant stores a nullable string in the viewModel field and the click callback in the
     * onDismissRequest field; invoke casts them back to those types.
     */
    constructor(
        flag: Boolean,
        viewModel: String?,
        onDone: String?,
        onBackupClicked: () -> Unit,
        flags: Int,
    ) : this(1, viewModel, flag, onBackupClicked, onDone, flags)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                @Suppress("UNUSED_EXPRESSION") p2 as Int
                val viewModel = viewModel as ClientViewModel
                val onDismissRequest = onDismissRequest
                val onDone = onDone as (Long?) -> Unit
                // Bit 0 is set on the caller's flags before updateChangedFlags, so flags 6 becomes
                // 7.
                val loc = flags or 0b0001
                ClientEditorContent(viewModel, flag, onDismissRequest, onDone, composer, updateChangedFlags(loc))
            }
            else -> {
                val composer = p1 as Composer
                @Suppress("UNUSED_EXPRESSION") p2 as Int
                val flag = flag
                val viewModel = viewModel as String?
                val onDone = onDone as String?
                val onBackupClicked = onDismissRequest
                val loc = flags or 0b0001
                BackupCard(flag, viewModel, onDone, onBackupClicked, composer, updateChangedFlags(loc))
            }
        }
        return Unit
    }
}
