/*
 * Holds the reports screen's state and turns its events into work. A period request resolves a
 * start and an end time and starts ExportInvoicesTask for that range, and a send request starts a
 * CSV or workbook export to an email address. updateReport publishes the figures handed in,
 * together with a per-day grouping of the invoices already in the state. createItemPaidGroups
 * builds the pie groups by paid amount, reading quantityTop from that same state.
 */
package app.report

import android.content.Context
import app.billing.reflect.DateUtils
import app.invoice.usecase.InvoiceUseCase
import app.ui.state.BaseViewModel
import app.ui.theme.ChartColor1
import app.ui.theme.ChartColor2
import app.ui.theme.ChartColor3
import app.ui.theme.ChartColor4
import app.ui.theme.ChartColor5
import app.ui.theme.ChartColor6
import co.garrebex.base.data.local.dto.invoice.DateInvoiceGroupDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.ItemInvoiceGroupDto
import co.garrebex.base.data.local.dto.item.ItemDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * The reports screen's view model. store is its state (ActionLambda branch 10 reads and fills it);
 * invoiceStore is the invoice search (InvoiceUseCase kind 3).
 */
class InvoiceReportViewModel(val invoiceStore: InvoiceUseCase) : BaseViewModel<ReportsState, ReportsEvent, Any>() {

    /**
     * Another name for uiState, so whatever reads store sees the same flow that updateReport
     * writes.
     */
    val store get() = uiState

    /**
     * The arguments are positional, so their order must follow ReportsState's constructor: every
     * list starts empty, both doubles start at 0.0, and the leading flag is true.
     */
    override fun createInitialState() = ReportsState(
        true, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
        0.0, 0.0, 5, emptyList(), emptyList(),
    )

    /**
     * Each event is handled by its own branch, and a type other than these two does nothing.
     */
    override fun handleEvent(event: ReportsEvent) {
        // A PeriodRequest becomes one export task over the resolved range, and a SendRequest goes
        // to send.
        when (event) {
            is PeriodRequest -> {
                // Named periods count from today; any other id keeps the dates picked.
                val start = when (event.periodId) {
                    "today" -> DateUtils.startOfDayOffset(0)
                    "yesterday" -> DateUtils.startOfDayOffset(1)
                    "last_7_days" -> DateUtils.startOfDayOffset(7)
                    "last_30_days" -> DateUtils.startOfDayOffset(30)
                    "last_60_days" -> DateUtils.startOfDayOffset(60)
                    "this_month" -> DateUtils.startOfThisMonth()
                    "this_quarter" -> DateUtils.startOfThisQuarter()
                    "this_year" -> DateUtils.startOfThisYear()
                    else -> event.startDate
                }
                // The end of each period follows its start. The rolling periods and "today" end at
                // the current time, and "yesterday" ends at startOfDayOffset(0). "all_time" and a
                // picked range use the request's own endDate.
                val end = when (event.periodId) {
                    "today", "last_7_days", "last_30_days", "last_60_days" -> System.currentTimeMillis()
                    "yesterday" -> DateUtils.startOfDayOffset(0)
                    "this_month" -> DateUtils.endOfThisMonth()
                    "this_quarter" -> DateUtils.endOfThisQuarter()
                    "this_year" -> DateUtils.endOfThisYear()
                    else -> event.endDate
                }
                // The view model, the range and the request's context are handed to
                // ExportInvoicesTask, which runs inside launchCollection.
                launchCollection { ExportInvoicesTask(this@InvoiceReportViewModel, start, end, event.context).run() }
            }
            is SendRequest -> send(event)
        }
    }

    /** Writes the state's invoices as CSV ("csv") or .xlsx (any other type) and sends them to email. */
    fun send(request: SendRequest) {
        // Without a context nothing is written, and the loading indicator is never shown.
        val context = request.context ?: return
        // Loading is shown before the export is launched, so it is already up while the file is
        // being written.
        showLoading()
        // The export runs inside launchCollection, so it does not hold up the caller.
        launchCollection {
            // The type is matched exactly: only "csv" writes CSV, and any other value (for example
            // "excel") writes the .xlsx file.
            if (request.sendType == "csv") CsvExportLauncher(context, this@InvoiceReportViewModel, request.email).runCsv()
            else XlsxExportLauncher(context, this@InvoiceReportViewModel, request.email).run()
        }
    }

