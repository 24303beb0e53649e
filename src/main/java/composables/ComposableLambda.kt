package composables

/** The Compose runtime's composable lambda. */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
