/*
 * Carries the state of one suspended resumePair call: three saved values, the label and the latest
 * result outlive the suspension and are read back when the owner resumes.
 */
package app.coroutine;

import Vb.F_2;
import Vb.y_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExchangeContinuation extends ContinuationImpl {
    public y_2 savedFirst;
    public y_2 savedSecond;
    public F_2 savedValue;
    public Object result;
    public int label;
    public final SuspendingExchange owner;

    public ExchangeContinuation(SuspendingExchange owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the owner that it is being resumed, not started.
        this.label |= Integer.MIN_VALUE;
        // Whatever resumePair returns, including a suspension marker, goes straight back to the
        // caller of invokeSuspend.
        return this.owner.resumePair(this, null);
    }
}
