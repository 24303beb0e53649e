/*
 * Coroutine body that passes InitialScreenState.INSTANCE to the view model's handleAction once
 * each time it runs. invoke builds a fresh copy through create and calls invokeSuspend directly.
 * The action is therefore applied synchronously before Unit is returned.
 */
package app.auth.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InitialStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BusinessInfoViewModel stateHolder;

    public InitialStateCoroutine(BusinessInfoViewModel stateHolder, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object currentInfo, Continuation completion) {
        return new InitialStateCoroutine(this.stateHolder, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        // create keeps only the view model; the scope argument is cast here but not stored.
        InitialStateCoroutine coroutine = (InitialStateCoroutine) create((CoroutineScope) coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so its result is dropped and Unit is returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any action reaches the view
        // model.
        ResultKt.throwOnFailure(object);
        this.stateHolder.handleAction(InitialScreenState.INSTANCE);
        return Unit.INSTANCE;
    }
}
