/*
 * Adapts a downstream collector so each value is converted by its transform code before being
 * forwarded. Code 0 unwraps a DataStore State into its stored value. Code 3 turns a Compose Size,
 * and code 4 a Constraints, into a width/height pair, forwarded only when both sides are usable.
 * Any other code drops every value.
 */
package app.datastore.flow

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

/**
 * The library kinds R8 merged into MappingFlowCollector: 0 DataStore state, 3-4 Coil size resolver.
 */
class LibraryFlowCollector(
    val collector: FlowCollector<Any?>,
    val transform: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (transform) {
            0 -> {
                // Passes stored data on; read failures are rethrown
                when (val state = value as State<*>) {
                    is ReadException<*> -> throw state.readException
                    is Data<*> -> collector.emit(state.value)
                    is UnInitialized, is Final<*> -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }

            3 -> {
                // Nothing is emitted while the measured size is below half a pixel
                val size = value as Size
                // Size.Unspecified takes a fixed pair without measuring; a size such as 0.3 by 100
                // falls to null and is skipped.
                val dimensionPair = if (size == Size.Unspecified) w5.g_2.c else {
                    m5.w_2.b
                    val w = size.width
                    val h = size.height
                    if (w >= .5f && h >= .5f) {
                        // Each finite side is rounded to whole pixels, so 99.6 becomes 100; an
                        // infinite or NaN side takes the separate value kept for non-finite sides.
                        val width =
                            if (w.isInfinite() || w.isNaN()) w5.b_2.e else w5.a_2(
                                w.roundToInt()
                            )
                        val height =
                            if (h.isInfinite() || h.isNaN()) w5.b_2.e else w5.a_2(
                                h.roundToInt()
                            )
                        w5.g_2(width, height)
                    } else null
                }
                if (dimensionPair != null) {
                    collector.emit(dimensionPair)
                }
            }

            4 -> {
                val constraints = value as Constraints
                m5.w_2.b
                // A zero max width or height gives null, so nothing is sent. An unbounded side
                // takes the same non-finite value as in code 3; a bounded one keeps its max, so
                // maxWidth 360 gives 360.
                val dimensionPair = if (constraints.maxWidth == 0 || constraints.maxHeight == 0) null else w5.g_2(
                    if (!constraints.hasBoundedWidth) w5.b_2.e else w5.a_2(constraints.maxWidth),
                    if (!constraints.hasBoundedHeight) w5.b_2.e else w5.a_2(constraints.maxHeight),
                )
                if (dimensionPair != null) {
                    collector.emit(dimensionPair)
                }
            }
            else -> {}
        }
    }
}
