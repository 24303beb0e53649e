/*
 * Recomposition restart lambda that calls ToolbarIconBox again with the arguments it captured.
 */
package toolbar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.picker.FontCompatBase

/** Restarts ToolbarIconBox (kind 0) with the arguments it was called with. */
class IconBoxRestart(
    private val modifier: Modifier?,
    private val onPressed: () -> Unit,
    private val content: ((Any?, Any?) -> Unit)?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Bit 0 is set on the first call's changed flags before they go through V.p_2.Y, and defaults
     * is passed through as given.
     */
    override fun invoke(composer: Composer, force: Int) =
        FontCompatBase.ToolbarIconBox(modifier, onPressed, content, composer, V.p_2.Y(changed or 1), defaults)
}
