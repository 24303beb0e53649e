/*
 * Hands a modifier to B0.d0_2.i and returns the composable lambda it produces.
 */
package uilayout

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** Compose UI's modifierMaterializerOf (see B0.d0_2). */
object LayoutMaterializer {
    @JvmStatic fun materializerOf(modifier: Modifier): ComposableLambda = B0.d0_2.i(modifier)
}
