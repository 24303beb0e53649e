/*
 * Three statics that each forward their arguments unchanged, in order, to C.w_2.a and return its
 * measure policy, so every name gives the same result for the same inputs.
 */
package app.compose.foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Compose foundation's columnMeasurePolicy, under the names the code gives it. */
object ColumnMeasurePolicy {
    /**
     * No logic of its own: a change to one alias's target must be made in all three.
     */
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        C.w_2.a(arrangement, alignment, composer)
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        C.w_2.a(arrangement, alignment, composer)
    @JvmStatic fun remember(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        C.w_2.a(arrangement, alignment, composer)
}
