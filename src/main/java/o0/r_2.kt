package o0

import androidx.compose.ui.graphics.Color

/**
 * Compose UI's Color as R8 keeps it: the boxed colour (a, its packed value; remembered as an object by the decompiled
 * callers) and the Color constants on the class.
 */
class r_2(@JvmField val a: Long) {
    companion object {
        val b: Color = Color.Black
        val c: Color = Color.White
        val f: Color = Color.Transparent
        val g: Color = Color.Unspecified
    }
}

/** A Color's packed value (its field a), as Color.toArgb's caller reads it (o0.C_2.x). */
val Color.a: Long get() = value.toLong()
