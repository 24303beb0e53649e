package app.compose.composables;

import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One shared, stateless instance; it draws nothing on either path and always returns Unit.
 */
public final class DefaultComposableBlock implements Function2 {
    public static final DefaultComposableBlock INSTANCE = new DefaultComposableBlock();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        // Nothing to draw; only skips when the composer allows it
        if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
            composer.P();
        }
        return Unit.INSTANCE;
    }
}
