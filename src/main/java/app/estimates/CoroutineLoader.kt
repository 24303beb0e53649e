package app.estimates

import G.s
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// --- CoroutineLoader ---
// Suspend lambda that calls the pager state's page method with the given page.
class CoroutineLoader(
    val pagerState: G.B_2,
    val page: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // G.B_2.s must either return a result at once or return COROUTINE_SUSPENDED and resume the
        // continuation itself later.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            pagerState.s(page, continuation)
        }
    }
}
