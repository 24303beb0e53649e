package app.invoice.ui

import co.garrebex.base.data.local.dto.item.ItemDto

/** Kind 0 hands the items found to the view model as ItemsLoadedEvent; kind 1 is the failure handler. */
class LoadItemsCallback(val viewModel: SelectItemViewModel, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        if (kind == 0) viewModel.handleEvent(ItemsLoadedEvent(value as List<ItemDto>))
    }
}
