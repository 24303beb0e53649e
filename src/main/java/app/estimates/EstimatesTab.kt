package app.estimates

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
import app.expense.screen.NavigationActionHandler
import co.garrebex.base.data.local.dto.invoice.PeriodDto
import model.StatusOption
import viewmodel.ViewModelShare

/**
 * The estimates list (route estimates_screen and home's estimates page), as the first commit's parts draw it: the top
 * bar HostComposable 0 (the premium button unless premium, search) over ListScreenContent 0 (the empty state, or the
 * title, the status tabs with the period filter, the pager of estimate pages and the period sheet). The screen holds
 * the states those parts are handed; the page shown and the period picked load the estimates of that status and period.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EstimatesScreen(navController: NavHostController, viewModelShare: ViewModelShare, viewModel: EstimateViewModel = hiltViewModel()) {
    val state by viewModel.viewState.collectAsState()
    val estimatesState = state as EstimatesState
    val isPremium = viewModelShare.uiState.collectAsState().value.isPremium
    val pagerState = rememberPagerState { estimateTabs.size }
    val periods = remember { mutableStateListOf<PeriodDto>().apply { addAll(estimatePeriods) } }
    val sheetState = rememberModalBottomSheetState()
    val periodId = remember { mutableStateOf<String?>(null) }
    val startDate = remember { mutableStateOf<Long?>(null) }
    val endDate = remember { mutableStateOf<Long?>(null) }
    val filterVisible = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) { if (estimatesState.isScreenFirstLaunch) viewModel.sendEvent(EstimateEventLoad) }
    LaunchedEffect(pagerState.currentPage, periodId.value, startDate.value, endDate.value) {
        val status = (estimateTabs[pagerState.currentPage] as StatusOption).status
        viewModel.handleEffect(EstimateEffectLoad(status, periodId.value, startDate.value, endDate.value))
    }
    // A row opens its estimate's detail (NavigationActionHandler 12, as the search's rows do), or deletes it.
    val callbacks = EstimatesCallbacks({ NavigationActionHandler(navController, 12)(it) }, { viewModel.handleEffect(ShowEstimateEffect(it)) })
    val content = ListScreenContent(estimatesState, estimateTabs, pagerState, periods, sheetState, periodId, startDate, endDate, navController,
        scope, filterVisible, callbacks, 0)
    Scaffold(topBar = { HostComposable(navController, isPremium, 0)(currentComposer, 0) }) { padding -> content(padding, currentComposer, 0) }
}