    /** Publishes the figures, with the sales by issue date for the line chart. */
    fun updateReport(result: ReportsResult) {
        // The date groups come from the invoices already in the state, not from the result passed
        // in.
        val state = uiState.value
        // A missing issue date sorts as 0L, so those invoices come first. groupBy keeps the order
        // in which keys first appear, so the days stay in date order. Two invoices issued on 03/05
        // end up in one "03/05/…" group.
        val byDate = state.invoices.sortedBy { it.issuedDate ?: 0L }
            .groupBy { DateUtils.formatDate(it.issuedDate, "MM/dd/yyyy") }
            .map { DateInvoiceGroupDto(it.key, it.value) }
        // All group lists and both totals are replaced together, and isScreenFirstLaunch is turned
        // off by the first result.
        uiState.value = state.copy(
            isScreenFirstLaunch = false,
            clientInvoiceGroupsByInvoice = result.clientInvoiceGroupsByInvoice,
            clientInvoiceGroupsBySale = result.clientInvoiceGroupsBySale,
            clientInvoiceGroupsByPaid = result.clientInvoiceGroupsByPaid,
            itemInvoiceGroupsByInvoice = result.itemInvoiceGroupsByInvoice,
            itemInvoiceGroupsBySale = result.itemInvoiceGroupsBySale,
            itemInvoiceGroupsByPaid = result.itemInvoiceGroupsByPaid,
            dateInvoiceGroupsBySale = byDate,
            totalSales = result.totalSales,
            totalPaid = result.totalPaid,
        )
    }

    /**
     * Items by share of the paid total, built as branch 10 builds the items by share of sales: the
     * top quantityTop plus "Others", coloured by place, each share its paid total over theirs.
     */
    fun createItemPaidGroups(
        context: Context,
        invoices: List<InvoiceDto>,
        itemsById: Map<Long?, ItemDto>,
        totalItemSalePaid: Double,
    ): List<ItemInvoiceGroupDto> {
        // A zero or negative paid total gives no groups at all.
        if (totalItemSalePaid <= 0.0) return emptyList()
        // quantityTop is the number of items shown by name before the rest are merged into
        // "Others".
        val top = uiState.value.quantityTop
        // Each item is paired with every invoice that has a line whose id matches the item's key,
        // and the groups are then ordered by InvoiceGroupComparator(4).
        val sorted = itemsById.map { item ->
            ItemInvoiceGroupDto(item.value, 0.0, invoices.filter { it.items?.any { line -> line.id == item.key } == true })
        }.sortedWith(InvoiceGroupComparator(4))
        // These are the items past the top ones; when there are 5 or fewer with a top of 5, this
        // list is empty and no "Others" group is added.
        val drop = sorted.drop(top)
        // With a top of 5 and 7 items, the first 5 keep their own groups and the other 2 give
        // their invoices to one "Others" group. The colours follow list position: indexes 0 to 4
        // take ChartColor1 to ChartColor5, and index 5 ("Others") takes ChartColor6.
        val groups = (if (drop.isEmpty()) sorted.take(top) else sorted.take(top) + ItemInvoiceGroupDto(
            ItemDto.init().copy(name = context.getString(R.string.others)), 0.0, drop.flatMap { it.invoices ?: emptyList() },
        )).mapIndexed { index, group ->
            group.copy(color = listOf(ChartColor1, ChartColor2, ChartColor3, ChartColor4, ChartColor5).getOrElse(index) { ChartColor6 })
        }
        // The shares are measured against the paid total of the groups kept, not against
        // totalItemSalePaid.
        val paidAll = groups.sumOf { it.getTotalPaid() }
        // Each group's share is its paid total over the sum of all groups times 100. Paid totals
        // of 60, 30 and 10 give 60, 30 and 10.
        groups.forEach { it.percent = it.getTotalPaid() / paidAll * 100.0 }
        // Groups whose share is zero, or missing, are left off the chart.
        return groups.filter { (it.percent ?: 0.0) > 0.0 }
    }
}
