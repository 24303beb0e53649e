/*
 * Holds one Int value per snapshot record, copying it when records are assigned or created.
 */
package app.compose.runtime

import g0.StateRecord

class SnapshotIntStateRecord(value: Int) : StateRecord() {
    @JvmField var value: Int = value

    override fun assign(value: StateRecord) {
        this.value = (value as SnapshotIntStateRecord).value
    }

    override fun create(): StateRecord = SnapshotIntStateRecord(value)
}
