/*
 * Resumption state for TimeSourceNode.delay. It keeps the result and a label, declares time and
 * source fields, and on resume calls delay again passing itself.
 */
package timing;

import continuation.Continuation2;
import coroutines.impl.ContextContinuation;

public final class QueryContinuation extends ContextContinuation {
    public Object result;

    public int label;

    public final TimeSourceNode owner;

    public QueryContinuation(TimeSourceNode instance, Continuation2 continuation) {
        super(continuation);
        this.owner = instance;
    }

    public long time;
    public TimeSourceNode source;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this object as a resumption rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return owner.delay(0, this);
    }
}
