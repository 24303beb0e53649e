package shareui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import share.ShareViewModel

// Home's pages (the invoices, estimates, expenses and reports tabs) over the tab bar: each tab's body (the
// app.screens wrappers of the same bodies log the screen again).
@Composable
fun ShareNavContent(pagerState: PagerState, destinations: List<*>, navController: NavHostController, shareViewModel: ShareViewModel) =
    Column {
        HorizontalPager(pagerState, Modifier.weight(1f), userScrollEnabled = false) { page ->
            when (page) {
                0 -> app.invoices.InvoicesScreen(navController)
                1 -> app.estimates.EstimatesScreen(navController, shareViewModel)
                2 -> app.expense.screen2.ExpensesRoute(navController, shareViewModel)
                else -> app.report.ReportsScreen(navController, shareViewModel)
            }
        }
        com.bumptech.glide.a(Modifier, destinations, pagerState)
    }
