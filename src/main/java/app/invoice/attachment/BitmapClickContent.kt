/*
 * A composable-style callback that forwards a captured bitmap, two actions and two flag values to
 * one of two content functions, chosen by kind.
 */
package app.invoice.attachment

import android.graphics.Bitmap

import app.business.LogoPicker

import V.o_2

class BitmapClickContent(
    @JvmField val bitmap: Bitmap,
    @JvmField val onClick: () -> Unit,
    @JvmField val secondaryAction: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val kind: Int,
) : Function2<o_2, Int, Unit> {

    // The captured change flags are used; the passed-in flags are ignored.
    override fun invoke(composer: o_2, flags: Int) {
        // Kind 0 goes to e6.m_2.c, and every other kind, not just 1, goes to LogoPicker with the
        // same arguments.
        when (kind) {
            0 -> {
                // Bit 0 of the captured flags is set before conversion, and both branches do this
                // in the same way.
                val updatedFlags = V.p_2.Y(changed or 1)
                e6.m_2.c(bitmap, onClick, secondaryAction, composer, updatedFlags, defaults)
            }

            else -> {
                val updatedFlags = V.p_2.Y(changed or 1)
                LogoPicker(bitmap, onClick, secondaryAction, composer, updatedFlags, defaults)
            }
        }
    }
}
