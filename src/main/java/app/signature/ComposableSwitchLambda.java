/*
 * One Function2 class stands in for nine composable bodies, picked by the index fixed at
 * construction. The static slot fields hold one shared instance per index from 0 to 8, and the
 * holder classes wrap those instances with composableLambdaInstance. When invoke runs and the
 * composer is not skipping, slots 0 to 2 call SpacerComponent.Spacer, slot 3 passes a
 * character-coded d_2, a 16 dp size and the icon color to h_2.a, and slot 5 passes the close icon
 * vector and a modifier to u0_2.a. Slots 4, 6 and 7, and any other index, emit nothing.
 */
package app.signature;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.utils.DimenUtils;
import app.helpers.SpacerComponent;
import androidx.compose.ui.graphics.vector.ImageVector;
import l9.d_2;
import l9.h_2;
import app.ui.helpers.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import N.u0_2;
import app.ui.theme.AppColors;
import theme.AppFont;

public final class ComposableSwitchLambda implements Function2
{
    /**
     * Selects the case in invoke; any value outside 0 to 7 falls to the default branch, which
     * emits nothing.
     */
    final public int index;

    public ComposableSwitchLambda (int index)
    {
        this.index = index;
    }

    /**
     * Both arguments arrive untyped: the first must be a Composer and the second a Number, or the
     * cast throws. Every branch returns Unit.
     */
    public Object invoke (Object composerArg, Object changedArg)
    {
        // Each slot skips its content when the composer reports nothing changed.
        switch (index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The mask keeps bits 0, 1 and 3. For example, changed = 2 gives 2 & 11 = 2, so if
                // the composer is skipping the group is skipped; changed = 3 gives 3, so the
                // content is emitted.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Slots 0, 1 and 2 make this identical call.
                    SpacerComponent.Spacer(0.0F, composer, 0, 1);
                }

                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SpacerComponent.Spacer(0.0F, composer, 0, 1);
                }

                return Unit.INSTANCE;
            }

            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SpacerComponent.Spacer(0.0F, composer, 0, 1);
                }

                return Unit.INSTANCE;
            }

            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Built from a single character code, then passed on with a size that
                    // DimenUtils.dimenDp converts using the current composer.
                    d_2 icon = new d_2('\uf060');
                    float size = DimenUtils.dimenDp(16, composer);
                    AppColors.INSTANCE.getClass();
                    h_2.a(icon, null, size, null, AppFont.iconColor, composer, 0, 10);
                }

                return Unit.INSTANCE;
            }

            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    // There is no else branch, so when the group is not skipped this slot still
                    // emits nothing.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector closeIcon = UiHelpers.getCloseIcon();
                    Modifier.Companion companion = Modifier.Companion;
                    // The 12 dp and 20 dp values both go through DimenUtils.dimenDp with the
                    // current composer before they are passed to the modifier calls.
                    Modifier iconModifier = androidx.compose.foundation.layout.d_2.j(androidx.compose.foundation.layout.a_2.m(companion, 0.0F, 0.0F, 0.0F, DimenUtils.dimenDp(12, composer), 7), DimenUtils.dimenDp(20, composer));
                    AppColors.INSTANCE.getClass();
                    // Passes an empty string as the content description.
                    u0_2.a(closeIcon, "", iconModifier, AppFont.iconColor, composer, 48, 0);
                }

                return Unit.INSTANCE;
            }

            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * These shared instances are what the holder classes wrap, so no slot is allocated twice.
     */
    public static final ComposableSwitchLambda slotZero = new ComposableSwitchLambda(0);

    public static final ComposableSwitchLambda slotOne = new ComposableSwitchLambda(1);

    public static final ComposableSwitchLambda slotTwo = new ComposableSwitchLambda(2);

    public static final ComposableSwitchLambda slotThree = new ComposableSwitchLambda(3);

    public static final ComposableSwitchLambda slotFour = new ComposableSwitchLambda(4);

    public static final ComposableSwitchLambda slotFive = new ComposableSwitchLambda(5);

    public static final ComposableSwitchLambda slotSix = new ComposableSwitchLambda(6);

    public static final ComposableSwitchLambda slotSeven = new ComposableSwitchLambda(7);

    public static final ComposableSwitchLambda slotEight = new ComposableSwitchLambda(8);

}
