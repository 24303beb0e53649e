package app.premium;

/**
 * Copies info into the view model's config when run. A null info overwrites config the same way.
 */
public final class PendingStateAssignContinuation extends Z9.i_2 implements ga.n_2 {
    public final SubscriptionViewModel target;
    public final SubscriptionArg info;

    public PendingStateAssignContinuation(SubscriptionViewModel subscriptionViewModel, SubscriptionArg subscriptionArg, X9.e_2 continuation) {
        super(2, continuation);
        this.target = subscriptionViewModel;
        this.info = subscriptionArg;
    }

    @Override
    public final X9.e_2 create(Object obj, X9.e_2 continuation) {
        // obj is ignored; every run captures the same view model and info.
        return new PendingStateAssignContinuation(this.target, this.info, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingStateAssignContinuation) create((zb.D_2) obj, (X9.e_2) obj2)).invokeSuspend(T9.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y9.a_2 coroutineSingletons = Y9.a_2.COROUTINE_SUSPENDED;
        ia.a_2.m0(obj);
        this.target.config = this.info;
        return T9.C_2.a;
    }
}
