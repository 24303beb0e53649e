package composables

import androidx.compose.runtime.Composer

/** The Compose runtime's composableLambda(composer, key, tracked = true, block). */
object ComposableLambdas {
    @JvmStatic fun lambda(composer: Composer, key: Int, block: Any): ComposableLambda = d0.g_2.b(composer, key, block)
}
