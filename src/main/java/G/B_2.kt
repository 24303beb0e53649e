package G

/** Obfuscated name of Compose foundation's PagerState. */
typealias B_2 = androidx.compose.foundation.pager.PagerState
