package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** A shape with rounded corners of [radius] dp. */
object Corners {
    @JvmStatic fun rounded(radius: Int) = RoundedCornerShape(radius.dp)
}
