package V

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.CoroutineScope

/** Compose runtime statics under their obfuscated letters. */
@Suppress("UNCHECKED_CAST")
object p_2 {
    /** updateChangedFlags: moves "same" bits of a caller's $changed to "static". */
    @JvmStatic fun Y(flags: Int): Int {
        // From bit 1 upward, each 3-bit slot's first bit is kept in low (0x2, 0x10, ...) and its
        // second bit in high (0x4, 0x20, ...).
        val low = flags and 0x12492492
        val high = flags and 0x24924924
        // Bits outside both masks pass through unchanged. In each slot, the new first bit is low
        // or high and the new second bit is low and high, so 0b100 becomes 0b010 while 0b010 and
        // 0b110 stay as they are.
        return (flags and 0x12492492.or(0x24924924).inv()) or (low or (high shr 1)) or ((low shl 1) and high)
    }

    /** Updater.set */
    @JvmStatic fun <T, V> W(composer: o_2, block: T.(V) -> Unit, value: V) = Updater<T>(composer).set(value, block)

    /** invalidApplier */
    @JvmStatic fun H(): Unit = error("Invalid applier")

    /** mutableStateOf(value, policy) */
    @JvmStatic fun <T> O(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
        mutableStateOf(value, policy as SnapshotMutationPolicy<T>)

    /** DisposableEffect(key, effect) */
    @JvmStatic fun c(key: Any?, effect: (DisposableEffectScope) -> Any?, composer: o_2) =
        composer.content { DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) }

    /** LaunchedEffect(key, block) */
    @JvmStatic fun e(composer: o_2, block: Any, key: Any?) =
        composer.content { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }

    /** LaunchedEffect(*keys, block) */
    @JvmStatic fun g(keys: Array<*>, block: Any, composer: o_2) =
        composer.content { LaunchedEffect(*keys, block = block as suspend CoroutineScope.() -> Unit) }

    /** rememberUpdatedState(value) */
    @JvmStatic fun <T> S(value: T, composer: o_2): MutableState<T> =
        composer.composed { rememberUpdatedState(value) } as MutableState<T>
}
