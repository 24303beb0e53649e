/*
 * Resumption state for TimeDispatcher.dispatchDelayUntil. It keeps the resumed result and a label,
 * and on resume calls the owner again with itself.
 */
package timing;

import continuation.Continuation2;
import coroutines.impl.ContextContinuation;

public final class DelayContinuation extends ContextContinuation {
    public Object result;

    public int label;
    public final TimeDispatcher owner;

    public DelayContinuation(TimeDispatcher instance, Continuation2 continuation) {
        super(continuation);
        this.owner = instance;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this object as a resumption rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return owner.dispatchDelayUntil(0L, 0L, this);
    }
}
