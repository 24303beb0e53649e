/*
 * Runs a resumable coroutine body that turns reads of source into a flow and feeds each value to a
 * ValueCollector built from owner, sink, collector and format. label holds the resume point: 0
 * starts collecting, and 1 checks the result handed back after a suspension. When collection
 * finishes or fails, FieldSessions.end(owner) runs before the return or rethrow.
 */
package app.navigation

import collectors.ValueCollector
import continuation.Continuation2
import core.ValueReader
import coroutines.TaskScope
import input.InputFormat
import input.InputSink
import intrinsics.CoroutineState
import manager.CollectorState
import outcome.ResultChecks
import runtime.Snapshots
import runtime.ValueState
import coroutines.impl.ContextSuspendLambda

// Collects changes of source until the collection ends, then ends the session of owner.
class CollectFlowSuspendLambda(
    val owner: ContentState,
    val source: ValueState,
    val sink: InputSink,
    val collector: CollectorState,
    val format: InputFormat,
    completion: Continuation2<*>?
) : ContextSuspendLambda(2, completion as Continuation2<Any?>?) {

    /**
     * 0 before the first run, 1 once collect has been started; any other value makes invokeSuspend
     * throw.
     */
    var label: Int = 0

    /**
     * Builds a fresh instance with the same fields, so each invoke runs its own state machine from
     * label 0.
     */
    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<*> {
        val collectorRef = this.collector
        val formatRef = this.format
        return CollectFlowSuspendLambda(owner, source, sink, collectorRef, formatRef, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope, p2 as Continuation2<*>) as CollectFlowSuspendLambda)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val owner = this.owner
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                try {
                    val flow = Snapshots.toFlow(ValueReader(source, 3))
                    val collectorBlock = ValueCollector(owner, sink, collector, format, 1)
                    // Set before collect so that a resume after suspension enters case 1, not case
                    // 0.
                    label = 1
                    // If collect suspends, the session is left open; it ends when the body
                    // resumes.
                    if (flow.collect(collectorBlock, this as Continuation2<Any?>) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    FieldSessions.end(owner)
                    throw e
                }
            }

            1 -> {
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    FieldSessions.end(owner)
                    throw e
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        FieldSessions.end(owner)
        return Unit
    }
}
