/*
 * Coroutine body that sends a RefreshEvent and then a ReloadEvent to the view model's
 * handleAction, in that order, each time it runs. As in InitialStateCoroutine, invoke creates a
 * new instance and runs invokeSuspend synchronously before returning Unit.
 */
package app.auth.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadDefaultStatesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BusinessInfoViewModel stateHolder;

    public LoadDefaultStatesCoroutine(BusinessInfoViewModel stateHolder, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object currentInfo, Continuation completion) {
        return new LoadDefaultStatesCoroutine(this.stateHolder, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        LoadDefaultStatesCoroutine coroutine = (LoadDefaultStatesCoroutine) create((CoroutineScope) coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value throws here, so neither event is sent.
        ResultKt.throwOnFailure(object);
        // New event objects are made on every run, and refresh is always handled before reload.
        this.stateHolder.handleAction(new RefreshEvent());
        this.stateHolder.handleAction(new ReloadEvent());
        return Unit.INSTANCE;
    }
}
