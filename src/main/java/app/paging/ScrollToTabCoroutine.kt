package app.paging

import G.B_2
import G.s
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** PagerPageCallback 4's coroutine: scrolls the pager to the page picked (written from that call; the continuation is null). */
@Suppress("UNUSED_PARAMETER")
class ScrollToTabCoroutine(private val pagerState: B_2, private val page: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.s(page)
    }
}
