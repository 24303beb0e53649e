package g0

/** Obfuscated name of the Compose runtime's SnapshotStateList. */
typealias q<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
