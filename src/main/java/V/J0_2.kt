package V

/** Obfuscated name of the Compose runtime's State. */
typealias J0_2<T> = androidx.compose.runtime.State<T>
