/*
 * Bundles many unrelated callbacks into one function type. The integer branch picks the behaviour,
 * target and extra hold the values captured when the callback was built, and the call argument p0
 * carries the runtime input. Each branch casts these three values to the types it expects, so
 * whoever creates an instance must pair a branch number with matching target and extra objects, or
 * the call fails with a ClassCastException. The branches launch an intent sender, fill lazy lists,
 * hand results back through the previous back stack entry, send analytics, turn recognised receipt
 * text into a draft expense, build report groupings, configure a line chart, register navigation
 * routes and react to a backup status.
 */
package app.account

import android.content.Context
import android.content.IntentSender
import android.net.Uri
import android.widget.Toast
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.back.BackPressCallback
import app.client.ClientListItem
import app.client.SelectClientState
import mapping.JsonMapper
import app.diagnostics.AppState
import app.drive.backup.BackupViewModel
import app.estimate.EstimateDetailViewModel
import app.estimate.invoice.NewInvoiceArg
import app.events.AnalyticsEvent
import extensions.toDoubleOrZero
import extensions.toIntOrZero
import app.format.toDateString
import T3.HomeArg
import app.invoice.SendInvoiceArg
import app.invoice.actions.PaymentUpdateAction as InvoiceActionBottomSheet
import app.invoice.actions.InvoiceViewModel
import app.invoice.actions.LoadInvoiceAction
import app.invoice.edit.EditInvoiceArg
import app.iteminvoice.ItemInvoicesArg
import app.main.MainViewModel
import app.navigation.SerializableNavType
import navigation.MainScreen as addScreen
import app.premium.SubscriptionArg
import app.preview.PreviewArg
import app.report.InvoiceGroupComparator
import app.report.InvoiceReportViewModel
import app.report.ReportChartsItem
import app.report.ReportsResult
import app.report.ReportsState
import v4.SalesSummaryItem
import app.screens.*
import app.ui.theme.ChartColor1
import app.ui.theme.ChartColor2
import app.ui.theme.ChartColor3
import app.ui.theme.ChartColor4
import app.ui.theme.ChartColor5
import app.ui.theme.ChartColor6
import app.viewmodel.scope.launchInScope
import client.invoice.ClientInvoicesArg
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import co.garrebex.base.data.local.dto.expense.TextDetectionBlockDto
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.ClientInvoiceGroupDto
import co.garrebex.base.data.local.dto.invoice.DateInvoiceGroupDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.ItemInvoiceGroupDto
import co.garrebex.base.data.local.dto.invoice.PaymentStatus
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import co.garrebex.base.data.local.dto.item.ItemDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto
import co.garrebex.base.data.local.dto.tracking.InvoiceTrackingDto
import co.garrebex.base.data.local.dto.tracking.ResponseStatus
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.mlkit.vision.text.Text
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import timber.log.Timber
import unnamed.PaymentMethod as ItemName

/**
 * Instances hold no mutable state of their own, so every call reads the same three constructor
 * values and one instance can be invoked repeatedly. Every branch returns Unit except branch 8,
 * which returns the DisposableEffectResult produced by onDispose.
 */
class ActionLambda(val target: Any?, val extra: Any?, val branch: Int) : (Any?) -> Any? {

    /**
     * Builds a chart callback that always selects branch 12 and places the group list in extra,
     * where that branch reads it. The context goes into target.
     */
    constructor(context: Context, dateInvoiceGroups: List<*>, marker: Float) : this(context, dateInvoiceGroups, 12)

