package app.auth.ui

import android.content.Context
import android.content.ContextWrapper
import app.bridge.TaggedWrapper
import timber.log.Timber

/** The Activity behind a Compose context (the review flow needs one); the context itself when none. */
object InvoiceScreens {
    /** The reports page's route (navigation.ReportsScreen's path, reports_screen). */
    object Reports {
        fun createRoute() = "reports_screen"
    }

    fun findActivity(context: Context): Context {
        var c = context
        while (c !is android.app.Activity && c is ContextWrapper) c = c.baseContext
        return c
    }
}

/** The log flush after a failed link (AppActionRunner names the logger TAG): the tagged logger's. */
fun Timber.Forest.flushLoggers() = TaggedWrapper.flushLoggers()
