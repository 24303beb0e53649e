package n0

import androidx.compose.ui.geometry.Offset

/** Obfuscated name of Compose's Offset: a is its packed value (x's bits high, y's low), f(a, b) is a - b packed. */
typealias c_2 = Offset

fun pack(offset: Offset): Long = (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)

private fun unpack(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

val Offset.a: Long get() = pack(this)

fun Offset.Companion.f(a: Long, b: Long): Long = pack(unpack(a) - unpack(b))
