package app.auth.ui

import android.content.Context
import android.content.ContextWrapper
import timber.log.Timber

/** The Activity behind a Compose context (the review flow needs one); the context itself when none. */
object InvoiceScreens {
    fun findActivity(context: Context): Context {
        var c = context
        while (c !is android.app.Activity && c is ContextWrapper) c = c.baseContext
        return c
    }
}

/** The stripped log flush after a failed link: nothing is buffered here. */
fun Timber.Forest.flushLoggers() = Unit
