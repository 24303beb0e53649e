package additem

import app.flow.InsertParams
import app.flow.ItemUseCase
import app.item.edit.EditItemState
import app.item.edit.itemOf
import app.ui.state.BaseViewModel

/**
 * Adds an item to an invoice: the item goes to the invoice as it is; with "save to my items" it is also stored
 * (ItemUseCase kind 2) and handed on with its new id.
 */
class ItemAddViewModel(val saveItem: ItemUseCase) : BaseViewModel<EditItemState, Any, Any>() {
    override fun createInitialState() = EditItemState()

    fun dispatch(event: Any) = sendEvent(event)

    override fun handleEvent(event: Any) {
        val add = event as AddItemEvent
        val item = itemOf(add.id, add.name, add.description, add.unitPrice, add.quantity, add.unitType, add.discount,
            add.discountUnit, add.hasTax, add.tax, add.isSave, null)
        if (add.isSave != true) {
            add.onDone(item)
            return
        }
        launchCollection {
            collectFlow(saveItem.createFlow(InsertParams(item)), { id -> add.onDone(item.copy(id = id as Long)) }, {})
        }
    }
}
