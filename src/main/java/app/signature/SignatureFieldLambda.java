/*
 * Stores the arguments of InvoiceScreens.ThemedCheckbox (an enabled flag, a value-change callback,
 * three floats, a changed mask and flags) and replays that call with the Composer it is given. The
 * second invoke argument must be an Integer but is not used.
 */
package app.signature;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposeRuntime;
import app.screen.InvoiceScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignatureFieldLambda implements Function2
{
    public final boolean enabled;
    public final Function1 onValueChange;
    public final float startX;
    public final float startY;
    public final float endY;

    final public int changed;

    final public int flags;

    public SignatureFieldLambda (boolean enabled, Function1 onValueChange, float startX, float startY, float endY, int changed, int flags)
    {
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.startX = startX;
        this.startY = startY;
        this.endY = endY;
        this.changed = changed;
        this.flags = flags;
    }

    public Object invoke (Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, a stored changed of 4 becomes 5 before markChanged; flags passes through
        // unchanged.
        int updatedChanged = ComposeRuntime.markChanged(changed | 1);
        InvoiceScreens.ThemedCheckbox(this.enabled, this.onValueChange, this.startX, this.startY, this.endY, composer, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
