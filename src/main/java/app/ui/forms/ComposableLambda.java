/*
 * Two shared Function2 instances that take a Composer and a changed bitmask. Kind 0 emits nothing.
 * Any other kind passes "$" and the AppColors text color to F_2.c unless recomposition can be
 * skipped.
 */
package app.ui.forms;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.theme.AppColors;
import U9.F_2;

public final class ComposableLambda implements Function2 {

    public final int kind;
    public static final ComposableLambda PlainLambda = new ComposableLambda(0);
    public static final ComposableLambda DecoratedLambda = new ComposableLambda(1);

    public ComposableLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Although the default branch is written first, it matches only kinds other than 0, such
        // as kind 1 used by DecoratedLambda.
        switch (kind) {
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Masking with 11 keeps the low change bits. For example, changed 2 gives 2 and
                // may skip when the composer is skipping, while changed 3 gives 3 and always calls
                // F_2.c.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    F_2.c(null, "$", false, 0, 0, AppColors.INSTANCE.getTextColor(), null, 0L, null, null, null, null, composer, 196656, 0, 4061);
                    return Unit.INSTANCE;
                }
            }
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // This kind emits no content even when it does not skip.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
