package app.premium

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the paywall banner pager's drags to the paywall's events for as long as it runs (scrollToPage);
 * ScopedLaunchContinuation launches it. [completion] is the caller's (null): the job is started by launch.
 */
class InteractionCollectJob(
    private val pagerState: PagerState,
    private val onEvent: (UiEvent) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scrollToPage(pagerState, onEvent)
}
