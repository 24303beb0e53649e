/*
 * Resumes BillingManager.query with nulls for its first two arguments after storing the result and
 * setting label's sign bit. This class never sets owner, items or results.
 */
package app.store.continuation;

import Z9.c_2;

import java.util.ArrayList;
import java.util.List;

public final class QueryContinuation extends c_2 {
    public final BillingManager store;
    public BillingManager owner;
    public Object result;
    public int label;
    public List items;
    public ArrayList results;

    public QueryContinuation(BillingManager store, X9.e_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return store.query(null, null, this);
    }
}
