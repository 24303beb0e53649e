// Stand-in for Firebase Remote Config's exception (not served here).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigException(message: String) : Exception(message)
