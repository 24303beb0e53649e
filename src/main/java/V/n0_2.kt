package V

import androidx.compose.runtime.SkippableUpdater

/** Obfuscated name of the Compose runtime's SkippableUpdater (of a layout node; the node type is erased). */
typealias n0_2 = SkippableUpdater<Any>
