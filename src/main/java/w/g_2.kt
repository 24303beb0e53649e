package w

/** Obfuscated name of Compose animation's AnimatedVisibilityScope. */
typealias g_2 = androidx.compose.animation.AnimatedVisibilityScope
