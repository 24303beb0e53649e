/*
 * Composable body that draws nothing at all. When the changed mask has bit 1 set with bits 0 and 3
 * clear, and the composer is skipping, it calls skipToGroupEnd.
 */
package app.compose.composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultComposableBlock implements Function2 {
    /**
     * Stateless, so one shared instance serves every use, including the one in ComposableHolder.
     */
    public static final DefaultComposableBlock INSTANCE = new DefaultComposableBlock();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing to draw; only skips when the composer allows it
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
