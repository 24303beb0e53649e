package app.compose.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Compose foundation's RoundedCornerShape of a corner size in dp, under the name the code gives it. */
object CornerShapes {
    @JvmStatic fun rounded(size: Float): Shape = RoundedCornerShape(size.dp)
}
