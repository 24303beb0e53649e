/*
 * Creates a PropertyTracker for Firebase, Facebook or Adjust, and returns null for any other
 * provider.
 */
package trackers

import app.diagnostics.SdkProvider
import config.AnalyticsConfig

class ProviderRegistry : AnalyticsConfig {
    override fun create(provider: String?, label: String) =
        if (provider in listOf(SdkProvider.FIREBASE, SdkProvider.FACEBOOK, SdkProvider.ADJUST)) PropertyTracker(provider!!) else null
}
