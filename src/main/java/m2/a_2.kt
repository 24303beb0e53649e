package m2

import V.o_2
import V.t

/** Outlined step of an inlined Layout call: runs the node's content, then closes its content group and its node. */
object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun r(changed: Int, content: Function2<*, *, *>, composer: o_2, a: Boolean, b: Boolean) {
        (content as (o_2, Int) -> Unit)(composer, changed)
        composer.t(a)
        composer.t(b)
    }
}
