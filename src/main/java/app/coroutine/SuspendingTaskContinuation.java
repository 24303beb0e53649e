/*
 * Carries the state of one suspended SuspendingTask call: the saved task and value, the label and
 * the latest result outlive the suspension.
 */
package app.coroutine;

import Vb.G_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingTaskContinuation extends ContinuationImpl {
    public SuspendingTask savedTask;
    public G_2 savedValue;
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendingTaskContinuation(SuspendingTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the owner that it is being resumed, not started.
        this.label |= Integer.MIN_VALUE;
        // Re-enters through the static resume with the owner and this continuation, and returns
        // its result unchanged.
        return SuspendingTask.resume(this.owner, this);
    }
}
