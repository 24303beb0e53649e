package shareui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import share.ShareViewModel

// Home's pages (the invoices, estimates, expenses and reports tabs) over the tab bar: T3.RouteScreenContent's pager
// page (index 0) draws each tab's body (the tab routes log the screen, the pages don't).
@Composable
fun ShareNavContent(pagerState: PagerState, destinations: List<*>, navController: NavHostController, shareViewModel: ShareViewModel) =
    Column {
        HorizontalPager(pagerState, Modifier.weight(1f), userScrollEnabled = false) { page ->
            T3.RouteScreenContent(navController, shareViewModel, 0)(this, page, currentComposer, 0)
        }
        com.bumptech.glide.a(Modifier, destinations, pagerState)
    }
