package y0

import androidx.compose.ui.input.pointer.PointerInputChange
import n0.a

/** Obfuscated name of Compose UI's PointerInputChange; `a()` consumes it, `c` is its position (packed). */
typealias r_2 = PointerInputChange

fun r_2.a() = consume()

val r_2.c: Long get() = position.a
