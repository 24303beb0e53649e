/*
 * Holds one generic value per snapshot record, copying it when records are assigned or created.
 */
package app.compose.runtime

import g0.StateRecord

class SnapshotStateRecord<T>(value: T) : StateRecord() {

    @JvmField var value: T = value

    @Suppress("UNCHECKED_CAST")
    override fun assign(value: StateRecord) {
        // The cast is unchecked for T, so a record of another element type would only fail later,
        // when its value is read as T.
        this.value = (value as SnapshotStateRecord<T>).value
    }

    override fun create(): StateRecord = SnapshotStateRecord(value)
}
