package y0

import androidx.compose.ui.input.pointer.PointerInputChange

/** Obfuscated name of Compose's PointerInputChange: a() consumes it, c is its position (packed as Offset packs it). */
typealias r_2 = PointerInputChange

fun PointerInputChange.a() = consume()

val PointerInputChange.c: Long get() = n0.pack(position)
