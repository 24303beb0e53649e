package o0

import androidx.compose.ui.graphics.Color

/** Compose UI's Color constants. */
object r_2 {
    val b: Color = Color.Black
    val c: Color = Color.White
    val f: Color = Color.Transparent
    val g: Color = Color.Unspecified
}
