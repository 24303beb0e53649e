/*
 * Runs one of two deferred calls chosen by a, using the untyped fields b to f cast to the types
 * that branch needs.
 */
package app.types.jvm

import Ca.q
import O2.g_2
import Y0.l_2
import c1.r_2
import c1.v_2
import mb.K_2
import mb.z_2
import wa.Q

class b_2(
    val b: Any?,
    val c: Any?,
    val d: Any?,
    val e: Any?,
    val f: Any?,
    val a: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (this.a) {
            0 -> {
                val typeResolver = (b as g_2).e as g_2
                val upperBoundSource: K_2 = this.e as K_2
                val classifier: wa.g_2? = upperBoundSource.g()
                val upperBoundType: z_2? = classifier?.l()

                val initialAttr: JavaTypeAttributes = this.d as JavaTypeAttributes
                // defaultType is taken from the upper bound's classifier, or is null when g()
                // returns null.
                val attrCopyWithDefaultType: JavaTypeAttributes =
                    initialAttr.copy(defaultType = upperBoundType)

                val rawResolver: q = this.f as q
                val booleanRawStatus: Boolean = rawResolver.d()

                // isRaw comes from q.d() when invoke runs, so the attributes are built fresh on
                // each call.
                val attrFinal: JavaTypeAttributes =
                    attrCopyWithDefaultType.copy(isRaw = booleanRawStatus)

                return typeResolver.n(
                    this.c as Q,
                    attrFinal
                )
            }

            else -> {
                val action = c as () -> Unit
                // Any a other than 0 passes c, d, e and f to r_2.j and returns Unit.
                val layoutControl = d as v_2
                (b as r_2).j(
                    action,
                    layoutControl,
                    e as String,
                    f as l_2
                )
                return Unit
            }
        }
    }
}
