/*
 * Holds Compose's CircleShape in a static field that Java callers can read directly.
 */
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** Compose foundation's shapes. */
object Shapes {
    @JvmField val circle: Shape = CircleShape
}
