/*
 * Matches DataStoreDelegate's produceMigrations type; used there, the preferences store opens with
 * no migration steps, and the context is ignored.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

// Default migrations provider: supplies no migrations
object ContextInitializer : (Context) -> List<DataMigration<Preferences>> {
    override fun invoke(context: Context): List<DataMigration<Preferences>> {
        return emptyList()
    }
}
