package app.datastore2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The start-up's names for the keys in PreferenceStorage's file. */
val SessionCount = PreferenceStorage.sessionCountKey
val ConsentFlow = stringPreferencesKey("ConsentFlow")

/** A consent answer as stored under ConsentFlow (its name). */
enum class ConsentStatus { PENDING }

/** kind 0: show the intro (FirstOpen never stamped, i.e. a first run); else whether premium is stored. */
fun PreferenceFlow(data: Flow<Preferences>, kind: Int): Flow<Any> = data.map {
    if (kind == 0) it[PreferenceStorage.firstOpenKey] == null else it[PreferenceStorage.isPremiumKey] ?: false
}
