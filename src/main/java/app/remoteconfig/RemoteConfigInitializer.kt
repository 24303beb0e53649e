/*
 * Sets up Firebase Remote Config and returns it, in three steps: a minimum fetch interval of 2 *
 * 60 * 60 = 7200 seconds, defaults from remoteConfigDefaults, then one fetch-and-activate.
 */
package app.remoteconfig

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.tasks.await

class RemoteConfigInitializer {
    suspend operator fun invoke(): FirebaseRemoteConfig {
        val configSettings =
            remoteConfigSettings {
                minimumFetchIntervalInSeconds = 2 * 60 * 60
            }
        // This settings call is not awaited, unlike the defaults call below.
        Firebase.remoteConfig.setConfigSettingsAsync(configSettings)

        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setDefaultsAsync(remoteConfigDefaults).await()
        // A FirebaseRemoteConfigException from the fetch is printed and swallowed, so the instance
        // is still returned; other exceptions propagate.
        try {
            remoteConfig.fetchAndActivate().await()
        } catch (e: FirebaseRemoteConfigException) {
            e.printStackTrace()
        }
        return remoteConfig
    }
}
