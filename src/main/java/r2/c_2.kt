package r2

import V.V
import V.o_2

/** Outlined steps of an inlined Layout call. */
object c_2 {
    /** Runs the node's modifier materializer, then opens the content group under [key]. */
    @JvmStatic fun t(changed: Int, materializer: Function3<Any?, o_2, Int, Any?>, updater: Any?, composer: o_2, key: Int) {
        materializer.invoke(updater, composer, changed)
        composer.V(key)
    }
}
