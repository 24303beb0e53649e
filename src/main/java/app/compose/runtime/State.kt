package app.compose.runtime

/** Readable name the code gives the Compose runtime's State. */
typealias State<T> = androidx.compose.runtime.State<T>
