package V

/** Obfuscated name of the Compose runtime's MutableState. */
typealias Q<T> = androidx.compose.runtime.MutableState<T>
