/*
 * Draws one small icon as composable content for the ComposableLambdas wrappers. Each branch first
 * checks the changed mask, so an unchanged call on a skipping composer does no drawing. Otherwise
 * it builds the icon one of two ways: by passing a fixed integer to l9.d_2, or by calling l9.h_2.b
 * on an l9.h_2 field and a Q0.z_2 field. It then hands the icon to l9.h_2.a along with a size from
 * DimenUtils and, in most branches, the AppFont.tint colour from the theme package.
 */
package app.auth.ui;

import app.ui.theme.AppColors;
import theme.AppFont;
import app.ui.utils.DimenUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 whose index selects the icon to draw. The ten shared instances cover 0 to 9, and
 * any other index falls to the default case. Each case either takes composer.skipToGroupEnd() or draws one icon
 * at DimenUtils.iconSize(18, composer).
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * These shared instances are what ComposableLambdas wraps; nothing but index tells them apart.
     */
    public static final ScreenContentLambda lambda0 = new ScreenContentLambda(0);
    public static final ScreenContentLambda lambda1 = new ScreenContentLambda(1);
    public static final ScreenContentLambda lambda2 = new ScreenContentLambda(2);
    public static final ScreenContentLambda lambda3 = new ScreenContentLambda(3);
    public static final ScreenContentLambda lambda4 = new ScreenContentLambda(4);
    public static final ScreenContentLambda lambda5 = new ScreenContentLambda(5);
    public static final ScreenContentLambda lambda6 = new ScreenContentLambda(6);
    public static final ScreenContentLambda lambda7 = new ScreenContentLambda(7);
    public static final ScreenContentLambda lambda8 = new ScreenContentLambda(8);
    public static final ScreenContentLambda lambda9 = new ScreenContentLambda(9);
    /**
     * Fixed at construction, it selects the branch taken in invoke.
     */
    public final int index;

    public ScreenContentLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        Composer composer = (Composer) obj;
        // The second argument is the changed bitmask; casting to Number accepts any boxed numeric
        // type.
        int intValue = ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Masking with 11 keeps bits 0, 1 and 3, so the result is 2 only when bit 1 is set
                // and bits 0 and 3 are clear. For example, 2 or 6 can skip while 3 or 10 cannot,
                // and skipping also needs composer.getSkipping() to be true.
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 0, 4, 6, 7, 8 and the default differ only in the integer passed to
                    // l9.d_2.
                    l9.d_2 icon = new l9.d_2(57987);
                    AppColors appColors = AppColors.INSTANCE;
                    // The AppColors instance is used only for this call; the colour comes from
                    // AppFont.tint.
                    appColors.getClass();
                    // The size is recomputed from 18 and the current composer on each draw rather
                    // than cached.
                    long imageSize = DimenUtils.iconSize(18, composer);
                    long jBlue = AppFont.tint;
                    // Passes null for the second and fourth arguments and 0 and 10 as the trailing
                    // ints, as most branches do.
                    l9.h_2.a(icon, null, imageSize, null, jBlue, composer, 0, 10);
                }
                // Every branch returns the same Unit, whether it drew or skipped.
                return unit;
            case 1:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 1, 2, 3 and 5 build the icon with l9.h_2.b from an l9.h_2 field and a
                    // Q0.z_2 field instead of from a fixed integer.
                    l9.g_2 styledIcon = l9.h_2.b(l9.h_2.d, Q0.z_2.d);
                    AppColors appColors3 = AppColors.INSTANCE;
                    appColors3.getClass();
                    long pxSize = DimenUtils.iconSize(18, composer);
                    long jBlue2 = AppFont.tint;
                    l9.h_2.a(styledIcon, null, pxSize, null, jBlue2, composer, 0, 10);
                }
                return unit;
            case 2:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike the other branches, this one tints with AppFont.textColor and passes
                    // 24576 instead of 0. TitleTextLambda draws the same icon with the same
                    // arguments.
                    l9.h_2.a(l9.h_2.b(l9.h_2.a_3, Q0.z_2.d), null, DimenUtils.iconSize(18, composer), null, AppFont.textColor, composer, 24576, 10);
                }
                return unit;
            case 3:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l9.g_2 styledIcon2 = l9.h_2.b(l9.h_2.c, Q0.z_2.k);
                    AppColors appColors4 = AppColors.INSTANCE;
                    appColors4.getClass();
                    long pxSize2 = DimenUtils.iconSize(18, composer);
                    long jBlue3 = AppFont.tint;
                    l9.h_2.a(styledIcon2, null, pxSize2, null, jBlue3, composer, 0, 10);
                }
                return unit;
            case 4:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l9.d_2 icon2 = new l9.d_2(61920);
                    AppColors appColors5 = AppColors.INSTANCE;
                    appColors5.getClass();
                    long imageSize2 = DimenUtils.iconSize(18, composer);
                    long jBlue4 = AppFont.tint;
                    l9.h_2.a(icon2, null, imageSize2, null, jBlue4, composer, 0, 10);
                }
                return unit;
            case 5:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 5 shares its Q0.z_2.k style with case 3 but uses a different l9.h_2
                    // field.
                    l9.g_2 styledIcon3 = l9.h_2.b(l9.h_2.b, Q0.z_2.k);
                    // Passes 0L where the other branches pass a colour, and 26 instead of 10 as
                    // the last int; 26 is 10 with bit 4 also set. So AppFont.tint is not applied
                    // to this icon.
                    l9.h_2.a(styledIcon3, null, DimenUtils.iconSize(18, composer), null, 0L, composer, 0, 26);
                }
                return unit;
            case 6:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l9.d_2 icon3 = new l9.d_2(61869);
                    AppColors appColors6 = AppColors.INSTANCE;
                    appColors6.getClass();
                    long imageSize3 = DimenUtils.iconSize(18, composer);
                    long jBlue5 = AppFont.tint;
                    l9.h_2.a(icon3, null, imageSize3, null, jBlue5, composer, 0, 10);
                }
                return unit;
            case 7:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l9.d_2 icon4 = new l9.d_2(63603);
                    AppColors appColors7 = AppColors.INSTANCE;
                    appColors7.getClass();
                    long imageSize4 = DimenUtils.iconSize(18, composer);
                    long jBlue6 = AppFont.tint;
                    l9.h_2.a(icon4, null, imageSize4, null, jBlue6, composer, 0, 10);
                }
                return unit;
            case 8:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l9.d_2 icon5 = new l9.d_2(61447);
                    AppColors appColors8 = AppColors.INSTANCE;
                    appColors8.getClass();
                    long imageSize5 = DimenUtils.iconSize(18, composer);
                    long jBlue7 = AppFont.tint;
                    l9.h_2.a(icon5, null, imageSize5, null, jBlue7, composer, 0, 10);
                }
                return unit;
            // Index 9 lands here, sharing this branch with any index outside 0 to 8.
            default:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l9.d_2 icon6 = new l9.d_2(61562);
                    AppColors appColors9 = AppColors.INSTANCE;
                    appColors9.getClass();
                    long imageSize6 = DimenUtils.iconSize(18, composer);
                    long jBlue8 = AppFont.tint;
                    l9.h_2.a(icon6, null, imageSize6, null, jBlue8, composer, 0, 10);
                }
                return unit;
        }
    }
}
