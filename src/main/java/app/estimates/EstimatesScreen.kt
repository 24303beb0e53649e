package app.estimates

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.auth.ui.NavigateActions
import app.estimate.invoice.NewInvoiceArg
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.estimate.EstimateGroupDto
import co.garrebex.base.data.local.dto.estimate.EstimateStatus
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import kotlinx.serialization.json.Json

// The tabs: label and the status asked of the use case.
private val tabs = listOf(R.string.all to null, R.string.unconverted to EstimateStatus.UNCONVERTED.value, R.string.converted to EstimateStatus.CONVERTED.value)

// The relative periods FetchEstimatesSuspendLambda counts back from now; null is all time.
private val periods = listOf(null, "last_7_days", "last_30_days", "last_60_days")

// Opens the estimate's detail.
fun openEstimate(navController: NavHostController, estimate: EstimateDto) =
    navController.navigate("estimate_info?parametersArg=" + Uri.encode(Json.encodeToString(EstimateDto.serializer(), estimate)))

/** The estimates groups by year: header, then one row per estimate (click opens it, delete removes it). */
@Suppress("UNCHECKED_CAST")
@Composable
fun EstimateGroups(groups: List<Any?>, modifier: Modifier, onItemClick: (EstimateDto) -> Unit, onDeleteItemClick: (EstimateDto) -> Unit) =
    LazyColumn(modifier) {
        (groups as List<EstimateGroupDto>).forEach { group ->
            item { GroupHeaderContent(group, 0)(this, currentComposer, 0) }
            val content = EstimateItemsContent(group, onItemClick, onDeleteItemClick, 0)
            items((group.items ?: emptyList()).size) { content(this, it, currentComposer, 0) }
        }
    }

/** The estimates list (route estimates_screen): status tabs, period filter, estimates grouped by year, new estimate. */
@Composable
fun EstimatesScreen(navController: NavHostController, viewModel: EstimateViewModel = hiltViewModel()) {
    val state by viewModel.viewState.collectAsState()
    val estimatesState = state as EstimatesState
    var tab by remember { mutableIntStateOf(0) }
    LaunchedEffect(Unit) { if (estimatesState.isScreenFirstLaunch) viewModel.sendEvent(EstimateEventLoad) }
    fun fetch(newTab: Int, periodId: String?) {
        tab = newTab
        viewModel.handleEffect(EstimateEffectLoad(tabs[newTab].second, periodId, null, null))
    }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            // The estimates tab's top bar action (NavigateActions 11): search.
            IconButton(NavigateActions(navController, 11), Modifier.align(Alignment.End)) { Icon(Icons.Default.Search, stringResource(R.string.search)) }
            TabRow(selectedTabIndex = tab) {
                tabs.forEachIndexed { i, t -> Tab(selected = tab == i, onClick = { fetch(i, estimatesState.periodId) }, text = { Text(stringResource(t.first)) }) }
            }
            Row(Modifier.padding(horizontal = 8.dp)) {
                periods.forEach { p ->
                    FilterChip(selected = estimatesState.periodId == p, onClick = { fetch(tab, p) }, modifier = Modifier.padding(4.dp),
                        label = { Text(p?.filter(Char::isDigit)?.let { "$it " + stringResource(R.string.days) } ?: stringResource(R.string.all)) })
                }
            }
            EstimateGroups(estimatesState.estimateGroups, Modifier.weight(1f), { openEstimate(navController, it) }, { viewModel.handleEffect(ShowEstimateEffect(it)) })
        }
        // A new estimate: the invoice form in its estimate mode.
        FloatingActionButton(onClick = {
            navController.navigate("new_invoice?parametersArg=" + Uri.encode(Json.encodeToString(NewInvoiceArg.serializer(), NewInvoiceArg(true))))
        }, modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
            Text(stringResource(R.string.new_estimate), Modifier.padding(horizontal = 16.dp))
        }
    }
}
