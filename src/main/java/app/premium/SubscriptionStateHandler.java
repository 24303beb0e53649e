package app.premium;

import androidx.lifecycle.Z_2;
import java.util.Objects;
import app.cyneza.StoreState;

/**
 * Receives each StoreState and hands it to SubscriptionStateReducer; the view state is changed
 * only there.
 */
public final class SubscriptionStateHandler extends Z9.i_2 implements ga.n_2 {
    public Object value;
    public final SubscriptionViewModel viewModel;

    public SubscriptionStateHandler(SubscriptionViewModel subscriptionViewModel, X9.e_2 continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final X9.e_2 create(Object obj, X9.e_2 continuation) {
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        SubscriptionStateHandler new_ = new SubscriptionStateHandler(subscriptionViewModel, continuation);
        // The StoreState passed to invoke arrives here as obj and is kept for invokeSuspend.
        new_.value = obj;
        return new_;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscriptionStateHandler) create((StoreState) obj, (X9.e_2) obj2)).invokeSuspend(T9.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y9.a_2 coroutineSingletons = Y9.a_2.COROUTINE_SUSPENDED;
        ia.a_2.m0(obj);
        StoreState state = (StoreState) this.value;
        Ke.a_2.a.F("SubscriptionViewModel");
        Objects.toString(state);
        A.c_2.m();
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        subscriptionViewModel.getClass();
        // Each emission gets its own reducer holding the state captured at that moment, so later
        // emissions do not change it.
        zb.F_2.x(Z_2.j(subscriptionViewModel), zb.N_2.b, null, new SubscriptionStateReducer(state, subscriptionViewModel, null), 2);
        return T9.C_2.a;
    }
}
