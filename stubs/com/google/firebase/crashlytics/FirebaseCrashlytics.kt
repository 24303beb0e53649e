// Stand-in for Firebase Crashlytics (not served here): nothing is collected or sent.
package com.google.firebase.crashlytics

class FirebaseCrashlytics internal constructor() {
    var isCollectionEnabled = false
        private set

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        isCollectionEnabled = enabled
    }

    companion object {
        @JvmStatic
        val instance = FirebaseCrashlytics()
    }
}
