package app.premium

import androidx.compose.foundation.pager.PagerState

// Forwards the pager's interactions to the action handler.
internal suspend fun scrollToPage(
    pagerState: PagerState,
    onPageSelected: (UiEvent) -> Unit,
) {
    // collect only returns when cancelled, so this call suspends for as long as its caller runs.
    pagerState.interactionSource.interactions.collect(ActionCollector(onPageSelected, 0))
}
