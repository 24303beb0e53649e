package fields

import androidx.compose.ui.geometry.Offset

/** `offsetOf` is Compose UI's Offset(x, y). */
object InputFields {
    @JvmStatic fun offsetOf(x: Float, y: Float): Offset = Offset(x, y)
}
