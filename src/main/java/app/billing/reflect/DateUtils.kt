package app.billing.reflect

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import co.garrebex.base.data.local.dto.invoice.PeriodDto
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.estimate.EstimateInfoScreen
import app.estimate.EstimateViewModel
import app.invoice.details.InvoiceDetailsSection
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import V.content
import viewmodel.ViewModelShare
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Date helpers of the period filters and the exports (local time zone); periodItem, a period list's row. */
object DateUtils {
    /** A period list's row (app.client.LazyListItemContent 1): the period's name, marked when it is the one picked; a tap runs [onClick]. */
    @Suppress("UNUSED_PARAMETER")
    fun periodItem(period: PeriodDto, onClick: () -> Unit, composer: V.o_2, changed: Int) = composer.content {
        Text(stringResource(period.name), Modifier.fillMaxWidth().clickable(onClick = onClick)
            .background(if (period.isSelected) AppColors.divider else Color.Transparent).padding(16.dp))
    }

    /** The date in the pattern, or "" when there is none. */
    fun formatDate(millis: Long?, pattern: String): String =
        if (millis == null) "" else SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /** Midnight days days before today. */
    fun startOfDayOffset(days: Int): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -days); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    fun startOfDayDaysAgo(days: Long) = startOfDayOffset(days.toInt())

    // The first instant of the current month, quarter (3 months) or year, and the last instant before the next one.
    private fun start(field: Int, months: Int): Long = Calendar.getInstance().apply {
        timeInMillis = startOfDayOffset(0)
        set(Calendar.DAY_OF_MONTH, 1)
        if (field == Calendar.YEAR) set(Calendar.MONTH, 0) else set(Calendar.MONTH, get(Calendar.MONTH) / months * months)
    }.timeInMillis

    private fun end(field: Int, months: Int): Long = Calendar.getInstance().apply {
        timeInMillis = start(field, months); add(Calendar.MONTH, if (field == Calendar.YEAR) 12 else months)
    }.timeInMillis - 1

    fun startOfThisMonth() = start(Calendar.MONTH, 1)
    fun endOfThisMonth() = end(Calendar.MONTH, 1)
    fun startOfThisQuarter() = start(Calendar.MONTH, 3)
    fun endOfThisQuarter() = end(Calendar.MONTH, 3)
    fun startOfThisYear() = start(Calendar.YEAR, 12)
    fun endOfThisYear() = end(Calendar.YEAR, 12)
    fun startOfMonth() = startOfThisMonth()
    fun endOfMonth() = endOfThisMonth()
    fun startOfQuarter() = startOfThisQuarter()
    fun endOfQuarter() = endOfThisQuarter()
    fun startOfYear() = startOfThisYear()
    fun endOfYear() = endOfThisYear()

    // The decompiled callers' composables (they hand their composer in): a group's year and total, and the estimate detail.
    @Suppress("UNUSED_PARAMETER")
    fun YearHeader(year: Int?, total: Double?, modifier: Modifier, composer: V.o_2, changed: Int, defaults: Int) =
        composer.content { InvoiceDetailsSection.totalAmountText(year, total, modifier) }

    @Suppress("UNUSED_PARAMETER")
    fun EstimateInfoScreen(navController: NavHostController, estimate: EstimateDto?, viewModelShare: ViewModelShare, viewModel: EstimateViewModel?,
                           composer: V.o_2, changed: Int, defaults: Int) =
        composer.content { EstimateInfoScreen(navController, estimate, viewModelShare, viewModel ?: hiltViewModel()) }

    /** The edit route's content for an estimate in decompiled form (its restart scope is app.invoice.edit.NavGraphContent 1). */
    fun invoiceFormContent(navController: i2.y_2, invoice: co.garrebex.base.data.local.dto.invoice.InvoiceDto?, viewModelShare: ViewModelShare,
                           composer: androidx.compose.runtime.Composer, changed: Int) {
        val group = composer.startRestartGroup(1744512385)
        group.content { app.invoice.editor.InvoiceEditorRoute(navController, invoice, true, viewModelShare) }
        group.endRestartGroup()?.updateScope(app.invoice.edit.NavGraphContent(navController, invoice, viewModelShare, changed, 1))
    }

    /**
     * The new invoice or estimate form in decompiled form (its restart scope is app.estimate.invoice.NavigationContentLambda):
     * [enable] is the form's flag that sends create to the paywall.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun InvoiceScreen(navController: i2.y_2, viewModelShare: ViewModelShare, viewModel: app.estimate.invoice.NewInvoiceViewModel,
                      viewState: app.estimate.invoice.NewInvoiceState, enable: Boolean, isEstimate: Boolean,
                      composer: androidx.compose.runtime.Composer, changed: Int) {
        val group = composer.startRestartGroup(-1412309526)
        group.content { app.estimate.invoice.NewInvoiceContent(navController, isEstimate, enable, viewModel) }
        group.endRestartGroup()?.updateScope(app.estimate.invoice.NavigationContentLambda(navController, viewModelShare, viewModel, viewState, enable,
            isEstimate, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }

    /**
     * The new form's payments section in decompiled form (its restart scope is app.estimate.invoice.PaymentsContentLambda):
     * the payments, what is paid, what is due and the total; a click opens the payments.
     */
    @Suppress("UNCHECKED_CAST")
    fun PaymentsSection(modifier: Modifier, payments: co.garrebex.base.data.local.dto.invoice.PaymentsDto?, totalPaid: Double?, totalDue: Double?,
                        total: Double?, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        val group = composer.startRestartGroup(1215830367)
        group.content { app.invoice.sections.PaymentsSection(modifier, payments, totalPaid, totalDue, total, onClick) }
        group.endRestartGroup()?.updateScope(app.estimate.invoice.PaymentsContentLambda(modifier, payments, totalPaid, totalDue, total, onClick,
            changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
