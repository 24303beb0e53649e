/*
 * A Function2 that receives a Composer and an int of change flags, and draws one of four clickable
 * contents picked by kind. Kind 0 draws save text, 1 draws an icon, 2 draws done text, and any
 * other value calls C_2.j with EmptyIcon.content. Every branch skips when the flags allow it.
 * Otherwise it wraps action in a click lambda that is remembered inside its own replaceable group,
 * then passes that lambda to the drawing call. Every branch returns T9.C_2.a.
 */
package app.invoice.attachment;

import app.account.ClickHandler;
import app.editexpense.ui.ClickCallbackLambda;
import app.signature.ActionCallback;
import app.ui.lambda.ForwardingAction;

import L0.D_2;

import android.support.v4.media.session.b_2.Styles;

import Q0.z_2;

import N.k1_2;

import U9.F_2;

import icons.EmptyIcon;

import invoice.maker.estimate.bill.simple.square.quickbooks.R;

import p8.C_2;

import theme.AppFont;

import app.ui.utils.DimenUtils;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ComposeButtonContent implements Function2 {
    public final int kind;
    /**
     * Action run on click. Each branch wraps it in a different lambda class.
     */
    public final Function0 action;

    public ComposeButtonContent(Function0 function0, int kind) {
        this.kind = kind;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind){
            case 0: {
                Composer composer = (Composer) obj;
                // Skipping happens only when the flags masked with 11 equal 2 and the composer
                // allows skipping. Example: flags 6 gives 6 & 11 = 2, so it skips; flags 4 gives
                // 0, so it draws.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return T9.C_2.a;
                }
                Modifier companion = i0.i_2.a;
                // Each branch uses its own group key, and the group is closed before any drawing
                // call, so the remembered slot read inside stays tied to this branch.
                composer.startReplaceableGroup(1841022178);
                Function0 function0 = this.action;
                boolean changed = composer.changed(function0);
                Object remembered = composer.rememberedValue();
                // The click lambda is recreated only when the action changes
                if (changed || remembered == V.k_2.a) {
                    remembered = new ClickHandler(function0, 3);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.endReplaceableGroup();
                // The remembered lambda goes through DimenUtils.rememberClickable here and in kind
                // 2. Kind 1 uses DimenUtils.clickable, and the default branch passes the lambda
                // straight to C_2.j.
                Modifier modifier = DimenUtils.rememberClickable(companion, onClick, composer);
                String text = C_2.I(R.string.save, composer);
                F_2.c(modifier, text, false, 0, 0, AppFont.accentColor, null, 0L, z_2.h, null, null, null, composer, 100859904, 0, 3804);
                return T9.C_2.a;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return T9.C_2.a;
                }
                // The icon is 16 scaled dp and tinted with AppFont.iconColor.
                l9.d_2 icon = new l9.d_2(62189);
                float size = DimenUtils.scaledDp(16, composer);
                long tint = AppFont.iconColor;
                Modifier companion = i0.i_2.a;
                composer.startReplaceableGroup(-10671753);
                Function0 function0 = this.action;
                boolean changed = composer.changed(function0);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == V.k_2.a) {
                    remembered = new ClickCallbackLambda(function0, 27);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.endReplaceableGroup();
                l9.h_2.a(icon, DimenUtils.clickable(companion, onClick), size, null, tint, composer, 24576, 8);
                return T9.C_2.a;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return T9.C_2.a;
                }
                Modifier companion = i0.i_2.a;
                composer.startReplaceableGroup(1738058376);
                Function0 function0 = this.action;
                boolean changed = composer.changed(function0);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == V.k_2.a) {
                    remembered = new ForwardingAction(function0, 1);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.endReplaceableGroup();
                Modifier modifier = DimenUtils.rememberClickable(companion, onClick, composer);
                String text = C_2.I(R.string.done, composer);
                // The text style is built from typography.g with its color replaced by
                // AppFont.accentColor.
                Styles typography = android.support.v4.media.session.b_2.O();
                long color = AppFont.accentColor;
                k1_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        D_2.a(typography.g, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer, 0, 0, 65532);
                return T9.C_2.a;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return T9.C_2.a;
                }
                composer.startReplaceableGroup(-1606788638);
                Function0 function0 = this.action;
                boolean changed = composer.changed(function0);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == V.k_2.a) {
                    remembered = new ActionCallback(function0, 2);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.endReplaceableGroup();
                C_2.j(onClick, null, false, null, null, null, null, null, null, EmptyIcon.content, composer, 805306368, 510);
                return T9.C_2.a;
            }
        }
    }
}
