package app.estimates.ui

import V.content
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.estimates.GroupListContent
import app.estimates.HostComposable
import app.estimates.NavContentComposable
import app.expense.screen2.ExpenseGroupListParams
import app.nav.graph.y_2
import app.ui.utils.scaledDp
import co.garrebex.base.data.local.dto.expense.ExpenseDto

/**
 * The estimates list's top bar (HostComposable 0 is its slot, NavContentComposable 0 its restart scope): its actions
 * row, HostComposable 1 (the premium button unless premium, search), at the end.
 */
fun InvoiceRoute(navController: y_2, isPremium: Boolean, composer: Composer?, changed: Int) {
    val group = composer!!.startRestartGroup(1950273871)
    group.content { TopBarActions { HostComposable(navController, isPremium, 1)(currentComposer, 0) } }
    group.endRestartGroup()?.updateScope(NavContentComposable(navController, isPremium, changed, 0))
}

/** A list's top bar: its actions at the end of the row. */
@androidx.compose.runtime.Composable
fun TopBarActions(actions: @androidx.compose.runtime.Composable () -> Unit) =
    Row(Modifier.fillMaxWidth().padding(start = scaledDp(8), top = scaledDp(12), end = scaledDp(8)), Arrangement.End, Alignment.CenterVertically) { actions() }

/** The expenses tab's groups under Create expense (app.expense.screen2.ExpenseGroupList); GroupListContent 0 is its restart scope. */
@Suppress("UNCHECKED_CAST")
fun ExpenseGroupList(onCreate: () -> Unit, onItemClick: (Any?) -> Unit, onDeleteItemClick: (Any?) -> Unit, groups: List<Any?>, composer: Composer?, changed: Int) {
    val group = composer!!.startRestartGroup(-1377062313)
    group.content {
        app.expense.screen2.ExpenseGroupList(Modifier, onCreate, { item: ExpenseDto -> onItemClick(item) }, { item: ExpenseDto -> onDeleteItemClick(item) },
            groups as List<ExpenseGroupListParams>)
    }
    group.endRestartGroup()?.updateScope(GroupListContent(onCreate, onItemClick, onDeleteItemClick, groups, changed, 0))
}
