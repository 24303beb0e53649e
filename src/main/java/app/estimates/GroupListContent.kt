/*
 * Composable lambda that draws a list of groups with create, item-click and delete callbacks. Kind
 * 0 uses ExpenseGroupList and any other kind uses InvoiceListContent. Both receive the four stored
 * inputs in the same order.
 */
package app.estimates

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.estimates.ui.ExpenseGroupList
import app.invoices.ui.InvoiceListContent

internal class GroupListContent(
    private val onClickCreate: () -> Unit,
    private val onItemClick: (Any?) -> Unit,
    private val onDeleteItemClick: (Any?) -> Unit,
    private val groups: List<Any?>,
    private val changedFlags: Int,
    private val kind: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The value argument is unused. Bit 0 is ORed into the stored flags before updateChangedFlags,
     * so 0 becomes 1.
     */
    override fun invoke(composer: Composer?, value: Int) {
        // Only 0 selects the expense list; 1, 2 or negative kinds all render InvoiceListContent.
        when (this.kind) {
            0 -> {
                ExpenseGroupList(
                    this.onClickCreate,
                    this.onItemClick,
                    this.onDeleteItemClick,
                    this.groups,
                    composer,
                    updateChangedFlags(this.changedFlags or 1)
                )
            }

            else -> {
                InvoiceListContent(
                    this.onClickCreate,
                    this.onItemClick,
                    this.onDeleteItemClick,
                    this.groups,
                    composer,
                    updateChangedFlags(this.changedFlags or 1)
                )
            }
        }
    }
}
