package app.report

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.account.ActionLambda
import com.github.mikephil.charting.charts.LineChart

/** The sales-by-date line chart of the report's summary page; ActionLambda's chart branch fills it. */
@Composable
fun ReportChartsItem(context: Context, viewState: ReportsState) {
    AndroidView(
        factory = { LineChart(it) },
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp).height(220.dp),
        update = { ActionLambda(context, viewState.dateInvoiceGroupsBySale, 0f)(it) },
    )
}
