package runtime

/** Readable names the code gives the Compose runtime's MutableState and State (value type left open). */
typealias WritableState = androidx.compose.runtime.MutableState<Any?>
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
typealias ValueState = androidx.compose.runtime.State<Any?>
