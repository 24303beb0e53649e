package app.auth.ui

import V.content
import android.content.Context
import android.content.ContextWrapper
import app.bridge.TaggedWrapper
import timber.log.Timber

/** The Activity behind a Compose context (the review flow needs one); the context itself when none. */
object InvoiceScreens {
    /** The estimate search's results in decompiled form (ScreenContentRenderer 8): each year's sticky header over its estimates (LazyListBuilder 3). */
    @Suppress("UNUSED_PARAMETER")
    fun estimateSearchResults(onItemClick: (Any?) -> Any?, onDeleteItemClick: (Any?) -> Any?, groups: List<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.content { androidx.compose.foundation.lazy.LazyColumn { app.expense.screen.LazyListBuilder(groups, { onItemClick(it) }, { onDeleteItemClick(it) }, 3)(this) } }

    /** The reports page's route (navigation.ReportsScreen's path, reports_screen). */
    object Reports {
        fun createRoute() = "reports_screen"
    }

    fun findActivity(context: Context): Context {
        var c = context
        while (c !is android.app.Activity && c is ContextWrapper) c = c.baseContext
        return c
    }

    /** Amount text as typed, with a decimal comma read as a point ("12,5" -> "12.5"). */
    @JvmStatic fun normalizeAmount(text: String): String = text.replace(',', '.')

    /** The text without its leading and trailing spaces. */
    @JvmStatic fun trimSpaces(text: String): String = text.trim()

    /** Amount text of an edit field, two decimals (InvoiceDetailsSection.formatAmount). */
    @JvmStatic fun Double.formatAmount(): String = app.invoice.details.InvoiceDetailsSection.formatAmount(this)
}

/** The log flush after a failed link (AppActionRunner names the logger TAG): the tagged logger's. */
fun Timber.Forest.flushLoggers() = TaggedWrapper.flushLoggers()
