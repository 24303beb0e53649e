/*
 * Coroutine body that, when run, copies a captured SubscriptionArg into the config field of a
 * SubscriptionViewModel.
 */
package app.premium;

public final class ViewModelAssignContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SubscriptionViewModel viewModel;
    public final SubscriptionArg info;

    /**
     * The view model and argument are held until the coroutine runs, so config is unchanged until
     * invokeSuspend executes.
     */
    public ViewModelAssignContinuation(SubscriptionViewModel subscriptionViewModel, SubscriptionArg subscriptionArg, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
        this.info = subscriptionArg;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ViewModelAssignContinuation(this.viewModel, this.info, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke makes a fresh instance with create and runs it immediately, passing Unit as the
        // resume value.
        return ((ViewModelAssignContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // config is replaced whatever it held before, and a null info leaves it null.
        this.viewModel.config = this.info;
        return kotlin.Unit.INSTANCE;
    }
}
