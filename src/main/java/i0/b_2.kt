package i0

/** Obfuscated name of Compose UI's Alignment.Horizontal. */
typealias b_2 = androidx.compose.ui.Alignment.Horizontal
