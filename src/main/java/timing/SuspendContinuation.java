/*
 * Resumption state for TimeSourceNode.delayUntil. It keeps the result and a label, declares start
 * time, end time and source fields, and on resume calls delayUntil again passing itself.
 */
package timing;

import continuation.Continuation2;
import coroutines.impl.ContextContinuation;

public final class SuspendContinuation extends ContextContinuation {
    public Object result;

    public int label;

    public final TimeSourceNode owner;

    public SuspendContinuation(TimeSourceNode instance, Continuation2 continuation) {
        super(continuation);
        this.owner = instance;
    }
    public long startTime;
    public long endTime;
    public TimeSourceNode source;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this object as a resumption rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return owner.delayUntil(0, 0, this);
    }
}
