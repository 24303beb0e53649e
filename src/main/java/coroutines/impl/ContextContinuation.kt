/*
 * Continuation base that carries a coroutine context, taken by default from the completion. It
 * keeps the interceptor-wrapped form of itself: intercepted() asks the context's
 * ContinuationInterceptor once and reuses the result, and releaseIntercepted() hands that wrapper
 * back and marks the slot with CompletedContinuation.
 */
package coroutines.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class ContextContinuation(completion: Continuation<Any?>?, private val _context: CoroutineContext?) : BaseContinuation(completion) {
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)
    @Transient
    private var intercepted: Continuation<Any?>? = null

    override val context: CoroutineContext
        get() = _context!!
    fun intercepted(): Continuation<Any?> {
        return intercepted ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
            .also { intercepted = it }
    }
    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Nothing is released when intercepted() was never called or the interceptor returned this
        // continuation unchanged.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = CompletedContinuation
    }
}
