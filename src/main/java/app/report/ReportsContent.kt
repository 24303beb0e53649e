/*
 * Draws the reports screen from an instance called like a composable: a title, tabs that drive a
 * pager, a period selector, a pager of report pages and an export button over the bottom edge,
 * plus at most one bottom sheet. All screen state lives in the MutableState fields passed to the
 * constructor. The screen and its sheets talk only by flipping those flags and writing the
 * selected period id and range. Which sheet appears follows a fixed priority in the if-chain. The
 * export options and the email action get the same flag and address holders the screen reads.
 */
package app.report

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import co.garrebex.base.data.local.dto.invoice.PeriodDto
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.ui.text.AppText
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.expense.screen2.onSendToSelected as ReportEmailAction

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
class ReportsContent(
    val periods: SnapshotStateList<PeriodDto>,
    val navigator: SheetState,
    val periodMenuExpanded: MutableState<Boolean>,
    val selectedPeriodId: MutableState<String>,
    val rangeStart: MutableState<Long?>,
    val rangeEnd: MutableState<Long?>,
    val showExportMenu: MutableState<Boolean>,
    val showEmailDialog: MutableState<Boolean>,
    val emailAddress: MutableState<String>,
    val reportItems: List<String>,
    val viewModel: PagerState,
    val scope: CoroutineScope,
    val reportsState: ReportsState,
    val colors: NavHostController,
    val exporter: DataExporter,
    val context: Context
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Box {
            Column(
                modifier = Modifier.fillMaxSize()
                    .padding(start = scaledDp(12), top = scaledDp(12), end = scaledDp(12))
            ) {
                AppText(
                    modifier = Modifier.padding(bottom = scaledDp(20)),
                    text = stringResource(R.string.reports),
                    textAlign = TextAlign.Center,
                    fontSize = scaledSp(22),
                    fontWeight = FontWeight.SemiBold
                )
                // Tab taps launch on the given scope because animateScrollToPage suspends. The
                // highlighted tab follows the pager's currentPage.
                ReportTabs(reportItems, viewModel.currentPage) { index ->
                    scope.launch { viewModel.animateScrollToPage(index) }
                }
                // Passes the PeriodDto whose id equals selectedPeriodId, or null when none
                // matches, for example while periods is still empty. A tap only raises
                // periodMenuExpanded.
                PeriodSelector(
                    Modifier.padding(top = scaledDp(12)),
                    { periodMenuExpanded.value = true },
                    periods.firstOrNull { period -> period.id == selectedPeriodId.value }
                )
                // Swiping is disabled, so pages change only through the tabs. Each page builds a
                // ReportsPage from the same state and range holders and invokes it directly with
                // the pager scope, the page index and the current composer.
                HorizontalPager(
                    state = viewModel,
                    modifier = Modifier.padding(vertical = scaledDp(20)),
                    userScrollEnabled = false
                ) { page ->
                    ReportsPage(reportsState, colors, selectedPeriodId, rangeStart, rangeEnd)(this, page, currentComposer, 0)
                }
            }
            // This Box is a sibling drawn after the Column inside the outer Box, so the button
            // sits on top of the content at the bottom center. A tap only sets showExportMenu.
            Box(
                modifier = Modifier.fillMaxWidth()
                    .padding(bottom = scaledDp(20))
                    .align(Alignment.BottomCenter),
                contentAlignment = Alignment.Center
            ) {
                com.bumptech.glide.e_2.o(
                    text = stringResource(R.string.export_report),
                    icon = ReportsComposables.exportIcon,
                    onClick = { showExportMenu.value = true }
                )
            }
        }

        // Only one of the bottom sheets is shown at a time
        if (periodMenuExpanded.value) {
            // The current selection is looked up again for the sheet, giving null when no period
            // id matches.
            val period = periods.firstOrNull { item -> item.id == selectedPeriodId.value }
            com.bumptech.glide.d_2.q(
                navigator,
                periods,
                period,
                rangeStart.value,
                rangeEnd.value,
                { periodMenuExpanded.value = false },
                { periodId: String, start: Long?, end: Long? ->
                    selectedPeriodId.value = periodId
                    // Start and end are nullable, so choosing a period without bounds overwrites
                    // any earlier range with null.
                    rangeStart.value = start
                    rangeEnd.value = end
                }
            )
        } else if (showExportMenu.value) {
            // Reached only while periodMenuExpanded is false, because the period check comes
            // first. The two option actions share the same state and differ only in their last
            // argument, 0 or 1.
            com.bumptech.glide.e_2.p(
                navigator,
                { showExportMenu.value = false },
                ExportOptionAction(showExportMenu, showEmailDialog, emailAddress, 0),
                ExportOptionAction(showExportMenu, showEmailDialog, emailAddress, 1)
            )
        } else if (showEmailDialog.value) {
            // Shown only when neither earlier flag is set. Dismissing clears showEmailDialog. The
            // send action gets the exporter and context along with the dialog flag and the address
            // state.
            EmailReportSheet(
                navigator,
                { showEmailDialog.value = false },
                ReportEmailAction(exporter, context, showEmailDialog, emailAddress)
            )
        }
    }
}
