package w

/** Obfuscated name of Compose animation's AnimatedContentScope. */
typealias o_2 = androidx.compose.animation.AnimatedContentScope
