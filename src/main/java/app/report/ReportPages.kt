package app.report

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView
import app.account.ActionLambda
import app.ui.text.AppText
import app.ui.theme.AppColors
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp
import co.garrebex.base.data.local.dto.invoice.ClientInvoiceGroupDto
import co.garrebex.base.data.local.dto.invoice.ItemInvoiceGroupDto
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import extensions.toDoubleOrZero
import v4.ChartDataUpdater
import v4.ChartFactory
import v4.InvoiceGroupCallback
import v4.InvoiceGroupListCallback
import v4.InvoiceGroupsCallback
import v4.ReportContentCallback
import v4.ReportLazyColumnContent
import V.content

/**
 * The report's pages, charts and group rows in the call form the first commit's page code gives them
 * (HorizontalPagerContent and the v4 classes: the composer handed in, then the caller's $changed flags), under the names R8's outline
 * holders gave them there (InvoiceScreens, AppHelpers, EmailValidator import this holder). As a compiled composable
 * does, each one that has a v4 restart lambda (ReportContentCallback, InvoiceGroupsCallback, InvoiceGroupListCallback,
 * InvoiceGroupCallback) leaves it as its recompose scope.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object ReportPages {
    private fun Composer.restartable(key: Int, restart: (Composer, Int) -> Unit, body: @Composable () -> Unit) {
        startRestartGroup(key)
        content(body)
        endRestartGroup()?.updateScope(restart)
    }

    /** Page 0, the summary: the totals and the sales by date (app/account/ActionLambda 11). */
    fun EmptyState(viewState: ReportsState, composer: Composer, changed: Int) = composer.content {
        val context = LocalContext.current
        LazyColumn { ActionLambda(viewState, context, 11)(this) }
    }

    /** Page 1, the clients (ReportLazyColumnContent 0); a row opens [onClientSelected] with its client. */
    fun ClientSelectionScreen(viewState: ReportsState, onClientSelected: Function1<*, Unit>, composer: Composer, changed: Int, changedNext: Int) =
        composer.restartable(-1725474562, ReportContentCallback(viewState, onClientSelected, changed, changedNext, 0)) {
            GroupsPage(viewState, onClientSelected, 0)
        }

    /** Page 2, the items (ReportLazyColumnContent 1); a row opens [callback] with its item. */
    fun viewStateScreen(viewState: ReportsState, callback: Function1<*, Unit>, composer: Composer, changed: Int, changedNext: Int) =
        composer.restartable(1405843457, ReportContentCallback(viewState, callback, changed, changedNext, 1)) {
            GroupsPage(viewState, callback, 1)
        }

    @Composable
    private fun GroupsPage(viewState: ReportsState, content: Function1<*, Unit>, kind: Int) {
        val context = LocalContext.current
        val pagerState = rememberPagerState { 3 }
        val scope = rememberCoroutineScope()
        LazyColumn(content = ReportLazyColumnContent(viewState, context, pagerState, scope, content, kind))
    }

    /** The pie of the client groups of the grouping picked (by invoices, sales or paid), its legend their shares. */
    fun ClientInvoiceSection(context: Context, modifier: Modifier, groups: List<*>, composer: Composer, changed: Int, changedNext: Int) =
        composer.restartable(-412437371, InvoiceGroupsCallback(context, modifier, groups, changed, changedNext, 0)) {
            PieSection(context, modifier, groups, 0)
        }

    /** The same for the item groups. */
    fun imageStrip(context: Context, modifier: Modifier, groups: List<*>, composer: Composer, changed: Int, changedNext: Int) =
        composer.restartable(1880950112, InvoiceGroupsCallback(context, modifier, groups, changed, changedNext, 1)) {
            PieSection(context, modifier, groups, 1)
        }

    /** The sales by date as a line (ChartFactory 2, filled by ActionLambda 12). */
    fun dateInvoiceGroupStrip(context: Context, modifier: Modifier, groups: List<*>, composer: Composer, changed: Int, changedNext: Int) =
        composer.restartable(-2087394705, InvoiceGroupsCallback(context, modifier, groups, changed, changedNext, 2)) {
            AndroidView(
                factory = ChartFactory(context, 2) as (Context) -> LineChart,
                modifier = modifier.fillMaxWidth().height(scaledDp(220)),
                update = ActionLambda(context, groups, 0f) as (LineChart) -> Unit,
            )
        }

    @Composable
    private fun PieSection(context: Context, modifier: Modifier, groups: List<*>, kind: Int) = AndroidView(
        factory = ChartFactory(context, kind) as (Context) -> PieChart,
        modifier = modifier.fillMaxWidth().height(scaledDp(180)),
        update = ChartDataUpdater(context, groups, 12f, kind),
    )

    /** The client groups' rows; [flags] is the grouping (2, by paid, shows the paid amount). */
    fun ClientInvoiceGroupList(groups: List<*>, flags: Int, callback: Function1<*, Unit>, composer: Composer, changed: Int, changedNext: Int) =
        composer.restartable(1024391427, InvoiceGroupListCallback(groups, flags, callback, changed, changedNext, 0)) {
            Column {
                groups.forEach { group ->
                    group as ClientInvoiceGroupDto
                    ClientInvoiceGroupItem(group, flags, { (callback as (Any?) -> Unit)(group.client) }, currentComposer, 0, 0)
                }
            }
        }

    /** The item groups' rows. */
    fun invoiceGroupList(groups: List<*>, flags: Int, callback: Function1<*, Unit>, composer: Composer, changed: Int, changedNext: Int) =
        composer.restartable(-1660347644, InvoiceGroupListCallback(groups, flags, callback, changed, changedNext, 1)) {
            Column {
                groups.forEach { group ->
                    group as ItemInvoiceGroupDto
                    invoiceGroupRow(group, flags, { (callback as (Any?) -> Unit)(group.item) }, currentComposer, 0, 0)
                }
            }
        }

    fun ClientInvoiceGroupItem(group: ClientInvoiceGroupDto, flags: Int, callback: Function0<*>, composer: Composer, changed: Int, changedNext: Int) =
        composer.restartable(-1331540035, InvoiceGroupCallback(group, flags, callback, changed, changedNext, 0)) {
            GroupRow(group.color, group.client?.name, group.percent, if (flags == 2) group.totalPaid else group.total, callback)
        }

    fun invoiceGroupRow(group: ItemInvoiceGroupDto, flags: Int, callback: Function0<*>, composer: Composer, changed: Int, changedNext: Int) =
        composer.restartable(2102313988, InvoiceGroupCallback(group, flags, callback, changed, changedNext, 1)) {
            GroupRow(group.color, group.item?.name, group.percent, if (flags == 2) group.getTotalPaid() else group.getTotal(), callback)
        }

    /** A group: its colour in the chart, name, share and amount; a tap opens its invoices. */
    @Composable
    private fun GroupRow(color: Color?, name: String?, percent: Double?, amount: Double, onClick: Function0<*>) = Row(
        Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = scaledDp(10)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(scaledDp(10)).background(color ?: AppColors.disabled, CircleShape))
        AppText(name.orEmpty(), Modifier.weight(1f).padding(start = scaledDp(10)))
        AppText(String.format("%.1f", percent.toDoubleOrZero()) + "%", Modifier.padding(horizontal = scaledDp(8)))
        AppText(String.format("%.2f", amount), fontWeight = FontWeight.Medium)
    }

    /** AppText in its decompiled form (U9.F_2.c). */
    fun textField(
        modifier: Modifier?, text: String, softWrap: Boolean, maxLines: Int, overflow: Int, color: Any, style: Any?,
        fontSize: Any, fontWeight: FontWeight?, p9: Any?, p10: Any?, onClick: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = U9.F_2.c(modifier, text, softWrap, maxLines, overflow, color, style, fontSize, fontWeight, p9, p10, onClick, composer, changed, changed1, defaults)

    /** A total: its label over its amount in [color] (a packed colour). */
    fun labeledText(modifier: Modifier, label: String, value: Double, color: Long, composer: Composer, changed: Int) = composer.content {
        Column(modifier.padding(horizontal = scaledDp(12), vertical = scaledDp(8))) {
            AppText(label, fontSize = scaledSp(13), color = AppColors.textSecondary)
            AppText(String.format("%.2f", value), color = Color(color.toULong()), fontSize = scaledSp(18), fontWeight = FontWeight.SemiBold)
        }
    }
}

/** The summary page's chart (app/account/ActionLambda 11's second item): the sales by date. */
@Composable
fun ReportChartsItem(context: Context, viewState: ReportsState) =
    ReportPages.dateInvoiceGroupStrip(context, Modifier.padding(top = scaledDp(16)), viewState.dateInvoiceGroupsBySale, currentComposer, 0, 0)
