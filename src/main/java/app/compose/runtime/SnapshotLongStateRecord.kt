/*
 * Holds one Long value per snapshot record, copying it when records are assigned or created.
 */
package app.compose.runtime

import g0.StateRecord

class SnapshotLongStateRecord(value: Long) : StateRecord() {
    @JvmField var value: Long = value

    override fun assign(value: StateRecord) {
        this.value = (value as SnapshotLongStateRecord).value
    }

    override fun create(): StateRecord = SnapshotLongStateRecord(value)
}
