package app.compose.runtime

/** Readable name the code gives the Compose runtime's MutableState. */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
