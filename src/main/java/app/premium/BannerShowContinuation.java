/*
 * Coroutine body that acts once the CynezaState in a Compose State reports premium. It reads
 * fromResumeApp from the captured SubscriptionArg and then either pops one destination or
 * navigates to home_screen. The state is sampled once, when the coroutine runs.
 */
package app.premium;

import app.cyneza.CynezaState;

/**
 * Acts only when the current CynezaState reports premium. A non-premium state leaves navigation
 * untouched.
 */
public final class BannerShowContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SubscriptionArg info;
    public final androidx.navigation.NavHostController banner;
    public final androidx.compose.runtime.State uiState;

    public BannerShowContinuation(SubscriptionArg subscriptionArg, androidx.navigation.NavHostController navController, androidx.compose.runtime.State composeStateValue, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.info = subscriptionArg;
        this.banner = navController;
        this.uiState = composeStateValue;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create keeps the three captured values and ignores the scope argument.
        return new BannerShowContinuation(this.info, this.banner, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerShowContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        if (((CynezaState) this.uiState.getValue()).isPremium()) {
            SubscriptionArg subscriptionArg = this.info;
            // A null argument counts as false. With info null the test is
            // Boolean.TRUE.equals(null), which is false, so navigation goes to home_screen. Only a
            // present argument with fromResumeApp true pops instead.
            boolean orFalse = Boolean.TRUE.equals(subscriptionArg != null ? Boolean.valueOf(subscriptionArg.fromResumeApp) : null);
            androidx.navigation.NavHostController navController = this.banner;
            // When the flag is false the route is home_screen. When it is true, the paywall is
            // popped instead.
            if (!orFalse) {
                // getClass() dereferences the controller, so a null controller throws here before
                // navigate is reached.
                navController.getClass();
                // Navigate to the home screen, clearing the whole back stack (as closeSubscriptionAction does)
                navController.navigate("home_screen", androidx.navigation.NavOptionsBuilderKt.navOptions(optionsBuilder -> {
                    // popUpTo takes destination id 0 with inclusive set. Both builder lambdas
                    // return Unit, as Kotlin function types require.
                    optionsBuilder.popUpTo(0, popUpTo -> { popUpTo.setInclusive(true); return kotlin.Unit.INSTANCE; });
                    return kotlin.Unit.INSTANCE;
                }), null);
            } else {
                // Pops a single entry and leaves the rest of the stack as it was.
                navController.popBackStack();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
