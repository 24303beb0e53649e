package G

/** Obfuscated name of Compose foundation's PagerScope (a pager page's receiver). */
typealias u_2 = androidx.compose.foundation.pager.PagerScope
