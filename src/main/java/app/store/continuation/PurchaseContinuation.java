/*
 * Resumes BillingManager.purchase by storing the incoming result, setting label's sign bit and
 * passing itself back to store.purchase. It also holds an owner, a state object, the current
 * PassPurchase and two iterators, none of which this class sets.
 */
package app.store.continuation;

import co.garrebex.mlstorekit.model.PassPurchase;

import Z9.c_2;

import java.util.Iterator;

public final class PurchaseContinuation extends c_2 {
    public final BillingManager store;
    public BillingManager owner;
    public Object state;
    public int label;
    public Object result;
    public PassPurchase currentPurchase;
    public Iterator purchaseIterator;
    public Iterator passIterator;

    public PurchaseContinuation(BillingManager store, X9.e_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return store.purchase(this);
    }
}
