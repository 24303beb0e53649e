/*
 * Builds one EstimateRow per call for the item at index in group.items, with click and delete
 * actions that hand that item to onItemClick or onDeleteItemClick; variant only picks which
 * numbers the two EstimateClickAction instances receive.
 */
package app.estimates

import androidx.compose.foundation.lazy.LazyItemScope
import V.B
import V.P
import V.e
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.estimate.EstimateGroupDto
import components.EstimateRow

// --- EstimateItemsContent ---
// items slot that renders one estimate of the group with click and delete actions.
class EstimateItemsContent(
    val group: EstimateGroupDto,
    val onItemClick: (EstimateDto) -> Unit,
    val onDeleteItemClick: (EstimateDto) -> Unit,
    val variant: Int
) : Function4<LazyItemScope, Int, V.o_2, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: V.o_2, changed: Int) {
        var dirty = changed
        // Example: changed 128 with these bits clear and composer.e(index) false gives dirty 144,
        // the only shape that passes the 0x2d1 test below; true gives 160, and the row is then
        // always built.
        if ((changed and 0x70) == 0) {
            dirty = changed or if (composer.e(index)) 32 else 16
        }
        if ((dirty and 0x2d1) == 144 && composer.B()) {
            composer.P()
        } else {
            val items = group.items
            val item = (items ?: emptyList()).get(index)
            // the first variant builds the actions 0 and 1, the other one 2 and 3
            val actionVariant = if (variant == 0) 0 else 2
            EstimateRow(
                item = item,
                onClick = EstimateClickAction(onItemClick, item, actionVariant),
                onDeleteClick = EstimateClickAction(onDeleteItemClick, item, actionVariant + 1),
                modifier = null,
                composer, 8, 8
            )
        }
    }
}
