package V

/** Obfuscated name of the Compose runtime's Applier. */
typealias c_2 = androidx.compose.runtime.Applier<*>
