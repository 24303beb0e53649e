/*
 * Forwards to the box measure policy: alignment places the children, and propagateMinConstraints
 * passes the box's minimum size down to them.
 */
package boxlayout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Compose foundation's rememberBoxMeasurePolicy (see C.q). */
object BoxMeasure {
    @JvmStatic fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        C.q.c(alignment, propagateMinConstraints, composer)
}
