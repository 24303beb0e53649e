package app.expense.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import co.garrebex.base.data.local.dto.expense.ExpenseGroupDto
import com.bumptech.glide.c_2

/**
 * Row content for the expenses of [group]: shows the expense at the given index and
 * forwards its click and delete actions to the callbacks.
 */
fun ExpenseGroupItems(
    variant: Int,
    group: ExpenseGroupDto,
    onItemClick: (ExpenseDto) -> Unit,
    onDeleteItemClick: (ExpenseDto) -> Unit,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    if (variant == 0) {
        // A null items list is read as empty, so the index must stay below the item count or the
        // lookup throws.
        val gDto = group.items.orEmpty()[index]
        // Each callback captures this row's expense, so clicks report the shown item rather than
        // an index.
        c_2.p(gDto, { onItemClick(gDto) }, { onDeleteItemClick(gDto) })
    } else {
        val dto = group.items.orEmpty()[index]
        c_2.p(dto, { onItemClick(dto) }, { onDeleteItemClick(dto) })
    }
}
