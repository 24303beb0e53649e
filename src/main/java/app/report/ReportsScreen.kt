/*
 * Builds the reports route's state holders and hands them to ReportsContent. These include the
 * period list, the chosen period and its dates, the menu and sheet flags, the export format, the
 * pager and a coroutine scope. The LaunchedEffect restarts SaveStateJob whenever the period id,
 * start or end changes, which sends a new period request to the view model.
 */
package app.report

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.main.MainViewModel
import co.garrebex.base.data.local.dto.invoice.PeriodDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import kotlinx.coroutines.CoroutineScope

/** The periods the report can be filtered by; "all_time" and a picked range keep the dates given. */
val reportPeriods = listOf(
    PeriodDto("today", R.string.today), PeriodDto("yesterday", R.string.yesterday),
    PeriodDto("last_7_days", R.string.last_7_days, days = 7), PeriodDto("last_30_days", R.string.last_30_days, days = 30),
    PeriodDto("last_60_days", R.string.last_60_days, days = 60), PeriodDto("this_month", R.string.this_month),
    PeriodDto("this_quarter", R.string.this_quarter), PeriodDto("this_year", R.string.this_year), PeriodDto("all_time", R.string.all_time),
)

/**
 * The reports route (reports_screen): the state holders ReportsContent reads, and SaveStateJob each time the period
 * changes.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportsScreen(navController: NavHostController, mainViewModel: MainViewModel?, viewModel: InvoiceReportViewModel = hiltViewModel()) {
    // The context is passed on to the request job and to ReportsContent.
    val context = LocalContext.current
    // Reading this state makes the screen recompose each time the view model publishes.
    val state = viewModel.viewState.collectAsState()
    // The list is kept as a snapshot list, so changes to it recompose the screen.
    val periods = remember { reportPeriods.toMutableStateList() }
    // The report opens on the current month.
    val periodId = remember { mutableStateOf("this_month") }
    // The picked start stays null until a range is chosen. Named periods ignore it, because the
    // view model computes their dates itself.
    val start = remember { mutableStateOf<Long?>(null) }
    // The picked end follows the same rule as the picked start.
    val end = remember { mutableStateOf<Long?>(null) }
    // Whether the period menu is open.
    val periodMenu = remember { mutableStateOf(false) }
    // Whether the export format menu is open.
    val exportMenu = remember { mutableStateOf(false) }
    // Whether the email sheet is open.
    val emailSheet = remember { mutableStateOf(false) }
    // The format the export sheet picked ("csv" or "excel"), handed to the send.
    val sendType = remember { mutableStateOf("csv") }
    // The pager has three pages, one for each tab title below.
    val pager = rememberPagerState { 3 }
    // The scope is handed to ReportsContent.
    val scope = rememberCoroutineScope()
    // skipPartiallyExpanded opens the sheet straight to its full height.
    val sheet = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The tab titles, in page order: overall, clients, items.
    val tabs = listOf(stringResource(R.string.overall), stringResource(R.string.clients), stringResource(R.string.items))
    // SaveStateJob sends the PeriodRequest, with the states' values when it runs.
    LaunchedEffect(periodId.value, start.value, end.value, block = SaveStateJob(viewModel, context, periodId, start, end, null) as suspend CoroutineScope.() -> Unit)
    // ReportsContent returns a function, which is then called with the Scaffold's padding.
    Scaffold { padding ->
        ReportsContent(periods, sheet, periodMenu, periodId, start, end, exportMenu, emailSheet, sendType, tabs, pager, scope,
            state.value, navController, viewModel, context)(padding)
    }
}
