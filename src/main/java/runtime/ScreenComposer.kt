package runtime

/** Readable names the code gives the Compose runtime's Composer. */
typealias ScreenComposer = androidx.compose.runtime.Composer
typealias UiComposer = androidx.compose.runtime.Composer
