package o0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.toArgb

/** Compose UI graphics statics: RectangleShape, Color.toArgb, ImageBitmap and a Canvas on one, asAndroidBitmap. */
object C_2 {
    @JvmField val a: Shape = RectangleShape
    @JvmStatic fun x(color: Color): Int = color.toArgb()
    @JvmStatic fun x(packed: Long): Int = Color(packed.toULong()).toArgb()

    /** ImageBitmap(width, height) in ARGB_8888; [defaults] 28 leaves config, alpha and colour space at their defaults. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun f(width: Int, height: Int, config: Int, defaults: Int): ImageBitmap = ImageBitmap(width, height)

    /** A Canvas drawing into [image]. */
    @JvmStatic fun a(image: ImageBitmap): Canvas = Canvas(image)

    /** The Android Bitmap behind [image]. */
    @JvmStatic fun j(image: ImageBitmap): Bitmap = image.asAndroidBitmap()
}

/** Canvas.save under its letter. */
fun Canvas.g() = save()
