package V

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** Holder of the snapshot mutation policies. */
object M_2 {
    /** structuralEqualityPolicy(), what mutableStateOf uses by default */
    @JvmField val e: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
