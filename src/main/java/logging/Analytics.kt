package logging

import app.analytics.AnalyticsEvent
import app.diagnostics.AppState

/**
 * The log facade: a tag and the message calls after it. Release builds strip the log lines, so
 * these write nothing; events go on to AppState.
 */
object Analytics {
    /** The planted log tree: this facade itself. */
    val tree get() = this
    /** The same under the name the account's and estimate's actions read (Analytics.instance.tag). */
    val instance get() = this

    fun tag(tag: String?) = this

    fun logInfo(message: String? = null) = Unit

    fun logDebug(message: String? = null) = Unit

    fun track(message: String? = null) = Unit

    fun trackEvent(message: String? = null) = Unit

    fun logEvent(event: AnalyticsEvent) = AppState.logEvent(event)
}
