package app.premium;

import app.cyneza.CynezaState;

/**
 * Calls n() on the held i2.y_2 only when the current CynezaState reports premium. Otherwise it
 * does nothing.
 */
public final class BannerRefreshCheck extends Z9.i_2 implements ga.n_2 {
    public final i2.y_2 banner;
    public final V.J0_2 uiState;

    public BannerRefreshCheck(i2.y_2 navController, V.J0_2 composeStateValue, X9.e_2 continuation) {
        super(2, continuation);
        this.banner = navController;
        this.uiState = composeStateValue;
    }

    @Override
    public final X9.e_2 create(Object obj, X9.e_2 continuation) {
        return new BannerRefreshCheck(this.banner, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerRefreshCheck) create((zb.D_2) obj, (X9.e_2) obj2)).invokeSuspend(T9.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y9.a_2 coroutineSingletons = Y9.a_2.COROUTINE_SUSPENDED;
        ia.a_2.m0(obj);
        // The state is read when the block runs, not when it was created.
        if (((CynezaState) this.uiState.getValue()).isPremium) {
            this.banner.n();
        }
        return T9.C_2.a;
    }
}
