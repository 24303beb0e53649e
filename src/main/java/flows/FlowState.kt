/*
 * Turns a StateFlow into Compose state on a composer object passed in by hand, for callers that
 * carry their Composer explicitly.
 */
package flows

import V.composed
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** StateFlow.collectAsState() on the composer given. */
object FlowState {
    /**
     * The state starts at the flow's current value and follows later emissions while that
     * composition lasts.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun collectAsState(flow: StateFlow<*>, composer: Composer): MutableState<Any?> =
        composer.composed { flow.collectAsState() } as MutableState<Any?>
}
