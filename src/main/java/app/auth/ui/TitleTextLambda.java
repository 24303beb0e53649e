/*
 * Composable callback with two behaviours chosen by i. With 0, it draws a title row from a
 * ClientViewModel: full-width padded text followed by an icon in the same colour. With any other
 * value, it draws a supplied Function2, or a G0_2.a fallback when none is given. Because viewModel
 * is typed Object, the caller must pass the kind that matches i, or the cast in invoke throws
 * ClassCastException.
 */
package app.auth.ui;

import app.theme2.AppFont;
import app.ui.utils.DimenUtils;

import N.G0_2;

import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextLambda implements Function2 {
    public final int i;
    public final Object viewModel;

    public TitleTextLambda(Object obj, int i) {
        this.i = i;
        this.viewModel = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        int i = this.i;
        o_2 composer = (o_2) obj;
        int intValue = ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Draws unless (intValue & 11) == 2 and composer.B() returns true; in that case
                // only composer.P() runs.
                if ((intValue & 11) != 2 || !composer.B()) {
                    i0.i_2 companion = i0.i_2.a;
                    // The modifier comes from companion and 1.0f through C.x_2.a, then goes
                    // through a_2.k with 8.0f, 0.0f and 2.
                    i0.l_2 modifier = androidx.compose.foundation.layout.a_2.k(
                            C.x_2.a(
                                    C.x_2.a,
                                    companion,
                                    1.0f),
                            8.0f,
                            0.0f,
                            2);
                    String title = ((ClientViewModel) this.viewModel).title;
                    // A null title is shown as an empty string, so the text call never receives
                    // null.
                    if (title == null) {
                        title = "";
                    }
                    // Uses size 11 and AppFont.textColor from app.theme2, which is a different
                    // AppFont from the theme.AppFont used in ScreenContentLambda.
                    long textSize = DimenUtils.textSize(11, composer);
                    long jMaroon = AppFont.textColor;
                    // Passes false, 1 and 0 after the text, plus a W0.i_2 of 6. jMaroon is reused
                    // to tint the icon below, so the text and icon always share one colour.
                    U9.F_2.c(
                            modifier,
                            title,
                            false,
                            1,
                            0,
                            jMaroon,
                            new W0.i_2(6),
                            textSize,
                            null,
                            null,
                            null,
                            null,
                            composer,
                            199680,
                            0, 3860);
                    // Same icon and trailing ints as ScreenContentLambda case 2, but tinted with
                    // this file's textColor.
                    l9.h_2.a(
                            l9.h_2.b(
                                    l9.h_2.a_3,
                                    Q0.z_2.d),
                            null,
                            DimenUtils.iconSize(18, composer),
                            null,
                            jMaroon, composer, 24576, 10);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 11) != 2 || !composer.B()) {
                    // In this branch, viewModel must be a Function2 or null.
                    Function2 rationale = (Function2) this.viewModel;
                    // With no content supplied, the fallback G0_2.a is drawn in AppFont.iconColor.
                    if (rationale == null) {
                        // Each branch calls composer.V with its own key before drawing and
                        // composer.t(false) after it, so the two calls stay paired on both paths.
                        composer.V(-231556370);
                        G0_2.a(
                                null,
                                AppFont.iconColor,
                                0.0f,
                                0L, 0, composer, 48, 29);
                        composer.t(false);
                    } else {
                        composer.V(-231382026);
                        // The supplied content is called with the same composer and a changed mask
                        // of 0.
                        rationale.invoke(composer, 0);
                        composer.t(false);
                    }
                    unit = Unit.INSTANCE;
                } else {
                    composer.P();
                    unit = Unit.INSTANCE;
                }
                return unit;
        }
    }
}
