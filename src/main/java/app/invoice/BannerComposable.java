/*
 * Composable body drawing an e_2 icon at 16 dp with iconTint, inside a modifier built from a_2.m
 * with 8 dp as its first value. It skips the group when the changed flags masked with 11 equal 2
 * and the composer allows skipping.
 */
package app.invoice;

import androidx.compose.runtime.Composer;

import theme.AppFont;
import app.ui.utils.DimenUtils;

import androidx.compose.ui.Modifier;
import i0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l9.e_2;
import l9.h_2;

public final class BannerComposable implements Function2 {
    public static final BannerComposable bannerInstance = new BannerComposable();

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changedValue).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.a_2.m(i_2.a, DimenUtils.dp(8, composer), 0.0f, 0.0f, 0.0f, 14);
            e_2 icon = new e_2(61537);
            long tint = AppFont.iconTint;
            h_2.a(icon, modifier, DimenUtils.dp(16, composer), null, tint, composer, 24576, 8);
        }
        return Unit.INSTANCE;
    }
}
