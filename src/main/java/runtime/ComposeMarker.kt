package runtime

/** The runtime's markers: the structural equality policy of mutableStateOf. */
object ComposeMarker {
    @JvmField val structuralPolicy: Any = androidx.compose.runtime.structuralEqualityPolicy<Any?>()
}
