/*
 * Calls one of two expense list composables with the captured modifier, callbacks, expenseGroups
 * and defaults, plus changed with its lowest bit set and wrapped by V.p_2.Y. The flags passed to
 * invoke are not read.
 */
package app.expense.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.expense.screen2.ExpenseGroupList
import app.expenselist.ExpenseListContent

// Re-invokes one of two expense list composables with the captured arguments; selector picks which one.
class ScreenLambda(
    val modifier: Modifier,
    val onCreateExpenseClicked: () -> Unit,
    val onItemClick: (Any?) -> Unit,
    val onDeleteItemClick: (Any?) -> Unit,
    val expenseGroups: List<*>,
    val changed: Int,
    val defaults: Int,
    val selector: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Selector 0 picks ExpenseGroupList; 1 and every other value pick ExpenseListContent.
        when (selector) {
            0 -> {
                val updatedFlags = V.p_2.Y(changed or 1)
                ExpenseGroupList(modifier, onCreateExpenseClicked, onItemClick, onDeleteItemClick, expenseGroups, composer, updatedFlags, defaults)
            }
            else -> {
                val updatedFlags = V.p_2.Y(changed or 1)
                ExpenseListContent(modifier, onCreateExpenseClicked, onItemClick, onDeleteItemClick, expenseGroups, composer, updatedFlags, defaults)
            }
        }
    }
}
