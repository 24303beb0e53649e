/*
 * Gives Java callers a row measure policy built from a horizontal arrangement and a vertical
 * alignment, through the composer.
 */
package C;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose foundation's rowMeasurePolicy. */
public final class g0_2 {
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        // The trailing 0 is the changed-flags argument, so none of the arguments is marked as
        // known to the composer.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
