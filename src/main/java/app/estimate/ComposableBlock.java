/*
 * Draws one of two icons as a composable body, picked by kind. Kind 0 draws an e_2 icon at 16 dp
 * with iconTint, using a padded modifier. Any other kind draws a d_2 icon at 20 dp with
 * accentColor and no modifier. Both branches first test the changed flags and skip the group when
 * the composer allows it.
 */
package app.estimate;

import androidx.compose.runtime.Composer;

import theme.AppFont;
import app.ui.utils.DimenUtils;

import androidx.compose.ui.Modifier;
import i0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l9.d_2;
import l9.e_2;
import l9.h_2;

public final class ComposableBlock implements Function2 {

    public static final ComposableBlock bannerInstance = new ComposableBlock(0);
    public static final ComposableBlock iconInstance = new ComposableBlock(1);
    /**
     * 0 selects the first branch of invoke. Any other value, such as 1 for iconInstance, falls to
     * the default branch.
     */
    public final int kind;

    public ComposableBlock(int value) {
        this.kind = value;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int i = this.kind;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerValue;
                // Example: changed 6 gives 6 & 11 = 2, so the group may be skipped. Changed 3
                // gives 3, so the icon is always drawn.
                int changed = ((Number) changedValue).intValue();
                // Skip when nothing changed and the composer allows skipping.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The modifier comes from a_2.m with 8 dp as its first value.
                    Modifier modifier = androidx.compose.foundation.layout.a_2.m(i_2.a, DimenUtils.dp(8, composer), 0.0f, 0.0f, 0.0f, 14);
                    e_2 icon = new e_2(61537);
                    long tint = AppFont.iconTint;
                    h_2.a(icon, modifier, DimenUtils.dp(16, composer), null, tint, composer, 24576, 8);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerValue;
                int changed2 = ((Number) changedValue).intValue();
                // Same test as the first branch, inverted so that drawing comes first.
                if ((changed2 & 11) != 2 || !composer2.getSkipping()) {
                    d_2 icon2 = new d_2(57610);
                    float size = DimenUtils.dp(20, composer2);
                    long tint2 = AppFont.accentColor;
                    // Unlike the first branch, null is passed where the first branch passes a
                    // modifier.
                    h_2.a(icon2, null, size, null, tint2, composer2, 0, 10);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
