package androidx.compose.foundation.lazy

/** Obfuscated name of Compose foundation's LazyItemScope (a lazy list item's receiver). */
typealias a_2 = LazyItemScope
