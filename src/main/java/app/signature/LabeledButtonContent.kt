/*
 * Stores six values for ClickableLabelButtons.LabelButton and passes them on in the same order on
 * each invocation; the flags it receives are not used.
 */
package app.signature

import C.Z_2
import V.o_2
import V.p_2
import components.ClickableLabelButtons

class LabeledButtonContent(
    private val modifier: i0.l_2,
    private val color: Long,
    private val shape: Z_2,
    private val label: String,
    private val description: String,
    private val onClick: () -> Unit,
    private val changed3f: Int,
    private val changed3f2: Int
) : (o_2, Int) -> Unit {
    override fun invoke(composer: o_2, flags: Int) {
        // Only changed3f is OR-ed with 1 and run through p_2.Y, so 4 becomes 5; changed3f2 is
        // forwarded as stored.
        val changed = p_2.Y(this.changed3f or 1)
        ClickableLabelButtons.LabelButton(
            modifier,
            color,
            shape,
            label,
            description,
            onClick,
            composer,
            changed,
            changed3f2
        )
    }
}
