package app.premium

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

// Moves the pager one page forward, going back to the first page after the last one.
internal suspend fun pagerPageSync(
    pagerState: PagerState,
    pageCount: State<Int>,
) {
    // Does nothing when there are no pages, so the pager never scrolls to a missing index.
    if (pageCount.value > 0) {
        val currentPage = pagerState.currentPage + 1
        // With 3 pages on page 2, the next index is 3, so the pager jumps to page 0 without
        // animation.
        if (currentPage >= pageCount.value) {
            pagerState.scrollToPage(0)
        } else {
            pagerState.animateScrollToPage(currentPage)
        }
    }
}
