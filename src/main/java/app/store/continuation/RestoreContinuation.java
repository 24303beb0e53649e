/*
 * Carries BillingManager.restore across a resume. It stores the incoming result, sets label's sign
 * bit, and passes itself back to owner.restore.
 */
package app.store.continuation;

import Z9.c_2;

public final class RestoreContinuation extends c_2 {
    public final BillingManager owner;
    public Object result;
    public int label;

    public RestoreContinuation(BillingManager owner, X9.e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.restore(this);
    }
}
