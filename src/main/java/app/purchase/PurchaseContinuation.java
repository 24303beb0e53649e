package app.purchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation used when the repository's purchase loading suspends.
 */
public final class PurchaseContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final PastPurchasesRepository owner;

    public PurchaseContinuation(PastPurchasesRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption of an earlier suspension
        label |= 0x80000000;
        // Resuming re-enters loadPurchases with this same continuation, so it continues from the
        // stored label and result.
        return owner.loadPurchases(null, this);
    }
}
