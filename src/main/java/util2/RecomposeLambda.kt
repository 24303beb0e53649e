/*
 * Composable callback that casts its first argument to the composer and calls i_2.c with enabled,
 * content, the changed flags with bit 0 set, and defaultFlags.
 */
package util2

import T9.C_2

import V.o_2

import invoice.ui.helpers.i_2

import kotlin.jvm.internal.Lambda

class RecomposeLambda(
    @JvmField val enabled: Boolean,
    @JvmField val content: ga.a_2<Any?>,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Any?>(2), ga.n_2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as o_2
        val changed = changedFlags or 1
        i_2.c(enabled, content, composer, changed, defaultFlags)
        return C_2.a
    }
}
