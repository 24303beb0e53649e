package G

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Obfuscated name of Compose foundation's PagerState. */
typealias B_2 = androidx.compose.foundation.pager.PagerState

/** Scrolls the pager to [page], animated (tab clicks and the pages' start-up effects). */
suspend fun B_2.s(page: Int) = animateScrollToPage(page)

/** The same with the caller's continuation: the result, or COROUTINE_SUSPENDED when it resumes [continuation] later. */
@JvmName("sResuming")
fun B_2.s(page: Int, continuation: Continuation<Any?>): Any? =
    (suspend { s(page) }).startCoroutineUninterceptedOrReturn(continuation)
