package i0

/** Obfuscated name of Compose UI's Alignment.Vertical. */
typealias c_2 = androidx.compose.ui.Alignment.Vertical
