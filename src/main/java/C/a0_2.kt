package C

/** Obfuscated name of Compose foundation layout's PaddingValues. */
typealias a0_2 = androidx.compose.foundation.layout.PaddingValues
