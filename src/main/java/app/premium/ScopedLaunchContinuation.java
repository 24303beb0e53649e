/*
 * Coroutine body that holds the CoroutineScope passed to create. When run, it launches an
 * InteractionCollectJob over the captured PagerState and callback inside that scope. It returns
 * Unit without waiting, and the job outlives this body as a child of the scope.
 */
package app.premium;

/**
 * Starts InteractionCollectJob in the CoroutineScope handed in through create.
 */
public final class ScopedLaunchContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.foundation.pager.PagerState handler;
    public final kotlin.jvm.functions.Function1 onEvent;
    public Object value;

    /**
     * No scope is passed here, so value stays null until create sets it on the copy it returns.
     */
    public ScopedLaunchContinuation(androidx.compose.foundation.pager.PagerState handler, kotlin.jvm.functions.Function1 function1, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
        this.onEvent = function1;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        androidx.compose.foundation.pager.PagerState handler = this.handler;
        kotlin.jvm.functions.Function1 function1 = this.onEvent;
        ScopedLaunchContinuation new_ = new ScopedLaunchContinuation(handler, function1, continuation);
        // value is set only here. invokeSuspend casts it to CoroutineScope, so an instance made by the
        // constructor alone holds null.
        new_.value = obj;
        return new_;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope before create, so the stored value is a
        // scope whenever invoke is the entry point.
        return ((ScopedLaunchContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // EmptyCoroutineContext leaves the scope's context as is, and DEFAULT starts scheduling
        // immediately. The Job result is dropped, so this body cannot cancel or join the launched
        // work.
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.value, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InteractionCollectJob(this.handler, this.onEvent, null));
        return kotlin.Unit.INSTANCE;
    }
}
