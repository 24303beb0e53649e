package C

/** Obfuscated name of Compose foundation layout's Arrangement.Horizontal. */
typealias b_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
