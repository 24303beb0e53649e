package O1

import androidx.datastore.preferences.core.Preferences

/** Obfuscated name of DataStore's MutablePreferences; `e` sets a key's value. */
typealias b_2 = androidx.datastore.preferences.core.MutablePreferences

fun <T> b_2.e(key: Preferences.Key<T>, value: T) = set(key, value)
