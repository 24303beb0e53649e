package g0

/** Obfuscated name of the Compose runtime's SnapshotStateList (mutableStateListOf). */
typealias q<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
