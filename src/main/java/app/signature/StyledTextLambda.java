/*
 * Holds the arguments of AppHelpers.LabeledInputField (modifier, click callback, label, leading
 * and trailing composable slots, an enabled flag and a long) and replays that call with the
 * Composer it receives. The second invoke argument is only checked to be an Integer.
 */
package app.signature;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.runtime.ComposeRuntime;
import app.helpers2.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledTextLambda implements Function2
{
    public final Modifier modifier;
    public final Function0 onClick;
    public final String label;
    public final Function2 leadingIcon;

    public final Function2 trailingIcon;

    public final boolean enabled;
    public final long seed;

    public final int changed;
    public final int flags;

    public StyledTextLambda (Modifier modifier, Function0 onClick, String label, Function2 leadingIcon, Function2 trailingIcon, boolean enabled, long seed, int changed, int flags)
    {
        this.modifier = modifier;
        this.onClick = onClick;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.seed = seed;
        this.changed = changed;
        this.flags = flags;
    }

    public Object invoke (Object composerArg, Object changedArg)
    {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, a stored changed of 8 becomes 9 before markChanged, while flags passes
        // through unchanged.
        int updatedChanged = ComposeRuntime.markChanged(changed | 1);
        AppHelpers.LabeledInputField(this.modifier, this.onClick, this.label, this.leadingIcon, this.trailingIcon, this.enabled, this.seed, composer, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
