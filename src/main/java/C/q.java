/*
 * Supplies a box measure policy, remembered across recompositions, for the given alignment.
 */
package C;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose foundation's rememberBoxMeasurePolicy. */
public final class q {
    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        // When propagateMinConstraints is true, the box's minimum constraints pass to its
        // children. The 0 marks no changed flags.
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }
}
