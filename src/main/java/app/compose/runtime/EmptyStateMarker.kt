package app.compose.runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** Snapshot mutation policies. */
object EmptyStateMarker {
    /** The policy a plain mutableStateOf uses (the compiler's V.M_2.e): structural equality. */
    @JvmField val NEVER_EQUAL: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
    @JvmField val neverEqualPolicy: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
}
