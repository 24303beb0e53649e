package runtime

import androidx.compose.runtime.Composer

/** Compose runtime statics under the names the code gives them (see V.p_2). */
object RuntimeHelpers {
    @JvmStatic fun invalidApplier() = V.p_2.H()
    @JvmStatic fun <T, V> updateNode(composer: Composer, block: T.(V) -> Unit, value: V) = V.p_2.W(composer, block, value)
}

typealias ComposeSupport = RuntimeHelpers
