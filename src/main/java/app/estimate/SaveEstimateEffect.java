/*
 * Coroutine body that, when the saving flag is set, hands the estimate's ID to the view model and
 * clears the flag. It never suspends, so each run finishes in one pass and returns Unit. Clearing
 * the flag after sending makes a rerun do nothing until the flag is set true again. create copies
 * the three captured fields into a fresh instance with the new continuation, and invoke runs that
 * copy.
 */
package app.estimate;

import androidx.compose.runtime.MutableState;

import co.garrebex.base.data.local.dto.estimate.EstimateDto;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveEstimateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EstimateViewModel viewModel;
    public final EstimateDto estimate;
    public final MutableState savingFlag;

    public SaveEstimateEffect(EstimateViewModel estimateDetailViewModel, EstimateDto estimateDto, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = estimateDetailViewModel;
        this.estimate = estimateDto;
        this.savingFlag = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveEstimateEffect(this.viewModel, this.estimate, this.savingFlag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create, so a run never reuses the state of an
        // earlier one.
        return ((SaveEstimateEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        MutableState mutableState = this.savingFlag;
        // Example: with the flag true and an estimate of ID 5, EstimateIdEvent(5) is sent and the
        // flag becomes false. With the flag false, nothing happens.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            EstimateDto estimateDto = this.estimate;
            // A null estimate still sends an event, carrying a null ID.
            this.viewModel.handleAction(new EstimateIdEvent(estimateDto != null ? estimateDto.getId() : null));
            mutableState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
