package app.expense.screen2

import V.content
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.estimates.NavContentComposable
import app.nav.graph.y_2
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/** ExpensesBottomBar with its caller's composer (HostComposable 2 is its slot, NavContentComposable 1 its restart scope). */
fun ExpensesBottomBar(navController: y_2, enabled: Boolean, composer: Composer?, changed: Int) {
    val group = composer!!.startRestartGroup(-1212950335)
    group.content { ExpensesBottomBar(navController, enabled) }
    group.endRestartGroup()?.updateScope(NavContentComposable(navController, enabled, changed, 1))
}

/** The expenses top bar's icon (HostComposable 3, whose tap is NavigateActions 16, search_expense): search. */
object ExpenseToolbarContent {
    val icon: @Composable () -> Unit = { Icon(Icons.Default.Search, stringResource(R.string.search)) }
}
