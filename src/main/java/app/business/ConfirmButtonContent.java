/*
 * Composable content lambda that draws a bold, accent-coloured button labelled with the done
 * string resource, enabled per the constructor flag, whose click runs onDone. Both flag branches
 * do the same work and differ only in their group key and in the wrapper class around onDone:
 * ClickHandler for 0, CallbackInvoker for any other value. The wrapper is remembered in the
 * composition and replaced only when onDone changes, so recompositions reuse one callback object.
 * Compose calls invoke with the Composer and an integer of change bits; when those bits report no
 * change and the composer is skipping, the body is skipped with skipToGroupEnd.
 */
package app.business;

import androidx.compose.ui.text.font.FontWeight;

import validation.EmailValidator;

import invoice.maker.estimate.bill.simple.square.quickbooks.R;

import androidx.compose.ui.res.StringResources_androidKt;

import app.account.ClickHandler;

import androidx.compose.runtime.Composer;

import ui.sheets.CallbackInvoker;

import theme.AppFont;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmButtonContent implements Function2 {
    public final int flag;
    public final boolean enabled;
    public final Function0 onDone;

    public ConfirmButtonContent(int i, Function0 function0, boolean z) {
        this.flag = i;
        this.enabled = z;
        this.onDone = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        switch (flag) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xB) != 2 || !composer.getSkipping()) {
                    String text = StringResources_androidKt.stringResource(R.string.done, composer, 0);
                    FontWeight weight = FontWeight.Companion.getBold();
                    long color = AppFont.accent;

                    // The replaceable group brackets only the remember step; startReplaceableGroup
                    // and endReplaceableGroup must stay paired, or the composer's slot table goes
                    // out of step.
                    composer.startReplaceableGroup(173477019);
                    boolean z = composer.changed(this.onDone);
                    obj3 = composer.rememberedValue();
                    // Empty means nothing was remembered yet, as on first composition; a changed
                    // onDone also forces a new wrapper, otherwise a click would run the previous
                    // callback.
                    if (z || obj3 == Composer.Companion.getEmpty()) {
                        obj3 = new ClickHandler(this.onDone, 9);
                        composer.updateRememberedValue(obj3);
                    }
                    Function0 onClick = (Function0) obj3;

                    composer.endReplaceableGroup();
                    // Only the label, enabled flag, colour, weight and remembered click are
                    // supplied here; the remaining arguments are fixed nulls and numbers passed
                    // through unchanged.
                    EmailValidator.actionButton(
                            null,
                            text,
                            this.enabled,
                            0, 0,
                            color,
                            null,
                            0L,
                            weight,
                            null,
                            null,
                            onClick,
                            composer,
                            100859904, 0, 1753
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                break;
            // Reached for every flag other than 0, which is why the CallbackInvoker variant is
            // used for all of them.
            default:
                Composer composer1 = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xB) != 2 || !composer1.getSkipping()) {
                    String text1 = StringResources_androidKt.stringResource(R.string.done, composer1, 0);
                    FontWeight weight1 = FontWeight.Companion.getBold();
                    long color1 = AppFont.accent;

                    // A group key different from the flag-0 branch keeps the two branches'
                    // remembered callbacks in separate slots.
                    composer1.startReplaceableGroup(-1484200007);
                    boolean changed = composer1.changed(this.onDone);
                    obj3 = composer1.rememberedValue();
                    if (changed || obj3 == Composer.Companion.getEmpty()) {
                        obj3 = new CallbackInvoker(this.onDone, 29);
                        composer1.updateRememberedValue(obj3);
                    }
                    Function0 onClick1 = (Function0) obj3;

                    composer1.endReplaceableGroup();
                    EmailValidator.actionButton(
                            null,
                            text1,
                            this.enabled,
                            0, 0,
                            color1,
                            null,
                            0L,
                            weight1,
                            null,
                            null,
                            onClick1,
                            composer1,
                            100859904, 0, 1753
                    );
                } else {
                    composer1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
