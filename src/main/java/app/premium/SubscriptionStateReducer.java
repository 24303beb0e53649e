package app.premium;

import java.util.List;
import cyneza.ErrorState;
import cyneza.IdleState;
import app.cyneza.InitializedState;
import cyneza.LoadingState;
import app.cyneza.PurchasedState;
import app.cyneza.StoreState;
import app.cyneza.CynezaState;

/**
 * Maps one StoreState to a view state update. Loading, Error and Idle leave the view state as it
 * is; any other subtype throws A2.c_2.
 */
public final class SubscriptionStateReducer extends Z9.i_2 implements ga.n_2 {
    public final StoreState event;
    public final SubscriptionViewModel viewModel;

    public SubscriptionStateReducer(StoreState state, SubscriptionViewModel subscriptionViewModel, X9.e_2 continuation) {
        super(2, continuation);
        this.event = state;
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final X9.e_2 create(Object obj, X9.e_2 continuation) {
        return new SubscriptionStateReducer(this.event, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscriptionStateReducer) create((zb.D_2) obj, (X9.e_2) obj2)).invokeSuspend(T9.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y9.a_2 coroutineSingletons = Y9.a_2.COROUTINE_SUSPENDED;
        ia.a_2.m0(obj);
        StoreState state = this.event;
        if (!(state instanceof LoadingState)) {
            boolean isInitialized = state instanceof InitializedState;
            SubscriptionViewModel subscriptionViewModel = this.viewModel;
            if (isInitialized) {
                InitializedState initializedState = (InitializedState) state;
                SubscriptionState subscriptionState = (SubscriptionState) subscriptionViewModel.viewState.getValue();
                CynezaState cynezaState = initializedState.cynezaState;
                List list = cynezaState.introSubscriptionPackages;
                // Mask 12 keeps the third and fourth fields from the current state, so only the
                // two package lists change. The null and false passed for those fields are unused.
                subscriptionViewModel.setViewState(SubscriptionState.copy$default(subscriptionState, cynezaState.subscriptionPackages, list, null, false, 12));
            } else if (state instanceof PurchasedState) {
                // Purchased data comes from the manager's current state, not from the event. Mask
                // 11 replaces only the third field.
                subscriptionViewModel.setViewState(SubscriptionState.copy$default((SubscriptionState) subscriptionViewModel.viewState.getValue(), null, null, ((CynezaState) subscriptionViewModel.cynezaManager.stateHolder.state.getValue()).purchased, false, 11));
            } else if (state instanceof ErrorState) {
                subscriptionViewModel.getClass();
            } else {
                if (!(state instanceof IdleState)) {
                    throw new A2.c_2(0);
                }
                subscriptionViewModel.getClass();
            }
        }
        return T9.C_2.a;
    }
}
