package o0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

/** Compose UI graphics statics: RectangleShape, Color.toArgb and ImageBitmap.asAndroidBitmap. */
object C_2 {
    @JvmField val a: Shape = RectangleShape
    @JvmStatic fun x(color: Color): Int = color.toArgb()
    @JvmStatic fun j(image: ImageBitmap): Bitmap = image.asAndroidBitmap()
    @JvmStatic fun x(packed: Long): Int = Color(packed.toULong()).toArgb()
}
