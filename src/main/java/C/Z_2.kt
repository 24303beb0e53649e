package C

/** Obfuscated name of Compose foundation's PaddingValues. */
typealias Z_2 = androidx.compose.foundation.layout.PaddingValues
