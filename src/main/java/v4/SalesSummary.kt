package v4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.report.ReportsState

/** The summary page's totals row (app/account/ActionLambda 11's first item): SalesSummaryItem's kind 2. */
@Composable
fun LazyItemScope.SalesSummaryItem(viewState: ReportsState) = SalesSummaryItem(viewState, 2)(this, currentComposer, 0)
