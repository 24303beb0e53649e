package C

/** Obfuscated name of Compose foundation's Arrangement.Vertical. */
typealias d_2 = androidx.compose.foundation.layout.Arrangement.Vertical
