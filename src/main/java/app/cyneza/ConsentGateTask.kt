/*
 * Gates the app-open ad on consent. While the stored ConsentFlow equals PENDING, only the first ad
 * loader stays enabled. showAd is then always called with onComplete wrapped in AdLoadCallback.
 */
package app.cyneza

import ads.AppOpenAdObserver
import app.datastore2.ConsentFlow
import app.datastore2.ConsentStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ConsentGateTask(
    private val manager: StartupContext,
    private val onComplete: () -> Unit
) {
    suspend fun run() {
        // An unset ConsentFlow is not PENDING, so it counts as consent.
        val hasConsent = manager.dataStore.getDataStore(manager.dataStore.context).data
            .map { it[ConsentFlow] != ConsentStatus.PENDING.name }
            .first()

        if (!hasConsent)
        {
            AppOpenAdObserver.thirdAdLoader?.isEnabled = false
            AppOpenAdObserver.secondAdLoader?.isEnabled = false
            AppOpenAdObserver.fourthAdLoader?.isEnabled = false
            AppOpenAdObserver.firstAdLoader?.isEnabled = true
        }

        AppOpenAdObserver.showAd(AdLoadCallback(onComplete, manager))
    }
}
