/*
 * A restart lambda that repeats one of two SpacerComponent calls with the size and flags captured
 * at construction: mode 0 calls FixedSpacer, and any other mode calls Spacer. The incoming changed
 * argument is cast but not used; the stored mask, with bit 0 set, goes through
 * ComposeRuntime.markChanged instead.
 */
package app.signature;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposeRuntime;
import app.helpers.SpacerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2
{
    /**
     * Only 0 has its own branch; every other value takes the default Spacer call.
     */
    final public int mode;
    final public float size;

    public final int changed;
    public final int flags;

    public IconLambda (int changed, int flags, int mode, float size)
    {
        this.mode = mode;
        this.size = size;
        this.changed = changed;
        this.flags = flags;

    }

    public Object invoke (Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // For example, a stored changed of 6 becomes 6 | 1 = 7 before markChanged.
                int updatedChanged = ComposeRuntime.markChanged(this.changed | 1);
                SpacerComponent.FixedSpacer(size, composer, updatedChanged, this.flags);
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChanged = ComposeRuntime.markChanged(this.changed | 1);
                SpacerComponent.Spacer(size, composer, updatedChanged, this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
