package app.premium

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

// Starts the state polling, then observes the pager while the screen is started.
internal suspend fun lifecycleCollector(
    onEvent: (UiEvent) -> Unit,
    lifecycleOwner: State<LifecycleOwner>,
    pagerState: PagerState,
) {
    // Sent once, before repeatOnLifecycle, so polling is not restarted each time the screen
    // returns to STARTED.
    onEvent(StartPolling)
    // Pager collection is cancelled on stop and restarted on start. This call returns only when
    // the lifecycle is destroyed.
    lifecycleOwner.value.lifecycle.repeatOnLifecycle(
        Lifecycle.State.STARTED,
    ) { collectPagerPages(pagerState, onEvent) }
}
