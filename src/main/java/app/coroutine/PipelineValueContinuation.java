/*
 * Carries the state of one suspended resumeValue call: the saved pipeline, argument, value and
 * element, plus the label and the latest result, outlive the suspension until the owner resumes.
 */
package app.coroutine;

import Vb.D_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PipelineValueContinuation extends ContinuationImpl {
    public SuspendingPipeline savedPipeline;
    public Object savedArgument;
    public D_2 savedValue;
    public Object savedElement;
    public Object result;
    public int label;
    public final SuspendingPipeline owner;

    public PipelineValueContinuation(SuspendingPipeline owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the owner that it is being resumed, not started.
        this.label |= Integer.MIN_VALUE;
        // Whatever resumeValue returns, including a suspension marker, goes straight back to the
        // caller.
        return this.owner.resumeValue(null, this);
    }
}
