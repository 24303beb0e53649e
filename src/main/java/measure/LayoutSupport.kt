package measure

import androidx.compose.ui.Modifier

/** A layout node's modifier materializer (B0.d0_2.i). */
object LayoutSupport {
    @JvmStatic fun materializerOf(modifier: Modifier) = B0.d0_2.i(modifier)
}
