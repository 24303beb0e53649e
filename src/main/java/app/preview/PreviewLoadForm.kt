package app.preview

import G.B_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** PreviewLoadCoroutine in its decompiled constructor form (PagerPageCallback 2; the continuation is null). */
@Suppress("UNUSED_PARAMETER")
fun PreviewLoadCoroutine(pager: B_2, offset: Int, continuation: Continuation<*>?): suspend (CoroutineScope) -> Unit =
    { PreviewLoadCoroutine(pager, offset) }
