/*
 * A suspend lambda that reads the current Boolean from a Compose State and passes it to an
 * optional callback, finishing without ever suspending. create builds a fresh copy bound to a new
 * continuation, and invoke runs that copy's body straight away with Unit, so each launch works on
 * its own instance while sharing the same callback and state.
 */
package app.signature;

import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BooleanCollector extends SuspendLambda implements Function2<Object, Object, Object>
{
    final public Function1 callback;

    final public State stateFlow;

    public BooleanCollector (Function1 callback, State stateFlow, Continuation completion)
    {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, completion);
        this.callback = callback;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation create (Object value, Continuation completion) {
        return new BooleanCollector(callback, stateFlow, completion);
    }

    public final Object invoke (Object scope, Object completion) {
        BooleanCollector collector = (BooleanCollector)create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend (Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure; on a first run started by invoke it is
        // Unit.
        ResultKt.throwOnFailure(result);
        Function1 currentCallback = callback;
        // A null callback makes the run a no-op.
        if (currentCallback != null) {
            // The state must hold a Boolean: any other type fails the cast, and a null value fails
            // the unboxing.
            boolean value = ((Boolean)stateFlow.getValue()).booleanValue();
            currentCallback.invoke(value);
        }

        return Unit.INSTANCE;
    }
}
