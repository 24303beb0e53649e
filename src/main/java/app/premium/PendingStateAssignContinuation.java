/*
 * Coroutine body that, when run, stores a captured SubscriptionArg in the config field of a
 * SubscriptionViewModel.
 */
package app.premium;

public final class PendingStateAssignContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SubscriptionViewModel target;
    public final SubscriptionArg info;

    /**
     * Both values are captured here but applied only when invokeSuspend runs, so config keeps its
     * earlier value until then.
     */
    public PendingStateAssignContinuation(SubscriptionViewModel subscriptionViewModel, SubscriptionArg subscriptionArg, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.target = subscriptionViewModel;
        this.info = subscriptionArg;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PendingStateAssignContinuation(this.target, this.info, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance through create and runs it at once with Unit as the
        // resume value.
        return ((PendingStateAssignContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The assignment overwrites config unconditionally, and a null info sets config to null.
        this.target.config = this.info;
        return kotlin.Unit.INSTANCE;
    }
}
