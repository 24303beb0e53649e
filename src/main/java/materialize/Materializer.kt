package materialize

import V.o_2

/** The outlined "materialize the modifier, open the content group" step (see r2.c_2.t). */
object Materializer {
    @JvmStatic fun materialize(changed: Int, materializer: Function3<Any?, o_2, Int, Any?>, updater: Any?, composer: o_2, key: Int) =
        r2.c_2.t(changed, materializer, updater, composer, key)
}
