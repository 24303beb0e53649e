/*
 * Coroutine body that recomputes a form's validity flag from an amount, a name and a date state
 * and writes the result to a fourth state. invoke builds a fresh copy through create and runs it
 * once.
 */
package app.ui.forms;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FormValidityJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The amount must be strictly above 0.0 for the form to be valid; 0.0 or a negative amount
     * fails.
     */
    public final ParcelableSnapshotMutableDoubleState amountState;

    /**
     * Must hold a non-null String, because its length is read whenever the amount check passes.
     */
    public final MutableState nameFlow;

    public final MutableState dateFlow;

    public final MutableState validFlow;

    public FormValidityJob(ParcelableSnapshotMutableDoubleState amountState, MutableState nameFlow, MutableState dateFlow, MutableState validFlow, Continuation completion) {
        super(2, completion);
        this.amountState = amountState;
        this.nameFlow = nameFlow;
        this.dateFlow = dateFlow;
        this.validFlow = validFlow;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is unused; the copy gets the same four states.
        FormValidityJob job = new FormValidityJob(this.amountState, this.nameFlow, this.dateFlow, this.validFlow, completion);
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Object created = this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        ((FormValidityJob) created).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Boolean valid;
        // Checks short-circuit from left to right. An amount of 0.0 gives false without reading
        // the name or date, while 12.5 with name "A" and any non-null date gives true.
        if (amountState.getDoubleValue() > 0.0 && ((String) nameFlow.getValue()).length() > 0 && this.dateFlow.getValue() != null) {
            valid = Boolean.TRUE;
        } else {
            valid = Boolean.FALSE;
        }

        // Written on every run, even when the flag has not changed.
        validFlow.setValue(valid);
        return Unit.INSTANCE;
    }
}