    /**
     * Dispatch depends only on branch. Any number outside 0 to 13 falls into the final
     * backup-status branch, so a wrong number does not fail at once; instead it casts p0 to String
     * there.
     */
    override fun invoke(p0: Any?): Any? = when (branch) {
        // The loading indicator is hidden first. The IntentSender in p0 is then wrapped in an
        // IntentSenderRequest for the launcher, and the outcome arrives through the launcher's
        // registered callback, not here.
        0 -> { val intentSender = p0 as IntentSender
            (target as AccountViewModel).hideLoading()
            (extra as ActivityResultLauncher<IntentSenderRequest>).launch(IntentSenderRequest.Builder(intentSender).build())
            Unit }
        1 -> {
            // The row count comes from viewState.clients.size. Each row receives the whole state
            // plus its index rather than a client object, so the index is the only link between a
            // row and its client.
            val scope: LazyListScope = p0 as LazyListScope
            val viewState = target as SelectClientState
            val onSelect = extra as Function1<Any?, Unit>
            scope.items(count = viewState.clients.size) { index ->
                ClientListItem(viewState, onSelect, index)
            }
            Unit
        }
        2 -> {
            // p0 is the id handed back for the business info. It is copied onto the captured DTO,
            // so the screen that receives the result sees that id.
            val clientId = p0 as Long
            val clientInfo = (extra as BusinessInfoDto).copy(id = clientId)
            val navController = target as NavHostController
            // The JSON result is written into the previous entry's SavedStateHandle before
            // popping, because after popBackStack that entry becomes the current one and can read
            // the key. The key string must match the one the previous screen reads. With no
            // previous entry, the ?. chain skips the write but the pop still runs.
            navController.previousBackStackEntry
                ?.savedStateHandle
                ?.apply {
                    set(
                        key = "business_info_pop_back_stack_data_key",
                        value = Json.encodeToString(BusinessInfoDto.serializer().nullable, clientInfo),
                    )
                }
            navController.popBackStack()
            Unit
        }
        // p0 is the failure from converting the estimate held in target. Its message is logged and
        // may be null, and a failure tracking record is then sent as an analytics event.
        3 -> { val throwable = p0 as Throwable
            Timber.tag("testError").d(throwable.message)
            val estimate = target as EstimateDto
            // Failure record for an estimate conversion: invoice_code repeats the estimate's code and
            // converted_time is the current time.
            val tracking = InvoiceTrackingDto(
                response_status = ResponseStatus.FAIL.value,
                estimate_id = estimate.id,
                estimate_code = estimate.code,
                invoice_code = estimate.code,
                payment_status = estimate.payments?.status,
                converted_time = System.currentTimeMillis(),
                session = (extra as EstimateDetailViewModel).repository.value.invoiceCreationQuantity,
                app_version_number = "1.0.3",
            )
            // The record is serialised to JSON and turned back into a map, so the event parameters
            // carry the same keys as the JSON fields of InvoiceTrackingDto.
            AppState.logEvent(
                AnalyticsEvent(
                    "convert_estimate",
                    JsonMapper.toMap(
                        Json.encodeToString(InvoiceTrackingDto.serializer(), tracking)
                    ).toMutableMap().toMutableMap()
                )
            )
            Unit
        }
        // Turns recognised text from a receipt into a draft expense and opens the new-expense
        // screen with it. The first parsable line gives the date, and amounts come from numeric
        // words near the total and tax rows. extra is the receipt image string, which is stored
        // unchanged in the expense.
        4 -> {
            val navController = target as NavHostController
            val receiptImage = extra as String
            val text = p0 as Text
            val list = arrayListOf<TextDetectionBlockDto>()
            // Scan state: timeL is the first parsed date in milliseconds, maxHeight and textMax
            // track the tallest line, max2 is the bottom edge of the most recent tax or VAT word,
            // and the two flags record whether tax or discount wording was seen.
            var timeL: Long? = null
            var isTax = false
            var maxHeight = 0
            var max2 = 0
            var textMax = ""
            var isDiscount = false

            // The tallest line becomes the title; words carry the amounts and their positions.
            text.textBlocks.forEach {
                it.lines.forEach { itemTxt ->
                    val str = itemTxt.text
                    val rect = itemTxt.boundingBox
                    Timber.tag("testScan").d("$str ${rect?.bottom.toIntOrZero() - rect?.top.toIntOrZero()}")
                    // Height is the bottom minus the top of the line's box, and a missing box
                    // counts as 0. The strict comparison keeps the earlier line on ties: heights
                    // 20, 35 and 35 select the first 35-pixel line.
                    if (maxHeight < (rect?.bottom.toIntOrZero() - rect?.top.toIntOrZero())) {
                        maxHeight = (rect?.bottom.toIntOrZero() - rect?.top.toIntOrZero())
                        textMax = str
                    }
                    // This runs only until a date is found. Later lines are not parsed after that,
                    // so the first date-looking line on the receipt wins.
                    if (timeL == null) {
                        // The "Date:" prefix is removed first, because removing "Date" alone would
                        // leave the colon in front of the number.
                        val dateText = str.replace("Date:", "").replace("Date", "")
                        // Patterns are tried in order and the first success wins. Time patterns
                        // come before their date-only forms, because a date-only pattern would
                        // accept the same text and lose the time. Day-first comes before
                        // month-first: a text whose second number is 25 fails dd/MM with leniency
                        // off and then parses as MM/dd. Locale.US makes month and weekday names
                        // English.
                        timeL = listOf(
                            "dd/MM/yyyy HH:mm:ss",
                            "MM/dd/yyyy HH:mm:ss",
                            "yyyy-MM-dd HH:mm:ss",
                            "yyyy/MM/dd HH:mm:ss",
                            "dd MMMM yyyy HH:mm:ss",
                            "dd MMM yyyy HH:mm:ss",
                            "dd/MM/yyyy",
                            "MM/dd/yyyy",
                            "yyyy-MM-dd",
                            "yyyy/MM/dd",
                            "dd MMMM yyyy",
                            "dd MMM yyyy",
                            "dd MMM yyyy",
                            "E dd MMM yyyy HH:mm:ss"
                        ).firstNotNullOfOrNull { format ->
                            try {
                                // DateFormat.parse(String) only needs a prefix of the text to
                                // match. Leniency is turned off, so out-of-range fields fail
                                // instead of rolling over. Any exception just moves on
                                // to the next pattern.
                                SimpleDateFormat(format, Locale.US).apply { isLenient = false }.parse(dateText)?.time
                            } catch (e: Exception) {
                                null
                            }
                        }
                    }
                    // Each word of the line is recorded, not only whole lines, so every amount
                    // keeps its own vertical position for the band checks below.
                    itemTxt.elements.forEach { value ->
                        val valueText = value.text
                        val valueRect = value.boundingBox
                        // A word containing "discount" anywhere on the receipt switches the total
                        // to the second largest value.
                        if (valueText.lowercase().contains("discount")) {
                            isDiscount = true
                        }
                        // A later tax or VAT word overwrites max2, so the tax band sits around the
                        // last such word found.
                        if (valueText.lowercase().contains("tax") || valueText.lowercase().contains("vat")) {
                            max2 = valueRect?.bottom.toIntOrZero()
                            isTax = true
                        }
                        // Stores the text, bottom, top and a numeric value. Commas are removed
                        // before parsing, so "1,234.50" gives 1234.5, while a word with a currency
                        // sign or letters gives null and is never used as an amount.
                        list.add(
                            TextDetectionBlockDto(
                                valueText,
                                valueRect?.bottom,
                                valueRect?.top,
                                valueText.replace(",", "").toDoubleOrNull()
                            )
                        )
                    }
                }
            }
            var min = 0
            var max = 0

            // Vertical range spanned by the "total" and "cash" rows
            list.forEach {
                val lower = it.text?.lowercase()
                // Matches any word containing "total", so "subtotal" counts too, or a word that is
                // exactly "cash" or "cash:" after trimming.
                if (lower?.contains("total") == true || lower?.trim() == "cash" || lower?.trim() == "cash:") {
                    val bottom = it.bottom.toIntOrZero()
                    val top = it.top.toIntOrZero()
                    // min uses 0 as "unset", so the first match sets it, and max only grows.
                    // Example: total words with tops 400 and 520 and bottoms 430 and 550 give the
                    // band 400 to 550, widened by 100 on each side below.
                    if (min > top || min == 0) {
                        min = top
                    }
                    if (max < bottom) {
                        max = bottom
                    }
                }
            }
            // Keeps the numeric words whose bottom edge lies strictly within 100 px of the
            // total/cash band, drops duplicates and sorts them descending. If no total or cash word
            // was found, min and max both stay 0 and the band is (-100, 100).
            val values = list
                .filter { it.bottom.toIntOrZero() > min - 100 && it.bottom.toIntOrZero() < max + 100 && it.value != null }
                .mapNotNull { it.value }
                .distinct()
                .sortedWith(reverseOrder())
            // These are null when the band holds fewer than one or two distinct amounts. Because
            // distinct runs first, "Total 20.00" and "Cash 20.00" count once, and the next smaller
            // amount becomes secondValue.
            val firstValue = values.firstOrNull()
            val secondValue = values.getOrNull(1)

            // Stays 0.0 unless tax wording was seen and a fitting amount lies near it.
            var _taxValue = 0.0
            // Without a discount word, any negative amount in the band still sets the discount
            // flag.
            if (!isDiscount) {
                values.forEach {
                    if (it < 0.0) {
                        isDiscount = true
                    }
                }
            }
            // Values are sorted descending, so the largest amount in the band becomes the total.
            // Once a discount has been seen, the second largest is used instead. Example: band
            // values 12.0, 10.0 and -2.0 include a negative, so the total is 10.0. An empty band
            // gives 0.0.
            val totalInvoice = if (!isDiscount) {
                firstValue.toDoubleOrZero()
            } else {
                secondValue.toDoubleOrZero()
            }
            // Tax candidates are numeric words whose bottom lies within 100 px of the last tax or
            // VAT word, in ascending order. Each one below the total and not negative overwrites
            // _taxValue, so the largest such value wins. Example: total 50.0 with candidates 5.0,
            // 50.0 and 55.0 gives 5.0, because neither 50.0 nor 55.0 is below the total.
            if (isTax) {
                list.filter { it.bottom.toIntOrZero() > max2 - 100 && it.bottom.toIntOrZero() < max2 + 100 && it.value != null }
                    .mapNotNull { it.value }
                    .distinct()
                    .sortedWith(naturalOrder())
                    .forEach { taxValue ->
                        if (taxValue < totalInvoice && taxValue >= 0.0) {
                            _taxValue = taxValue
                        }
                    }
            }
            // Debug output of the derived total, tax and date.
            Timber.tag("testScan").d(totalInvoice.toString())
            Timber.tag("testScan").d(_taxValue.toString())
            Timber.tag("testScan").d(timeL.toDateString("dd MMM, yyyy"))

            // Positional arguments: null, the tallest line's text, the parsed date or null, tax,
            // total, the receipt image, two empty strings, and the current time for both timestamp
            // fields.
            val expense = ExpenseDto(
                null,
                textMax,
                timeL,
                _taxValue,
                totalInvoice,
                receiptImage,
                "",
                "",
                System.currentTimeMillis(),
                System.currentTimeMillis()
            )
            // The expense travels as JSON inside the route's query parameter. Uri.encode escapes
            // characters such as &, ? and / that would otherwise split the route. The route shape
            // matches the new_expense destination registered in branch 13 with an ExpenseDto nav
            // type.
            val route = "new_expense?parametersArg=" + Uri.encode(Json.encodeToString(ExpenseDto.serializer(), expense))
            Timber.tag("key.connect.car.remote.app.navigation.DataPassNavigation").d(route)
            navController.navigate(route)
            Unit
        }
        // Converts the measured pixel height of the laid-out node to Dp with the captured Density
        // and stores it in the state, so composables reading that state recompose with the new
        // height.
        5 -> { val coordinates = p0 as LayoutCoordinates
            val context = target as Density
            val bannerAdsHeight = extra as MutableState<Dp>
            bannerAdsHeight.value = with(context) { coordinates.size.height.toDp() }
            Unit }
        // Closes the mark-as-paid sheet first, then sends the payment update action with true and
        // the chosen entry's name.
        6 -> { val it = p0 as ItemName
            val viewModel = target as InvoiceViewModel
            val showMarkAsPaidBottomSheet = extra as MutableState<Boolean>
            showMarkAsPaidBottomSheet.value = false
            viewModel.handleAction(InvoiceActionBottomSheet(true, it.name))
            Unit }
        // Reloads the captured invoice by its id through the view model's action handler. p0 must
        // still be a Long for the cast to pass.
        7 -> { p0 as Long
            val invoiceId = (extra as InvoiceDto).id
            val viewModel = target as InvoiceViewModel
            viewModel.handleAction(LoadInvoiceAction(invoiceId))
            Unit
        }
        // Registers the back callback when the effect starts and removes it in onDispose, so it
        // stays active only while the composable is in the composition. The returned
        // DisposableEffectResult is what DisposableEffect requires.
        8 -> { val scope = p0 as DisposableEffectScope
            val backDispatcher = target as OnBackPressedDispatcher
            val backCallback = extra as BackPressCallback
            backDispatcher.addCallback(backCallback)
            scope.onDispose { backCallback.remove() } }
        // Same hand-back as branch 2, but for payment info under its own key. p0 is the id set on
        // the copied DTO before it is written to the previous entry.
        9 -> { val localPaymentId = p0 as Long
            val paymentInfo = (extra as PaymentInfoDto).copy(id = localPaymentId)
            val navController = target as NavHostController
            navController.previousBackStackEntry
                ?.savedStateHandle
                ?.apply {
                    set(
                        key = "payment_info_pop_back_stack_data_key",
                        value = Json.encodeToString(PaymentInfoDto.serializer().nullable, paymentInfo),
                    )
                }
            navController.popBackStack()
            Unit
        }
        // Recomputes every report grouping from the invoice list in p0 and publishes them in one
        // ReportsResult. The list is also written straight into the store's state object before
        // the groups are built.
        10 -> { val invoiceList = p0 as List<InvoiceDto>
            val viewModel = target as InvoiceReportViewModel
            val context = extra as Context
            val reportsState = viewModel.store.value
            reportsState.invoices = invoiceList
            // These overall totals include invoices without a client. Only invoices with status
            // PAID add to the paid total.
            var totalSaleAll = 0.0
            var totalSaleAllPaid = 0.0
            invoiceList.forEach { totalSaleAll += it.total.toDoubleOrZero() }
            invoiceList.forEach {
                if (it.payments?.status == PaymentStatus.PAID.value) {
                    totalSaleAllPaid += it.total.toDoubleOrZero()
                }
            }
            var totalSale = 0.0
            var totalSalePaid = 0.0
            // From here on, client groupings use only invoices that have a client, so their
            // percentages are shares of totals over that subset.
            val list =
                invoiceList.mapNotNull { if (it.client != null) it else null }
            list.forEach { totalSale += it.total.toDoubleOrZero() }
            list.forEach {
                if (it.payments?.status == PaymentStatus.PAID.value) {
                    totalSalePaid += it.total.toDoubleOrZero()
                }
            }
            // Maps each client id to its client. When several invoices share a client id, the
            // client object from the last one is kept.
            val clientsById = list.map { it.client }.associateBy { it?.id }

            // Clients by number of invoices
            val groupsByCount = list
                .groupBy { it.client?.id }
                .map { client ->
                    ClientInvoiceGroupDto(
                        client = clientsById[client.key],
                        percent = client.value.size.toDouble() / list.size * 100.0,
                        invoices = client.value,
                    )
                }
                .sortedWith(InvoiceGroupComparator(0))
                .let {
                    // Each percent here is a client's invoice count over all client invoices, so 3
                    // of 4 gives 75.0. The sorted groups are split at quantityTop: the first ones
                    // stay, and the rest merge into one "Others" group with summed percent and
                    // concatenated invoices. Example: quantityTop 2 and sorted percents 50, 30, 15
                    // and 5 give 50, 30 and Others 20.
                    val take = it.take(viewModel.store.value.quantityTop)
                    val drop = it.drop(viewModel.store.value.quantityTop)
                    val listTmpMapTop = take
                    val listTmpMapTopLast = if (drop.isNotEmpty()) {
                        val listTmp1 = listOf(
                            ClientInvoiceGroupDto(
                                client = ClientDto.init().copy(
                                    name = context.getString(R.string.others)
                                ),
                                percent = drop.sumOf { drop ->
                                    drop.percent.toDoubleOrZero()
                                },
                                invoices = drop.flatMap { flatMapped ->
                                    flatMapped.invoices ?: emptyList()
                                }
                            )
                        )
                        listTmpMapTop + listTmp1
                    } else {
                        listTmpMapTop
                    }
                    // Colours go by position: indexes 0 to 4 get ChartColor1 to ChartColor5, and
                    // any later group, including an Others group at index 5 or above, gets
                    // ChartColor6.
                    listTmpMapTopLast.mapIndexed { index, clientInvoiceGroupDto ->
                        clientInvoiceGroupDto.copy(
                            color = when (index) {
                                0 -> ChartColor1
                                1 -> ChartColor2
                                2 -> ChartColor3
                                3 -> ChartColor4
                                4 -> ChartColor5
                                else -> ChartColor6
                            }
                        )
                    }
                }
                .also {
                    // Records the client ids of the first five groups, taken after the Others
                    // merge and before the zero filter. Groups whose client id is null are skipped
                    // by mapNotNull.
                    viewModel.store.value.excludedClientIds =
                        it.take(5).mapNotNull { take -> take.client?.id }
                }
                .filter { it.percent.toDoubleOrZero() > 0.0 }

            // Clients by share of the sales total
            val groupsByInvoice =
                (if (totalSale > 0.0) {
                    // Built only when totalSale is positive, so the division by totalSale never
                    // sees zero; otherwise the grouping is empty. Each percent is the client's
                    // summed totals over totalSale, so 300 of 400 gives 75.0.
                    list
                        .groupBy {
                            it.client?.id
                        }
                        .map { clientGroup ->
                            ClientInvoiceGroupDto(
                                client = clientsById[clientGroup.key],
                                percent = clientGroup.value.sumOf { it.total.toDoubleOrZero() } / totalSale * 100.0,
                                invoices = clientGroup.value,
                            )
                        }
                        .sortedWith(InvoiceGroupComparator(2))
                        .let {
                            // Same split at quantityTop and Others merge as the count grouping,
                            // applied after sorting with InvoiceGroupComparator(2).
                            val take = it.take(viewModel.store.value.quantityTop)
                            val drop = it.drop(viewModel.store.value.quantityTop)
                            val listTmpMapTop = take
                            val listTmpMapTopLast = if (drop.isNotEmpty()) {
                                listOf(
                                    ClientInvoiceGroupDto(
                                        client = ClientDto.init().copy(
                                            name = context.getString(R.string.others)
                                        ),
                                        percent = drop.sumOf { it.percent.toDoubleOrZero() },
                                        invoices = drop.flatMap { it.invoices ?: emptyList() },
                                    ),
                                ).let { listTmp1 ->
                                    listTmpMapTop + listTmp1
                                }
                            } else {
                                listTmpMapTop
                            }
                            listTmpMapTopLast.mapIndexed { index, clientInvoiceGroupDto ->
                                clientInvoiceGroupDto.copy(
                                    color = when (index) {
                                        0 -> ChartColor1
                                        1 -> ChartColor2
                                        2 -> ChartColor3
                                        3 -> ChartColor4
                                        4 -> ChartColor5
                                        else -> ChartColor6
                                    }
                                )
                            }
                        }
                } else {
                    emptyList<ClientInvoiceGroupDto>()
                }).filter {
                    it.percent.toDoubleOrZero() > 0.0
                }

            // Clients by share of the paid total
            val groupsPaid =
                (if (totalSalePaid > 0.0) {
                    // The percent counts only the client's PAID invoices against totalSalePaid,
                    // but invoices still lists all of that client's invoices, paid or not.
                    // Example: a client with a paid 100 and an unpaid 50, against a paid total of
                    // 400, gets 25.0.
                    list
                        .groupBy {
                            it.client?.id
                        }
                        .map { clientGroup ->
                            ClientInvoiceGroupDto(
                                client = clientsById[clientGroup.key],
                                percent = clientGroup.value
                                    .filter {
                                        it.payments?.status == PaymentStatus.PAID.value
                                    }
                                    .sumOf { it.total.toDoubleOrZero() } / totalSalePaid * 100.0,
                                invoices = clientGroup.value,
                            )
                        }
                        .sortedWith(InvoiceGroupComparator(1))
                        .let {
                            // The same split at quantityTop, with Others appended only when groups
                            // remain past the cut, is written here as a single expression before
                            // colouring.
                            val take =
                                it.take(viewModel.store.value.quantityTop)
                            val drop =
                                it.drop(viewModel.store.value.quantityTop)
                            (
                                    if (drop.isNotEmpty()) {
                                        take + listOf(
                                            ClientInvoiceGroupDto(
                                                client = ClientDto.init().copy(
                                                    name = context.getString(R.string.others)
                                                ),
                                                percent = drop.sumOf { it.percent.toDoubleOrZero() },
                                                invoices = drop.flatMap { it.invoices ?: emptyList() },
                                            ),
                                        )
                                    } else {
                                        take
                                    }
                                    )
                                .mapIndexed { index, clientInvoiceGroupDto ->
                                    clientInvoiceGroupDto.copy(
                                        color = when (index) {
                                            0 -> ChartColor1
                                            1 -> ChartColor2
                                            2 -> ChartColor3
                                            3 -> ChartColor4
                                            4 -> ChartColor5
                                            else -> ChartColor6
                                        }
                                    )
                                }
                        }
                } else {
                    emptyList<ClientInvoiceGroupDto>()
                }).filter {
                    it.percent.toDoubleOrZero() > 0.0
                }

            // Item groupings use every invoice that has at least one item, including invoices
            // without a client.
            val itemInvoiceGroups = invoiceList
                .mapNotNull { if (!it.items.isNullOrEmpty()) it else null }
            var totalItemSale = 0.0
            var totalItemSalePaid = 0.0
            // These item totals are summed over client invoices only, the same set used for
            // totalSale and totalSalePaid. They act as the guards for the item groupings.
            list.forEach { totalItemSale += it.total.toDoubleOrZero() }
            list.forEach {
                if (it.payments?.status == PaymentStatus.PAID.value) {
                    totalItemSalePaid += it.total.toDoubleOrZero()
                }
            }
            // Maps each item id to an item across all invoices. For repeated ids, the last item
            // object seen wins.
            val itemsById = itemInvoiceGroups
                .flatMap { it.items ?: emptyList() }
                .associateBy { it.id }

            // Items by number of invoices
            val groupsByItemInvoice = itemsById
                .map { item ->
                    ItemInvoiceGroupDto(
                        item = item.value,
                        percent = 0.0,
                        invoices = itemInvoiceGroups
                            .filter { iti ->
                                iti.items?.any { ite -> ite.id == item.key } == true
                            }
                    )
                }
                .sortedWith(InvoiceGroupComparator(3))
                .let {
                    // Each item group lists the invoices that contain that item id, and its
                    // percent starts at 0.0 until it is filled in after the merge. The Others
                    // group removes repeated invoices by id, because one invoice can hold several
                    // of the dropped items.
                    val take = it.take(viewModel.store.value.quantityTop)
                    val drop = it.drop(viewModel.store.value.quantityTop)
                    val listTmpMapTop = take
                    val listTmpMapTopLast = if (drop.isNotEmpty()) {
                        listOf(
                            ItemInvoiceGroupDto(
                                item = ItemDto.init().copy(
                                    name = context.getString(R.string.others)
                                ),
                                percent = 0.0,
                                invoices = drop.flatMap { it.invoices ?: emptyList() }.distinctBy { it.id },
                            ),
                        ).let { listTmp1 ->
                            listTmpMapTop + listTmp1
                        }
                    } else {
                        listTmpMapTop
                    }
                    listTmpMapTopLast.mapIndexed { index, itemInvoiceGroupDto ->
                        itemInvoiceGroupDto.copy(
                            color = when (index) {
                                0 -> ChartColor1
                                1 -> ChartColor2
                                2 -> ChartColor3
                                3 -> ChartColor4
                                4 -> ChartColor5
                                else -> ChartColor6
                            }
                        )
                    }
                }
                .also {
                    // The percent is the group's invoice count over the sum of counts across all
                    // groups shown, set in place on each group. Example: counts 3 and 1 give 75.0
                    // and 25.0. One invoice may sit in several groups, so the shares are of that
                    // summed count, not of the number of invoices.
                    it.sumOf { it.invoices?.size ?: 0 }.let { total ->
                        it.onEach { it.percent = (it.invoices?.size ?: 0).toDouble() / total * 100.0 }
                    }
                }
                .also {
                    // Stores the first five item ids under excludedItemIds, before the
                    // zero-percent filter.
                    viewModel.store.value.excludedItemIds =
                        it.take(5).mapNotNull { take -> take.item?.id }
                }
                .filter {
                    // Groups with no invoices are dropped here, as is a NaN percent when the
                    // summed count is 0, since NaN is not greater than 0.0.
                    it.percent.toDoubleOrZero() > 0.0
                }

            // Items by share of the sales total
            val groupsByItemSale =
                (if (totalItemSale > 0.0) {
                    // Built only when totalItemSale is positive. The percents again start at 0.0
                    // and are replaced after the merge.
                    itemsById
                        .map { item ->
                            ItemInvoiceGroupDto(
                                item = item.value,
                                percent = 0.0,
                                invoices = itemInvoiceGroups
                                    .filter { iti ->
                                        iti.items?.any { ite -> ite.id == item.key } == true
                                    }
                            )
                        }
                        .sortedWith(InvoiceGroupComparator(5))
                        .let {
                            // The first quantityTop item groups stay separate, and the remainder
                            // merges into Others with all of their invoices.
                            val take = it.take(viewModel.store.value.quantityTop)
                            val drop = it.drop(viewModel.store.value.quantityTop)
                            (
                                    if (drop.isNotEmpty()) {
                                        take + listOf(
                                            ItemInvoiceGroupDto(
                                                item = ItemDto.init().copy(
                                                    name = context.getString(R.string.others)
                                                ),
                                                percent = 0.0,
                                                invoices = drop.flatMap { it.invoices ?: emptyList() },
                                            ),
                                        )
                                    } else {
                                        take
                                    }
                                    )
                                .mapIndexed { index, itemInvoiceGroupDto ->
                                    itemInvoiceGroupDto.copy(
                                        color = when (index) {
                                            0 -> ChartColor1
                                            1 -> ChartColor2
                                            2 -> ChartColor3
                                            3 -> ChartColor4
                                            4 -> ChartColor5
                                            else -> ChartColor6
                                        }
                                    )
                                }
                        }
                } else {
                    emptyList<ItemInvoiceGroupDto>()
                })
                    .also { itl ->
                        val saleAll = itl.sumOf { it.getTotal() }
                        // The percent is each group's getTotal() over the sum of getTotal() across
                        // the listed groups. Example: totals 60 and 20 give 75.0 and 25.0.
                        itl.onEach {
                            it.percent = it.getTotal() / saleAll * 100.0
                        }
                    }
                    .filter {
                        it.percent.toDoubleOrZero() > 0.0
                    }

            // The view model builds the paid item groups from the same item inputs and the paid
            // item total.
            val itemPaidGroups = viewModel.createItemPaidGroups(context, itemInvoiceGroups, itemsById, totalItemSalePaid)
            // All totals and the six groupings are handed to the view model in a single update, so
            // the report state changes at once.
            viewModel.updateReport(
                ReportsResult(
                    totalSaleAll,
                    totalSaleAllPaid,
                    groupsByCount,
                    groupsByInvoice,
                    groupsPaid,
                    groupsByItemInvoice,
                    groupsByItemSale,
                    itemPaidGroups,
                )
            )
            Unit
        }
        // Adds two lazy items, the sales summary first and then the charts, both reading the same
        // state.
        11 -> { val scope = p0 as LazyListScope
            val viewState = target as ReportsState
            val context = extra as Context
            scope.item { SalesSummaryItem(viewState) }
            scope.item { ReportChartsItem(context, viewState) }
            Unit
        }
        12 -> {
            val chart = p0 as LineChart
            val dateInvoiceGroups = extra as List<DateInvoiceGroupDto>
            // One entry per date group: x is the list index, y is the group total and the entry
            // data is the date, so the points stay in list order.
            val sets = dateInvoiceGroups
                .mapIndexed { index, dateInvoiceGroup ->
                    Entry(index.toFloat(), dateInvoiceGroup.total.toFloat(), dateInvoiceGroup.date)
                }
                .let { set ->
                    LineDataSet(set, "Total").apply {
                        // Fills the area under the line.
                        setDrawFilled(true)
                    }
                }
            val dataSets = LineData(sets)
            chart.xAxis.apply {
                // IndexAxisValueFormatter labels x position i with the i-th date, which works
                // because the x values are indexes. Granularity 3 keeps axis steps at least three
                // points apart so that long lists do not crowd the labels.
                valueFormatter =
                    IndexAxisValueFormatter(dateInvoiceGroups.map {
                        it.date
                    })
                granularity = 3f
            }
            chart.data = dataSets
            chart.description.isEnabled = false
            chart.legend.isEnabled = false
            // invalidate forces a redraw, so the new data and axis labels, with the description
            // and legend turned off, show at once.
            chart.invalidate()
            Unit
        }
        // Registers the destinations of the navigation graph on the builder in p0. A route with
        // parametersArg takes an optional argument typed by SerializableNavType with the matching
        // serializer. Callers must build the same route string, as branch 4 does for new_expense,
        // because navigating to a route not registered here throws.
        13 -> { val graph = p0 as NavGraphBuilder
            val navController = target as NavHostController
            val mainViewModel = extra as MainViewModel
            // The home route accepts a nullable HomeArg. The lambda's argument is passed on to the
            // screen together with the controller and main view model.
            graph.addScreen(
                "home_screen?parametersArg={parametersArg}",
                listOf(navArgument("parametersArg") {
                    nullable = true
                    type = SerializableNavType(HomeArg.serializer())
                }),
            ) { HomeScreen(navController, mainViewModel, it) }
            // Routes without an argument are bare strings and must be navigated to with exactly
            // this spelling.
            graph.addScreen("onboarding_screen") { OnboardingScreen(navController) }
            graph.addScreen("invoices_screen") { InvoicesScreen(navController, mainViewModel) }
            graph.addScreen("estimates_screen") { EstimatesScreen(navController, mainViewModel) }
            graph.addScreen("expenses_screen") { ExpensesScreen(navController, mainViewModel) }
            graph.addScreen("reports_screen") { ReportsScreen(navController, mainViewModel) }
            graph.addScreen("intro_screen") { IntroScreen(navController, mainViewModel) }
            graph.addScreen(
                "intro_subscription_screen?parametersArg={parametersArg}",
                listOf(navArgument("parametersArg") {
                    nullable = true
                    type = SerializableNavType(SubscriptionArg.serializer())
                }),
            ) { IntroSubscriptionScreen(navController, it) }
            graph.addScreen(
                "subscription_screen?parametersArg={parametersArg}",
                listOf(navArgument("parametersArg") {
                    nullable = true
                    type = SerializableNavType(SubscriptionArg.serializer())
                }),
            ) { SubscriptionScreen(navController, it) }
            graph.addScreen("setting_screen") { SettingScreen(navController, mainViewModel) }
            graph.addScreen("search_invoice") { SearchInvoiceScreen(navController) }
            graph.addScreen("search_estimate") { SearchEstimateScreen(navController) }
            graph.addScreen("search_expense") { SearchExpenseScreen(navController) }
            graph.addScreen(
                "new_invoice?parametersArg={parametersArg}",
                listOf(navArgument("parametersArg") {
                    nullable = true
                    type = SerializableNavType(NewInvoiceArg.serializer())
                }),
            ) { NewInvoiceScreen(navController, mainViewModel, it) }
            graph.addScreen(
                "edit_invoice?parametersArg={parametersArg}",
                listOf(navArgument("parametersArg") {
                    nullable = true
                    type = SerializableNavType(EditInvoiceArg.serializer())
                }),
            ) { EditInvoiceScreen(navController, mainViewModel, it) }
            // new_expense, expense_info and edit_expense all take ExpenseDto as their argument
            // type, so one serialised expense fits any of them.
            graph.addScreen(
                "new_expense?parametersArg={parametersArg}",
                listOf(navArgument("parametersArg") {
                    nullable = true
                    type = SerializableNavType(ExpenseDto.serializer())
                }),
            ) { NewExpenseScreen(navController, mainViewModel, it) }
            graph.addScreen(
                "expense_info?parametersArg={parametersArg}",
                listOf(navArgument("parametersArg") {
                    nullable = true
                    type = SerializableNavType(ExpenseDto.serializer())
                }),
            ) { ExpenseInfoScreen(navController, mainViewModel, it) }
            graph.addScreen(
                "business_info?parametersArg={parametersArg}",
                listOf(navArgument("parametersArg") {
                    nullable = true
                    type = SerializableNavType(BusinessInfoDto.serializer())
                }),
            ) { BusinessInfoScreen(navController, it) }
            graph.addScreen(
                "payments?parametersArg={parametersArg}",
                listOf(navArgument("parametersArg") {
                    nullable = true
                    type = SerializableNavType(PaymentsDto.serializer())
                }),
            ) { PaymentsScreen(navController, it) }
            graph.addScreen(
                "payment_info?parametersArg={parametersArg}",
                listOf(navArgument("parametersArg") {
                    nullable = true
                    type = SerializableNavType(PaymentInfoDto.serializer())
                }),
            ) { PaymentInfoScreen(navController, it) }
            graph.addScreen(
                "add_photo?parametersArg={parametersArg}",
                listOf(navArgument("parametersArg") {
                    nullable = true
                    type = SerializableNavType(AttachmentDto.serializer())
                }),
            ) { AddPhotoScreen(navController, it) }
            graph.addScreen(
                "signature?parametersArg={parametersArg}",
                listOf(navArgument("parametersArg") {
                    nullable = true
                    type = SerializableNavType(SignatureDto.serializer())
                }),
            ) { SignatureScreen(navController, it) }
            graph.addScreen(
                "preview?parametersArg={parametersArg}",
                listOf(navArgument("parametersArg") {
                    nullable = true
                    type = SerializableNavType(PreviewArg.serializer())
                }),
            ) { PreviewScreen(navController, mainViewModel, it) }
            // The splash route is registered with the library's composable builder directly, and
            // its content gets only the controller and main view model.
            graph.composable("splash_screen") { SplashScreen(navController, mainViewModel) }
            graph.addScreen(
                "invoice_info?parametersArg={parametersArg}",
                listOf(navArgument("parametersArg") {
                    nullable = true
                    type = SerializableNavType(InvoiceDto.serializer())
                }),
            ) { InvoiceInfoScreen(navController, mainViewModel, it) }
            graph.addScreen(
                "estimate_info?parametersArg={parametersArg}",
                listOf(navArgument("parametersArg") {
                    nullable = true
                    type = SerializableNavType(EstimateDto.serializer())
                }),
            ) { EstimateInfoScreen(navController, mainViewModel, it) }
            graph.addScreen("scan_receipt") { ScanReceiptScreen(navController) }
            graph.addScreen("restore") { RestoreScreen(navController, mainViewModel) }
            graph.addScreen("account") { AccountScreen(navController) }
            graph.addScreen("region") { RegionScreen(navController) }
            graph.addScreen("subscription_plan") { SubscriptionPlanScreen(navController) }
            graph.addScreen("create_account") { CreateAccountScreen(navController) }
            graph.addScreen("sign_in") { SignInScreen(navController) }
            graph.addScreen("reset_password") { ResetPasswordScreen(navController) }
            graph.addScreen(
                "edit_expense?parametersArg={parametersArg}",
                listOf(navArgument("parametersArg") {
                    nullable = true
                    type = SerializableNavType(ExpenseDto.serializer())
                }),
            ) { EditExpenseScreen(navController, mainViewModel, it) }
            graph.addScreen(
                "client_invoices?parametersArg={parametersArg}",
                listOf(navArgument("parametersArg") {
                    nullable = true
                    type = SerializableNavType(ClientInvoicesArg.serializer())
                }),
            ) { ClientInvoicesScreen(navController, it) }
            graph.addScreen(
                "item_invoices?parametersArg={parametersArg}",
                listOf(navArgument("parametersArg") {
                    nullable = true
                    type = SerializableNavType(ItemInvoicesArg.serializer())
                }),
            ) { ItemInvoicesScreen(navController, it) }
            graph.addScreen("clients") { ClientsScreen(navController) }
            graph.addScreen("items") { ItemsScreen(navController) }
            graph.addScreen(
                "send_invoice?parametersArg={parametersArg}",
                listOf(navArgument("parametersArg") {
                    nullable = true
                    type = SerializableNavType(SendInvoiceArg.serializer())
                }),
            ) { SendInvoiceScreen(navController, it) }
            Unit
        }
        else -> { val status = p0 as String
            val backupViewModel = target as BackupViewModel
            val context = extra as Context
            if (status == "success") {
                // Refreshes the backup list after a successful run, launched through the view
                // model's scope helper.
                backupViewModel.launchInScope { backupViewModel.loadBackups() }
                Toast.makeText(context,
                    "Backup successful!", Toast.LENGTH_SHORT).show()
            } else if (status == "fail") {
                Toast.makeText(
                    context, "Backup failed. Please try again.", Toast.LENGTH_SHORT
                ).show()
            } else if (status == "pending") {
            }
            // Runs for every status, including unknown strings, so a result of any kind ends the
            // loading state.
            backupViewModel.hideLoading()
            Unit
        }
    }
}
