/*
 * Replays one of two calls on b_2 with the float, color, modifier, changed mask and flags captured
 * at construction: mode 0 calls b_2.f, and any other mode calls b_2.VerticalDivider. Both branches
 * cast the incoming arguments and set bit 0 on the stored mask through markChanged. They pass the
 * values in the same order, so both targets must take that signature.
 */
package app.signature;

import android.support.v4.media.session.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.runtime.ComposeRuntime;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SignatureToolbarLambda implements Function2
{
    final public Modifier modifier;
    final public int changed;
    final public int flags;

    public final int mode;
    public final float arg;
    public final long color;

    /**
     * The parameter order differs from the field order; callers must pass arg, changed, flags,
     * mode, color and modifier in that sequence.
     */
    public SignatureToolbarLambda (
            float arg,
            int changed,
            int flags,
            int mode,
            long color,
            Modifier modifier)
    {
        this.mode = mode;
        this.modifier = modifier;
        this.color = color;
        this.arg = arg;
        this.changed = changed;
        this.flags = flags;

    }

    public Object invoke (Object composerArg, Object changedArg) {
        Composer composer;
        switch (mode) {
            case 0: {
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // For example, a stored changed of 2 becomes 3 before markChanged.
                int updatedChanged = ComposeRuntime.markChanged(changed | 1);
                b_2.f(arg, updatedChanged, flags, color, composer, this.modifier);
                return Unit.INSTANCE;
            }
            default: {
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChanged = ComposeRuntime.markChanged(changed | 1);
                b_2.VerticalDivider(arg, updatedChanged, flags, color, composer, this.modifier);
                return Unit.INSTANCE;
            }
        }
    }
}
