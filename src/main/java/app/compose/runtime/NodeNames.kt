package app.compose.runtime

/** Readable names the code gives the Compose runtime's Applier and a layout node's SkippableUpdater. */
typealias ComposeApplier = androidx.compose.runtime.Applier<*>
typealias NodeUpdater = androidx.compose.runtime.SkippableUpdater<Any>
