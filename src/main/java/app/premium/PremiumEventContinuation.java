package app.premium;

import analytics.AnalyticsEvent;
import app.diagnostics.AppState;
import json.JsonMapper;

/**
 * Logs go_premium once per true flag. The flag is reset to false afterwards, so running again
 * while it stays false does nothing.
 */
public final class PremiumEventContinuation extends Z9.i_2 implements ga.n_2 {
    public final SubscriptionArg info;
    public final V.Q isPremium;

    public PremiumEventContinuation(SubscriptionArg subscriptionArg, V.Q mutableState, X9.e_2 continuation) {
        super(2, continuation);
        this.info = subscriptionArg;
        this.isPremium = mutableState;
    }

    @Override
    public final X9.e_2 create(Object obj, X9.e_2 continuation) {
        return new PremiumEventContinuation(this.info, this.isPremium, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumEventContinuation) create((zb.D_2) obj, (X9.e_2) obj2)).invokeSuspend(T9.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y9.a_2 coroutineSingletons = Y9.a_2.COROUTINE_SUSPENDED;
        ia.a_2.m0(obj);
        if (((Boolean) this.isPremium.getValue()).booleanValue()) {
            SubscriptionArg subscriptionArg = this.info;
            // A null info skips the event but the flag is still cleared.
            if (subscriptionArg != null) {
                AppState.log(new AnalyticsEvent("go_premium", U9.F_2.e0(U9.F_2.e0(JsonMapper.toMap(Pb.c_2.d.b(SubscriptionArg.Companion.serializer(), subscriptionArg))))));
            }
            this.isPremium.setValue(Boolean.FALSE);
        }
        return T9.C_2.a;
    }
}
