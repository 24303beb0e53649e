package app.compose.runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.Updater

/** Compose runtime statics under the readable names the code gives them. */
object ComposeRuntime {
    /** Updater.set */
    @JvmStatic fun <T, V> set(composer: Composer, block: T.(V) -> Unit, value: V) = Updater<T>(composer).set(value, block)
    /** Updater.set, as the code names it in other places */
    @JvmStatic fun <T, V> updateNode(composer: Composer, block: T.(V) -> Unit, value: V) = Updater<T>(composer).set(value, block)
    /** Updater.update */
    @JvmStatic fun <T, V> update(composer: Composer, block: T.(V) -> Unit, value: V) = Updater<T>(composer).update(value, block)
    @JvmStatic fun invalidApplier() = V.p_2.H()
    @JvmStatic fun updateChangedFlags(flags: Int): Int = V.p_2.Y(flags)
    /** updateChangedFlags, as the restart lambdas name it */
    @JvmStatic fun markChanged(flags: Int): Int = V.p_2.Y(flags)
    /** mutableIntStateOf */
    @JvmStatic fun createIntState(value: Int) = androidx.compose.runtime.mutableIntStateOf(value)
    /** mutableDoubleStateOf */
    @JvmStatic fun createDoubleState(value: Double) = androidx.compose.runtime.mutableDoubleStateOf(value)
    /** mutableStateOf(value, policy) */
    @JvmStatic fun <T> createState(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> = V.p_2.O(value, policy)
}
