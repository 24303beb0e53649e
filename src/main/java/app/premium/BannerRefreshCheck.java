/*
 * Coroutine body, run with a scope and a continuation, that reads the CynezaState held in a
 * Compose State and pops the top navigation destination when that state reports premium.
 */
package app.premium;

import app.cyneza.CynezaState;

/**
 * Calls n() on the held androidx.navigation.NavHostController only when the current CynezaState reports premium. Otherwise it
 * does nothing.
 */
public final class BannerRefreshCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.navigation.NavHostController banner;
    public final androidx.compose.runtime.State uiState;

    public BannerRefreshCheck(androidx.navigation.NavHostController navController, androidx.compose.runtime.State composeStateValue, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.banner = navController;
        this.uiState = composeStateValue;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is dropped. Only the captured controller and state carry over to the
        // new instance.
        return new BannerRefreshCheck(this.banner, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerRefreshCheck) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The state is read once, when the coroutine runs, not when it was built. A value that is
        // not a CynezaState fails the cast.
        if (((CynezaState) this.uiState.getValue()).isPremium()) {
            this.banner.popBackStack();
        }
        return kotlin.Unit.INSTANCE;
    }
}
