/*
 * Coroutine body that, when run, writes the first SubscriptionPackage of a captured list into a
 * Compose MutableState, replacing whatever the state held.
 */
package app.premium;

import java.util.List;
import app.remoteconfig.SubscriptionPackage;

/**
 * Sets the state to the first of items (null when there are none). LatestItemUpdater makes the same call, so both
 * store the same package.
 */
public final class FirstItemUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List items;
    public final androidx.compose.runtime.MutableState state;

    /**
     * The list reference is stored, so its contents are read when invokeSuspend runs, not at
     * construction.
     */
    public FirstItemUpdater(List list, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.state = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FirstItemUpdater(this.items, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstItemUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // firstOrNull returns null for an empty list, so the state is cleared rather than left
        // unchanged. For [a, b] the state becomes a and b is ignored. A first element of another
        // type fails the cast.
        this.state.setValue((SubscriptionPackage) kotlin.collections.CollectionsKt.firstOrNull(this.items));
        return kotlin.Unit.INSTANCE;
    }
}
