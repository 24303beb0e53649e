package l9

import V.o_2
import V.p_2
import androidx.compose.ui.Modifier
import app.signature.SignatureState
import app.ui.helpers.UiHelpers

/**
 * Restart lambda of UiHelpers.SignatureContent (an app class R8 put in package l9, beside the icon library's):
 * recomposes the pad with the arguments it was drawn with.
 */
class a_2(
    private val state: SignatureState,
    private val onDrawn: () -> Unit,
    private val modifier: Modifier?,
    private val color: Long,
    private val strokeWidth: Float,
    private val changed: Int,
    private val defaults: Int,
) : (o_2, Int) -> Unit {
    override fun invoke(composer: o_2, flags: Int) =
        UiHelpers.SignatureContent(state, onDrawn, modifier, color, strokeWidth, composer, p_2.Y(changed or 1), defaults)
}
