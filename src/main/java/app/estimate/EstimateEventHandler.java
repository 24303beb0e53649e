/*
 * Turns one argument into a view-model call, chosen by kind. Kind 0 sends a PreviewEstimateEvent
 * for an estimate. Kind 1 and every kind other than 0 and 2 send an IndexEvent. Kind 2 sends no
 * event and sets the session directly on the current EstimateInfoState. The argument is cast to
 * the type that kind expects, so a mismatched argument throws ClassCastException.
 */
package app.estimate;

import co.garrebex.base.data.local.dto.estimate.EstimateDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EstimateEventHandler implements Function1 {
    /**
     * Fixed at construction, so each handler always takes the same branch.
     */
    public final int kind;
    public final EstimateViewModel viewModel;

    public EstimateEventHandler(EstimateViewModel value, int arg) {
        this.kind = arg;
        this.viewModel = value;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                EstimateDto it = (EstimateDto) argument;
                EstimateViewModel clientViewModel = viewModel;
                clientViewModel.sendEvent(new PreviewEstimateEvent(it));
                return Unit.INSTANCE;
            case 1:
                // Unboxing throws NullPointerException on a null argument. Case 2 instead passes a
                // null Integer through to setSession.
                int i = (Integer) argument;
                EstimateViewModel clientViewModel2 = viewModel;
                clientViewModel2.sendEvent(new IndexEvent(i));
                return Unit.INSTANCE;
            case 2:
                // Writes straight into the current EstimateInfoState object instead of sending an
                // event.
                Integer id = (Integer) argument;
                ((EstimateInfoState) viewModel.viewState.getValue()).setSession(id);
                return Unit.INSTANCE;
            // Same action as case 1; any kind other than 0, 1 or 2 ends here.
            default:
                int i2 = (Integer) argument;
                EstimateViewModel clientListViewModel = viewModel;
                clientListViewModel.sendEvent(new IndexEvent(i2));
                return Unit.INSTANCE;
        }
    }
}
