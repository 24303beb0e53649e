package nodes

import V.o_2

/** Runs a layout node's modifier materializer and opens its content group (r2.c_2.t). */
object NodeContent {
    @JvmStatic fun materialize(changed: Int, materializer: Function3<Any?, o_2, Int, Any?>, updater: Any?, composer: o_2, key: Int) =
        r2.c_2.t(changed, materializer, updater, composer, key)
}
