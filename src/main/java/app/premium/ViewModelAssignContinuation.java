package app.premium;

/**
 * Same effect as PendingStateAssignContinuation: config is set to info, null included, each time
 * it runs.
 */
public final class ViewModelAssignContinuation extends Z9.i_2 implements ga.n_2 {
    public final SubscriptionViewModel viewModel;
    public final SubscriptionArg info;

    public ViewModelAssignContinuation(SubscriptionViewModel subscriptionViewModel, SubscriptionArg subscriptionArg, X9.e_2 continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
        this.info = subscriptionArg;
    }

    @Override
    public final X9.e_2 create(Object obj, X9.e_2 continuation) {
        // obj is ignored; every run captures the same view model and info.
        return new ViewModelAssignContinuation(this.viewModel, this.info, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewModelAssignContinuation) create((zb.D_2) obj, (X9.e_2) obj2)).invokeSuspend(T9.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y9.a_2 coroutineSingletons = Y9.a_2.COROUTINE_SUSPENDED;
        ia.a_2.m0(obj);
        this.viewModel.config = this.info;
        return T9.C_2.a;
    }
}
