package V

/** Obfuscated name of the composition-local map the composer hands out. */
typealias Y_2 = androidx.compose.runtime.CompositionLocalMap
