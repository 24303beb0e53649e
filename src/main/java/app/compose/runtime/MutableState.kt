package app.compose.runtime

/** Readable name the code gives the Compose runtime's MutableState. */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

/** A MutableState whose value type the code leaves open (a raw MutableState in the decompiled code). */
typealias AnyState = androidx.compose.runtime.MutableState<Any?>
