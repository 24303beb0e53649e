package o0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

/** Compose UI graphics statics: RectangleShape and Color.toArgb. */
object C_2 {
    @JvmField val a: Shape = RectangleShape
    @JvmStatic fun x(color: Color): Int = color.toArgb()
    @JvmStatic fun x(packed: Long): Int = Color(packed.toULong()).toArgb()
}
