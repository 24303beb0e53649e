package n0

import androidx.compose.ui.geometry.Offset

/** Obfuscated name of Compose UI's Offset; `a` is its packed value, `f` subtracts two packed offsets. */
typealias c_2 = Offset

/** The offset packed in a Long as Compose packs it: x's float bits high, y's low. */
val c_2.a: Long get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/** The Offset a packed Long holds. */
fun Offset.Companion.unpack(packed: Long): c_2 = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

/** Offset.minus on packed offsets: [a] - [b], packed. */
fun Offset.Companion.f(a: Long, b: Long): Long = (unpack(a) - unpack(b)).a
