package config

import trackers.PropertyTracker

/** Makes the tracker of one analytics SDK (see app.diagnostics.SdkProvider); null for an unknown one. */
interface AnalyticsConfig {
    fun create(provider: String?, label: String): PropertyTracker?
}
