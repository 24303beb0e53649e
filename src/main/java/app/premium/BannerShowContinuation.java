package app.premium;

import app.cyneza.CynezaState;

/**
 * Acts only when the current CynezaState reports premium. A non-premium state leaves navigation
 * untouched.
 */
public final class BannerShowContinuation extends Z9.i_2 implements ga.n_2 {
    public final SubscriptionArg info;
    public final i2.y_2 banner;
    public final V.J0_2 uiState;

    public BannerShowContinuation(SubscriptionArg subscriptionArg, i2.y_2 navController, V.J0_2 composeStateValue, X9.e_2 continuation) {
        super(2, continuation);
        this.info = subscriptionArg;
        this.banner = navController;
        this.uiState = composeStateValue;
    }

    @Override
    public final X9.e_2 create(Object obj, X9.e_2 continuation) {
        return new BannerShowContinuation(this.info, this.banner, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerShowContinuation) create((zb.D_2) obj, (X9.e_2) obj2)).invokeSuspend(T9.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y9.a_2 coroutineSingletons = Y9.a_2.COROUTINE_SUSPENDED;
        ia.a_2.m0(obj);
        if (((CynezaState) this.uiState.getValue()).isPremium) {
            SubscriptionArg subscriptionArg = this.info;
            // fromResumeApp is read only when info is non-null. A null info passes null into the
            // call that yields the branch flag.
            boolean orFalse = ia.a_2.Z(subscriptionArg != null ? Boolean.valueOf(subscriptionArg.fromResumeApp) : null);
            i2.y_2 navController = this.banner;
            // When the flag is false the route is home_screen. When it is true, n() is called
            // instead of navigating.
            if (!orFalse) {
                navController.getClass();
                app.nav.graph.B_2 optionsBuilder = new app.nav.graph.B_2();
                app.nav.graph.B_2.a(optionsBuilder);
                i2.z_2 builderOptions = optionsBuilder.a;
                // Navigate to the home screen with the options collected by the builder
                i2.y_2.m(navController, "home_screen", new app.nav.graph.A_2(optionsBuilder.d, builderOptions.a, builderOptions.b, builderOptions.c, optionsBuilder.b, optionsBuilder.c, false, optionsBuilder.e, builderOptions.d), 4);
            } else {
                navController.n();
            }
        }
        return T9.C_2.a;
    }
}
