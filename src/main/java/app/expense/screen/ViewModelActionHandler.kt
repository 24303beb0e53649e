package app.expense.screen

import co.garrebex.base.data.local.dto.expense.ExpenseDto

/** Forwards a picked expense or a loaded expense list to the search view model. */
@Suppress("UNCHECKED_CAST")
class ViewModelActionHandler(val viewModel: SearchExpenseViewModel, val index: Int) : (Any?) -> Any? {
    /**
     * Index 0 turns a picked expense into a CreateExpenseEvent. Any other index treats p0 as a
     * list of loaded expense groups.
     */
    override fun invoke(p0: Any?): Any? {
        when (index) {
            0 -> {
                val dto = p0 as ExpenseDto
                viewModel.onEvent(CreateExpenseEvent(dto))
            }
            else -> {
                // The cast checks only for List, because element types are erased and are not
                // verified here.
                val list = p0 as List<Any?>
                val loaded = ExpenseGroupsLoadedState(list)
                viewModel.sendEvent(loaded)
            }
        }
        return Unit
    }
}
