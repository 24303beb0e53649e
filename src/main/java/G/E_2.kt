package G

/** Obfuscated name of the pager state rememberPagerState gives (foundation's DefaultPagerState, a PagerState). */
typealias E_2 = androidx.compose.foundation.pager.PagerState
