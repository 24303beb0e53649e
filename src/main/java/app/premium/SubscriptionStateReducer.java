/*
 * Coroutine body that applies one StoreState to the SubscriptionViewModel's view state by copying
 * the current SubscriptionState with some fields replaced. Initialized states refresh both package
 * lists, and purchased states refresh the purchased value from the manager. Loading, error and
 * idle states leave the view state unchanged.
 */
package app.premium;

import java.util.List;
import cyneza.ErrorState;
import cyneza.IdleState;
import app.cyneza.InitializedState;
import cyneza.LoadingState;
import app.cyneza.PurchasedState;
import app.cyneza.StoreState;
import app.cyneza.CynezaState;

public final class SubscriptionStateReducer extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final StoreState event;
    public final SubscriptionViewModel viewModel;

    public SubscriptionStateReducer(StoreState state, SubscriptionViewModel subscriptionViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.event = state;
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SubscriptionStateReducer(this.event, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscriptionStateReducer) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        StoreState state = this.event;
        // A LoadingState skips every branch and returns with nothing changed.
        if (!(state instanceof LoadingState)) {
            boolean isInitialized = state instanceof InitializedState;
            SubscriptionViewModel subscriptionViewModel = this.viewModel;
            if (isInitialized) {
                InitializedState initializedState = (InitializedState) state;
                // The view state is read when the reducer runs, so fields set by an earlier
                // reducer carry forward.
                SubscriptionState subscriptionState = (SubscriptionState) subscriptionViewModel.viewState.getValue();
                CynezaState cynezaState = initializedState.getCynezaState();
                // Example: the current state has empty lists, purchased p and loading true, and
                // the initialized state has packages [x, y] and intro [z]. The new state holds [x,
                // y], [z], p, true.
                List list = cynezaState.getIntroSubscriptionPackages();
                // The third and fourth fields are kept from the current state, so only the two
                // package lists change.
                subscriptionViewModel.setViewState(subscriptionState.copy(cynezaState.getSubscriptionPackages(), list, subscriptionState.getPurchased(), subscriptionState.isLoading()));
            } else if (state instanceof PurchasedState) {
                // Purchased data comes from the manager's current state, not from the event. Only
                // the third field is replaced.
                SubscriptionState current = (SubscriptionState) subscriptionViewModel.viewState.getValue();
                // The manager's state view must hold a CynezaState, or the cast fails.
                subscriptionViewModel.setViewState(current.copy(current.getSubscriptionPackages(), current.getIntroSubscriptionPackages(), ((CynezaState) subscriptionViewModel.getCynezaManager().getStateView().getValue()).getPurchased(), current.isLoading()));
            } else if (state instanceof ErrorState) {
                // An ErrorState only dereferences the view model, and the view state is not
                // changed.
                subscriptionViewModel.getClass();
            } else {
                // Any StoreState outside the five handled types throws
                // NoWhenBranchMatchedException, so a new subtype needs its own branch here.
                if (!(state instanceof IdleState)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                subscriptionViewModel.getClass();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
