package contentcall

import androidx.compose.runtime.Composer
import app.compose.runtime.end

/** The outlined content call of an inlined Box: run the content, then end its group and the node. */
object ContentCalls {
    @JvmStatic fun invokeContent(changed: Int, content: ((Composer, Int) -> Unit)?, composer: Composer, group: Boolean, node: Boolean) {
        content?.invoke(composer, changed)
        composer.end(group)
        composer.end(node)
    }
}
