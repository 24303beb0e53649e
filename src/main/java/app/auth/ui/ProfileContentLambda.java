/*
 * Composable callback that uses its flags value to choose between two UiHelpers sections,
 * redrawing it with the captured modifier and masks. A flags value of 0 draws
 * PrivacyPolicySection, and any other value draws MoreAppsSection.
 */
package app.auth.ui;

import invoice.ui.helpers.UiHelpers;

import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileContentLambda implements Function2 {
    public final int flags;
    public final i0.l_2 modifier;
    public final int changed;
    public final int changedDefaults;

    public ProfileContentLambda(i0.l_2 modifierChain, int changed, int changedDefaults, int flags) {
        this.flags = flags;
        this.modifier = modifierChain;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.flags;
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        // Here flags is a selector, not a bitmask; only 0 is treated specially.
        switch (i) {
            case 0:
                // Both branches OR bit 0 into changed before V.p_2.Y (for example, 4 becomes 5)
                // and pass changedDefaults through unchanged.
                int changedFlags = V.p_2.Y(this.changed | 1);
                i0.l_2 obj22 = this.modifier;
                UiHelpers.PrivacyPolicySection(changedFlags, this.changedDefaults, composer, obj22);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = V.p_2.Y(this.changed | 1);
                i0.l_2 obj23 = this.modifier;
                UiHelpers.MoreAppsSection(changedFlags2, this.changedDefaults, composer, obj23);
                return Unit.INSTANCE;
        }
    }
}
