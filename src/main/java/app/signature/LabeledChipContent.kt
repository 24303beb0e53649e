/*
 * Captures twelve values and three flag integers for com.bumptech.glide.d_2.k and replays that
 * call on each invocation, ignoring the flags passed in.
 */
package app.signature

import C.Z_2
import K.X_2
import V.o_2
import V.p_2

class LabeledChipContent(
    private val modifier: i0.l_2,
    private val color: Long,
    private val shape: Z_2,
    private val label: String,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val content: (Any?) -> Unit,
    private val padding: (Any?) -> Unit,
    private val value: (Any?) -> Unit,
    private val suffix: String,
    private val changed2: Boolean,
    private val changed2f1: X_2,
    private val changed3f4: Int,
    private val changed3c2: Int,
    private val changed3f: Int
) : (o_2, Int) -> Unit {
    override fun invoke(composer: o_2, flags: Int) {
        // changed3f4 has bit 0 forced on before p_2.Y, so 8 becomes 9, while changed3c2 goes
        // through p_2.Y as it is and changed3f is passed raw.
        val changed = p_2.Y(this.changed3f4 or 1)
        val changedHigh = p_2.Y(this.changed3c2)
        com.bumptech.glide.d_2.k(
            modifier,
            color,
            shape,
            label,
            enabled,
            onClick,
            content,
            padding,
            value,
            suffix,
            changed2,
            changed2f1,
            composer,
            changed,
            changedHigh,
            changed3f
        )
    }
}
