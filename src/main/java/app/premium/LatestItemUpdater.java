package app.premium;

import java.util.List;
import app.remoteconfig.SubscriptionPackage;

/**
 * Sets the state to the result of U9.q.Q0 on items. FirstItemUpdater makes the same call, so both
 * store the same package.
 */
public final class LatestItemUpdater extends Z9.i_2 implements ga.n_2 {
    public final List items;
    public final V.Q state;

    public LatestItemUpdater(List list, V.Q mutableState, X9.e_2 continuation) {
        super(2, continuation);
        this.items = list;
        this.state = mutableState;
    }

    @Override
    public final X9.e_2 create(Object obj, X9.e_2 continuation) {
        // obj is ignored; each run gets a fresh instance holding the same list and state.
        return new LatestItemUpdater(this.items, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LatestItemUpdater) create((zb.D_2) obj, (X9.e_2) obj2)).invokeSuspend(T9.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y9.a_2 coroutineSingletons = Y9.a_2.COROUTINE_SUSPENDED;
        ia.a_2.m0(obj);
        this.state.setValue((SubscriptionPackage) U9.q.Q0(this.items));
        return T9.C_2.a;
    }
}
