/*
 * Calls PressableButtons.PressableBox or PressableSurface, chosen by kind, with the same stored
 * modifier, onPressed, content and flag values; the incoming flags are ignored.
 */
package app.signature

import V.o_2
import V.p_2
import buttons.PressableButtons

class PressableContent(
    private val modifier: i0.l_2,
    private val onPressed: () -> Unit,
    private val content: (o_2, Int) -> Unit,
    private val changed3f: Int,
    private val changed3f3: Int,
    private val kind: Int
) : (o_2, Int) -> Unit {
    override fun invoke(composer: o_2, flags: Int) {
        val changed = p_2.Y(this.changed3f or 1)
        // Only kind 0 selects PressableBox; 1 and every other value fall through to
        // PressableSurface.
        if (this.kind == 0) {
            PressableButtons.PressableBox(
                modifier,
                onPressed,
                content,
                composer,
                changed,
                this.changed3f3
            )
        } else {
            PressableButtons.PressableSurface(
                modifier,
                onPressed,
                content,
                composer,
                changed,
                this.changed3f3
            )
        }
    }
}
