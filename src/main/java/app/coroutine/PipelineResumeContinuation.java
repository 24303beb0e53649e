/*
 * Carries the state of one suspended SuspendingPipeline.resume call: the saved pipeline, task and
 * flag, plus the label and the latest result, outlive the suspension.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PipelineResumeContinuation extends ContinuationImpl {
    public SuspendingPipeline savedPipeline;
    public SuspendingTask savedTask;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final SuspendingPipeline owner;

    public PipelineResumeContinuation(SuspendingPipeline owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the owner that it is being resumed, not started.
        this.label |= Integer.MIN_VALUE;
        // Whatever resume returns, including a suspension marker, goes straight back to the caller
        // of invokeSuspend.
        return this.owner.resume(null, this);
    }
}
