/*
 * Coroutine body that runs only when a Compose Boolean flag is true. It logs a go_premium
 * analytics event built from the serialized SubscriptionArg and then clears the flag, so a single
 * true value yields at most one event.
 */
package app.premium;

import app.analytics.AnalyticsEvent;
import app.diagnostics.AppState;
import mapping.JsonMapper;

public final class PremiumEventContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SubscriptionArg info;
    public final androidx.compose.runtime.MutableState isPremium;

    public PremiumEventContinuation(SubscriptionArg subscriptionArg, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.info = subscriptionArg;
        this.isPremium = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PremiumEventContinuation(this.info, this.isPremium, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumEventContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The state must hold a non-null Boolean, because null would fail on unboxing.
        if (((Boolean) this.isPremium.getValue()).booleanValue()) {
            SubscriptionArg subscriptionArg = this.info;
            if (subscriptionArg != null) {
                // Parameters come from encoding info to a JSON element with its serializer and
                // turning that into a map with JsonMapper. The result is copied into a mutable map
                // twice before it is wrapped in the event.
                AppState.INSTANCE.log(new AnalyticsEvent("go_premium", kotlin.collections.MapsKt.toMutableMap(kotlin.collections.MapsKt.toMutableMap(JsonMapper.INSTANCE.toMap(kotlinx.serialization.json.Json.Default.encodeToJsonElement(SubscriptionArg.Companion.serializer(), subscriptionArg))))));
            }
            // The flag is reset even when info is null, so a null argument clears it without
            // logging anything.
            this.isPremium.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
