package app.expenselist

import V.content
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.expense.screen.LazyListBuilder
import app.expense.screen.ScreenLambda

/**
 * The plain grouped list of expenses in decompiled form (its restart scope is ScreenLambda 1): each year's sticky
 * header over its rows (LazyListBuilder 4). It has no create button; the create action handed in is unused.
 */
@Suppress("UNUSED_PARAMETER")
fun ExpenseListContent(
    modifier: Modifier?, onCreateExpenseClicked: () -> Any?, onItemClick: (Any?) -> Any?, onDeleteItemClick: (Any?) -> Any?,
    expenseGroups: List<*>, composer: Composer, changed: Int, defaults: Int,
) {
    val group = composer.startRestartGroup(1004557102)
    group.content { LazyColumn(modifier ?: Modifier) { LazyListBuilder(expenseGroups, { onItemClick(it) }, { onDeleteItemClick(it) }, 4)(this) } }
    group.endRestartGroup()?.updateScope(ScreenLambda(modifier ?: Modifier, { onCreateExpenseClicked() }, { onItemClick(it) }, { onDeleteItemClick(it) }, expenseGroups, changed, defaults, 1))
}
