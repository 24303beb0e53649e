package m2

import androidx.compose.runtime.Composer

/** The outlined content call of an inlined Box or Column (contentcall.ContentCalls). */
object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun r(changed: Int, content: Any?, composer: Composer, group: Boolean, node: Boolean) =
        contentcall.ContentCalls.invokeContent(changed, content as ((Composer, Int) -> Unit)?, composer, group, node)
}
