package app.expense.screen

import V.content
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import co.garrebex.base.data.local.dto.expense.ExpenseGroupDto

/** ExpenseGroupItems as the grouped lists (LazyListBuilder) hand it to the lazy list: the rows of a year, by index. */
fun ExpenseGroupItems(group: ExpenseGroupDto, onItemClick: (ExpenseDto) -> Unit, onDeleteItemClick: (ExpenseDto) -> Unit, variant: Int):
    (LazyItemScope, Int, Composer, Int) -> Unit {
    val rows = ExpenseGroupItems(variant, group, onItemClick, onDeleteItemClick)
    return { scope, index, composer, _ -> composer.content { rows(scope, index) } }
}
