package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** Compose runtime statics under the names the code gives them (see V.p_2). */
object RuntimeHelpers {
    @JvmStatic fun invalidApplier() = V.p_2.H()
    @JvmStatic fun <T, V> updateNode(composer: Composer, block: T.(V) -> Unit, value: V) = V.p_2.W(composer, block, value)
    /** mutableStateOf(value) under the structural policy ([policy] is ComposeMarker.structuralPolicy). */
    @JvmStatic fun mutableStateOf(value: Any?, policy: Any?): MutableState<Any?> = V.p_2.O(value, androidx.compose.runtime.structuralEqualityPolicy<Any?>())
    /** LaunchedEffect(key, block) */
    @JvmStatic fun launchedEffect(composer: Composer, block: Any, key: Any?) = V.p_2.e(composer, block, key)
    /** rememberUpdatedState(value) */
    @JvmStatic fun rememberUpdatedState(value: Any?, composer: Composer): MutableState<Any?> = V.p_2.S(value, composer)
}

typealias ComposeSupport = RuntimeHelpers
