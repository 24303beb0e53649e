package zb

/** Obfuscated name of kotlinx.coroutines' CoroutineScope. */
typealias D_2 = kotlinx.coroutines.CoroutineScope
