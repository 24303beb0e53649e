package C

/** Obfuscated name of Compose foundation layout's ColumnScope. */
typealias u_2 = androidx.compose.foundation.layout.ColumnScope
