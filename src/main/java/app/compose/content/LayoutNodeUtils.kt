/*
 * Exposes one static that passes a modifier to B0.d0_2.i and returns its lambda.
 */
package app.compose.content

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** Compose UI's modifierMaterializerOf. */
object LayoutNodeUtils {
    @JvmStatic fun materializerOf(modifier: Modifier): ComposableLambda = B0.d0_2.i(modifier)
}
