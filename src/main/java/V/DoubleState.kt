package V

import androidx.compose.runtime.MutableDoubleState

/** MutableDoubleState's value under the letter of the decompiled ParcelableSnapshotMutableDoubleState's getter. */
fun MutableDoubleState.e(): Double = doubleValue
