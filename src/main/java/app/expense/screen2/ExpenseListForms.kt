package app.expense.screen2

import V.content
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.expense.screen.ExpenseGroupItems
import app.expense.screen.ScreenLambda
import app.expense.screen.StickyHeaderContent
import co.garrebex.base.data.local.dto.expense.ExpenseDto

/**
 * One year of the expenses tab's list (ExpenseGroupList draws one per group): the group's header (StickyHeaderContent)
 * over its rows (ExpenseGroupItems), each row opening or deleting its expense.
 */
@Composable
fun LazyItemScope.ExpenseGroupItem(expenseGroup: ExpenseGroupListParams, onClick: (ExpenseDto) -> Unit, onDeleteClick: (ExpenseDto) -> Unit) =
    Column {
        StickyHeaderContent(expenseGroup, 0)(this@ExpenseGroupItem, currentComposer, 0)
        val rows = ExpenseGroupItems(0, expenseGroup, onClick, onDeleteClick)
        repeat(expenseGroup.items.orEmpty().size) { rows(this@ExpenseGroupItem, it) }
    }

/** ExpenseGroupList in decompiled form (its restart scope is ScreenLambda 0). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ExpenseGroupList(
    modifier: Modifier?, onCreateExpenseClicked: () -> Any?, onItemClick: (Any?) -> Any?, onDeleteItemClick: (Any?) -> Any?,
    expenseGroups: List<*>, composer: Composer, changed: Int, defaults: Int,
) {
    val group = composer.startRestartGroup(-1377062313)
    group.content {
        ExpenseGroupList(modifier ?: Modifier, { onCreateExpenseClicked() }, { onItemClick(it) }, { onDeleteItemClick(it) }, expenseGroups as List<ExpenseGroupListParams>)
    }
    group.endRestartGroup()?.updateScope(ScreenLambda(modifier ?: Modifier, { onCreateExpenseClicked() }, { onItemClick(it) }, { onDeleteItemClick(it) }, expenseGroups, changed, defaults, 0))
}
