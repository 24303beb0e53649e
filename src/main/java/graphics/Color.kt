package graphics

/** Colours the decompiled code reads as packed Color values (Longs). */
object Color {
    @JvmField val white: Long = androidx.compose.ui.graphics.Color.White.value.toLong()
}
