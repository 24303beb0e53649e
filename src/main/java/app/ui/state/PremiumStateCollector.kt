/*
 * Suspends in collect on flow, with an ActionLambda wrapping isPremiumState and the number 4.
 */
package app.ui.state

import app.compose.runtime.State
import app.invoice.edit.ActionLambda
import gestures.collect
import pointer.PredicateEmitContinuation

suspend fun PremiumStateCollector(flow: PredicateEmitContinuation<*>, isPremiumState: State<*>) {
    collect(flow, ActionLambda(isPremiumState, 4));
}
