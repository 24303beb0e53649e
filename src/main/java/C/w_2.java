/*
 * Gives Java callers a column measure policy built from a vertical arrangement and a horizontal
 * alignment, through the composer.
 */
package C;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose foundation's columnMeasurePolicy. */
public final class w_2 {
    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        // The trailing 0 is the changed-flags argument, so none of the arguments is marked as
        // known to the composer.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
