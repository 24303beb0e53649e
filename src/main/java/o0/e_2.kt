package o0

/** Obfuscated name of Compose's ImageBitmap. */
typealias e_2 = androidx.compose.ui.graphics.ImageBitmap
