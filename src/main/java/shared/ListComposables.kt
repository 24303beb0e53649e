/*
 * Forwards the expense search's grouped list to ExpenseListContent, passing every argument through
 * unchanged.
 */
package shared

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The expense search's grouped list (ScreenContentRenderer 0): ExpenseListContent. */
object ListComposables {
    /**
     * changed and defaults pass through untouched, so ExpenseListContent receives exactly the
     * change and default bit masks its caller computed.
     */
    @JvmStatic fun expenseGroupList(
        modifier: Modifier?, onCreateExpenseClicked: () -> Any?, onItemClick: (Any?) -> Any?, onDeleteItemClick: (Any?) -> Any?,
        expenseGroups: List<*>, composer: Composer, changed: Int, defaults: Int,
    ) = app.expenselist.ExpenseListContent(modifier, onCreateExpenseClicked, onItemClick, onDeleteItemClick, expenseGroups, composer, changed, defaults)
}
