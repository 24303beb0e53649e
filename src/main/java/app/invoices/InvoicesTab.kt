package app.invoices

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.estimates.HostComposable
import app.estimates.ListScreenContent
import app.expense.screen.NavigationActionHandler
import co.garrebex.base.data.local.dto.invoice.PaymentStatus
import co.garrebex.base.data.local.dto.invoice.PeriodDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import invoices.InvoicesCallbacks
import model.StatusOption
import viewmodel.ViewModelShare

/** The status tabs of the invoices list: all, paid, unpaid and overdue (the unpaid ones split by their overdue date). */
val invoiceTabs: List<Any> = listOf(StatusOption(R.string.all, null), StatusOption(R.string.paid, PaymentStatus.PAID.value),
    StatusOption(R.string.unpaid, PaymentStatus.UNPAID.value), StatusOption(R.string.overdue, PaymentStatus.UNPAID.value))

/**
 * The invoices list (route invoices_screen and home's invoices page), as the first commit's parts draw it: the top bar
 * HostComposable 5 (ScreenTopBar: the premium button unless premium, search) over ListScreenContent's invoices variant
 * (the empty state, or the title, the status tabs with the period filter, the pager of invoice pages, LazyListBuilder 6,
 * and the period sheet). The page shown and the period picked load the invoices of that status and period; a row opens
 * its invoice (NavigationActionHandler 9) or deletes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun InvoicesScreen(navController: NavHostController, viewModelShare: ViewModelShare, viewModel: InvoicesViewModel = hiltViewModel()) {
    val state by viewModel.viewState.collectAsState()
    val invoicesState = state as InvoicesState
    val isPremium = viewModelShare.uiState.collectAsState().value.isPremium
    val pagerState = rememberPagerState { invoiceTabs.size }
    val periods = remember { mutableStateListOf<PeriodDto>().apply { addAll(invoicePeriods) } }
    val sheetState = rememberModalBottomSheetState()
    val periodId = remember { mutableStateOf<String?>(null) }
    val startDate = remember { mutableStateOf<Long?>(null) }
    val endDate = remember { mutableStateOf<Long?>(null) }
    val filterVisible = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) { if (invoicesState.isScreenFirstLaunch) viewModel.sendEvent(ClearFiltersEvent) }
    LaunchedEffect(pagerState.currentPage, periodId.value, startDate.value, endDate.value) {
        val tab = invoiceTabs[pagerState.currentPage] as StatusOption
        viewModel.dispatchEffect(FetchInvoicesAction(tab.status, periodId.value, startDate.value, endDate.value, tab.titleRes == R.string.overdue))
    }
    val callbacks = InvoicesCallbacks({ NavigationActionHandler(navController, 9)(it) }, { viewModel.dispatchEffect(InvoiceSelected(it)) })
    val content = ListScreenContent(invoicesState, invoiceTabs, pagerState, periods, sheetState, periodId, startDate, endDate, navController,
        scope, filterVisible, callbacks, 1)
    Scaffold(topBar = { HostComposable(navController, isPremium, 5)(currentComposer, 0) }) { padding -> content(padding, currentComposer, 0) }
}
