// Stand-in for Firebase Remote Config (not served here): no server, so it serves the defaults set on it.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task

class FirebaseRemoteConfig internal constructor() {
    private val values = HashMap<String, Any>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Unit> = Task(Unit)

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Unit> {
        values.putAll(defaults)
        return Task(Unit)
    }

    /** Nothing is fetched: false, as for "no new values activated". */
    fun fetchAndActivate(): Task<Boolean> = Task(false)

    // Absent keys read as "", 0 and false, as in the real library.
    fun getString(key: String): String = values[key]?.toString() ?: ""

    fun getLong(key: String): Long = values[key]?.toString()?.toLongOrNull() ?: 0L

    fun getBoolean(key: String): Boolean = values[key]?.toString() == "true"

    companion object {
        @JvmStatic
        val instance = FirebaseRemoteConfig()
    }
}
