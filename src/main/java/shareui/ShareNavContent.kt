package shareui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.screens.EstimatesScreen
import app.screens.ExpensesScreen
import app.screens.InvoicesScreen
import app.screens.ReportsScreen
import share.ShareViewModel

// Home's pages (the invoices, estimates, expenses and reports tabs) over the tab bar.
@Composable
fun ShareNavContent(pagerState: PagerState, destinations: List<*>, navController: NavHostController, shareViewModel: ShareViewModel) =
    Column {
        HorizontalPager(pagerState, Modifier.weight(1f), userScrollEnabled = false) { page ->
            when (page) {
                0 -> InvoicesScreen(navController, shareViewModel)
                1 -> EstimatesScreen(navController, shareViewModel)
                2 -> ExpensesScreen(navController, shareViewModel)
                else -> ReportsScreen(navController, shareViewModel)
            }
        }
        com.bumptech.glide.a(Modifier, destinations, pagerState)
    }
