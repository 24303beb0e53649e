package app.datastore.flow

/**
 * kind 0 returns the d field of the current dataUpdates value; every other kind registers the file
 * and opens a connection.
 */
class DataStoreCreator(private val holder: DataStoreHolder, private val kind: Int) : () -> Any? {

    // Kind 0 reads the field of the already opened connection, any other kind opens the connection.
    override fun invoke() = when (kind){

        0->{
            holder.dataUpdates.value.d
        }
        else->{
            val storage = holder.storage as M1.f_2
            val fileName = storage.d.value.a.t()
            // Only one active connection per file is allowed at a time.
            synchronized(M1.f_2.f) {
                val activeFiles = M1.f_2.e
                // The check and the add run under the same lock, so two callers can never both
                // pass for the same file name.
                check(fileName !in activeFiles) {
                    "There are multiple DataStores active for the same file: $fileName. " +
                        "You should either maintain your DataStore as a singleton or confirm that " +
                        "there is no two DataStore's active on the same file (by confirming that " +
                        "the scope is cancelled)."
                }
                activeFiles.add(fileName)
            }

            M1.i_2(
                storage.a,
                storage.d.value,
                O1.j.a,
                storage.b(storage.d.value, storage.a),
                M1.e_2(storage, 1),
            )

        }

    }

}
