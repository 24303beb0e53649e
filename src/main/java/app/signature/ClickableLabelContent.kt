/*
 * Holds the arguments for com.bumptech.glide.e_2.o and repeats that call each time it is invoked
 * with a composer; the incoming flags are ignored and changed3c2 is passed as stored.
 */
package app.signature

import V.o_2
import V.p_2

class ClickableLabelContent(
    private val modifier: i0.l_2,
    private val label: String,
    private val enabled: Boolean,
    private val changed2: Long,
    private val content: (o_2, Int) -> Unit,
    private val onClick: () -> Unit,
    private val changed3c: Int,
    private val changed3c2: Int
) : (o_2, Int) -> Unit {
    override fun invoke(composer: o_2, flags: Int) {
        // changed3c gets bit 0 set before p_2.Y, so 6 becomes 7 and 7 stays 7.
        val changed = p_2.Y(this.changed3c or 1)
        com.bumptech.glide.e_2.o(
            modifier,
            label,
            enabled,
            changed2,
            content,
            onClick,
            composer,
            changed,
            changed3c2
        )
    }
}
