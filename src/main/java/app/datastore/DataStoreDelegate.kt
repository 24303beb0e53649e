/*
 * Serves as a read-only property delegate on Context that lazily creates one preferences DataStore
 * per delegate instance. The first read builds the store from the application context, the
 * migrations returned by produceMigrations, and the file datastore/<name>.preferences_pb under
 * filesDir. Every later read returns that same cached store.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

class DataStoreDelegate(
    val name: String,
    val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    val scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    @Volatile
    var cachedStore: DataStore<Preferences>? = null
    val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        val existing = cachedStore
        // Fast path: once the volatile field is set, reads return without taking the lock.
        if (existing != null) return existing

        return synchronized(lock) {
            // The second check under the lock means two threads racing on the first read create
            // only one store, since DataStore rejects two active instances on the same file.
            if (cachedStore == null) {
                // Using the application context, not thisRef itself, keeps the store from holding
                // whichever Context first read the property.
                val appContext = thisRef.applicationContext
                val migrations = produceMigrations(appContext)
                val produceFile = { File(appContext.filesDir, "datastore/$name.preferences_pb") }
                cachedStore = PreferenceDataStoreFactory.create(
                    corruptionHandler = corruptionHandler,
                    migrations = migrations,
                    scope = scope,
                    produceFile = produceFile,
                )
            }
            cachedStore!!
        }
    }
}
