package v4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.ReportsState
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/** The report's totals row (SalesSummaryItem's other kind): total sales and total paid on a rounded background. */
@Composable
fun SalesSummaryItem(viewState: ReportsState) {
    Row(Modifier.fillMaxWidth().background(Color(0xFFF2F4F7), RoundedCornerShape(10.dp)).padding(12.dp)) {
        SummaryValue(Modifier.weight(1f), stringResource(R.string.total_sales), viewState.totalSales, Color(0xFF1565C0))
        SummaryValue(Modifier.weight(1f), stringResource(R.string.total_paid), viewState.totalPaid, Color(0xFF2E7D32))
    }
}

@Composable
private fun SummaryValue(modifier: Modifier, label: String, value: Double, color: Color) = Column(modifier) {
    Text(label, fontSize = 13.sp)
    Text("%.2f".format(value), color = color, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
}
