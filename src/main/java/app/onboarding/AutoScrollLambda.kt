/*
 * Advances a pager by one page on each run and wraps to the first page after the last. The wrap is
 * an instant jump, while forward steps animate. A run that finds canScroll set only clears it and
 * does not scroll, so the next run moves the pager.
 */
package app.onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

public class AutoScrollLambda(
    val pagerState: PagerState,
    val canScroll: MutableState<Boolean>,
    val pageCount: State<Int>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        if (!canScroll.value) {
            // With zero pages there is no page to move to.
            if (pageCount.value > 0) {
                val page = pagerState.currentPage
                // With 3 pages, current page 2 gives 3 >= 3, so nextPage becomes 0.
                val nextPage = if (page + 1 >= pageCount.value) 0 else page + 1
                if (nextPage == 0) {
                    pagerState.scrollToPage(nextPage)
                } else {
                    pagerState.animateScrollToPage(nextPage)
                }
            }
        } else {
            canScroll.value = false
        }
    }
}
