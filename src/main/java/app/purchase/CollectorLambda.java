/*
 * Coroutine body whose create stores the incoming preferences in value, after which invoke runs
 * the new copy at once. create must run before invokeSuspend, because the body reads value.
 */
package app.purchase;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that hands the preferences it receives to the given callback.
 */
public final class CollectorLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the preferences passed to create; it stays null on an instance used only as a factory.
     */
    public Object value;

    public final Function1 collector;

    public CollectorLambda(Function1 collector, Continuation completion) {
        super(2, completion);
        this.collector = collector;
    }

    /**
     * Each call returns a new lambda, so each run has its own value.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        CollectorLambda lambda = new CollectorLambda(this.collector, completion);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // The cast means a non-MutablePreferences argument fails with ClassCastException before
        // the callback runs.
        Object created = this.create((MutablePreferences) preferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        ((CollectorLambda) created).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.value;
        // The callback's return value is discarded and Unit is returned instead.
        collector.invoke(preferences);
        return Unit.INSTANCE;
    }
}
