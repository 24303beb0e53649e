/*
 * Coroutine body that receives each StoreState through create. When run, it makes two singleton
 * calls and then launches a SubscriptionStateReducer for that state in the view model's scope. It
 * does not wait for the reducer, so the view-state update happens in a separate job.
 */
package app.premium;

import androidx.lifecycle.ViewModelKt;
import java.util.Objects;
import app.cyneza.StoreState;

public final class SubscriptionStateHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final SubscriptionViewModel viewModel;

    public SubscriptionStateHandler(SubscriptionViewModel subscriptionViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        SubscriptionStateHandler new_ = new SubscriptionStateHandler(subscriptionViewModel, continuation);
        // The StoreState rides in value. Unlike the scope-taking bodies here, this one's first
        // argument is the state itself.
        new_.value = obj;
        return new_;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscriptionStateHandler) create((StoreState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        StoreState state = (StoreState) this.value;
        Ke.a_2.INSTANCE.F("SubscriptionViewModel");
        // The string is built and discarded, so this call changes nothing.
        Objects.toString(state);
        A.c_2.INSTANCE.m();
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        // getClass() throws if the captured view model is null, before the scope is looked up.
        subscriptionViewModel.getClass();
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(subscriptionViewModel), zb.N_2.b, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubscriptionStateReducer(state, subscriptionViewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
