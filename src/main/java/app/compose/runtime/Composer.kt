package app.compose.runtime

/** Readable name the code gives the Compose runtime's Composer. */
typealias Composer = androidx.compose.runtime.Composer
