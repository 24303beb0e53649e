package d0

import V.o_2
import androidx.compose.runtime.internal.composableLambda

/** Compose runtime's composableLambda factory. */
object g_2 {
    @JvmStatic fun b(composer: o_2, key: Int, block: Any): b_2 = composableLambda(composer, key, true, block)
    /** The same for a caller whose composer is typed nullable. */
    @JvmStatic @JvmName("bOfNullable") fun b(composer: o_2?, key: Int, block: Any): b_2 = b(composer!!, key, block)
}
