/*
 * Composable callback that redraws UiHelpers.AboutSection with the modifier, enabled flag and
 * flags captured at construction.
 */
package app.auth.ui;

import invoice.ui.helpers.UiHelpers;

import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedContentLambda implements Function2 {
    public final i0.l_2 modifier;
    public final boolean enabled;
    public final int changed;
    public final int flags;

    public PaddedContentLambda(i0.l_2 modifier, boolean enabled, int changed, int flags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the captured changed mask before passing it through V.p_2.Y; for example,
        // a changed value of 6 becomes 7.
        int changedFlags = V.p_2.Y(this.changed | 1);
        i0.l_2 modifierChain = this.modifier;
        boolean z = this.enabled;
        int i = this.flags;
        UiHelpers.AboutSection(modifierChain, z, composer, changedFlags, i);
        return Unit.INSTANCE;
    }
}
