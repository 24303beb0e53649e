package app.overview

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/** The invoices top bar's icon (HostComposable 4, whose tap is NavigateActions 20, search_invoice): search. */
object OverviewToolbarContent {
    val icon: @Composable () -> Unit = { Icon(Icons.Default.Search, stringResource(R.string.search)) }
}
