/*
 * Turns save and delete events into use-case flows. dispatch hands an event to sendEvent,
 * handleEvent matches it, and launchCollection collects the flow, so results and onDone callbacks
 * arrive asynchronously.
 */
package app.item.edit

import app.flow.DeleteItemParams
import app.flow.InsertParams
import app.flow.ItemUseCase
import app.ui.state.BaseViewModel

/** Saves an edited item of my items (insert-or-replace through ItemUseCase kind 2) or deletes one (kind 0). */
class ItemEditViewModel(val saveItem: ItemUseCase, val deleteItem: ItemUseCase) : BaseViewModel<EditItemState, Any, Any>() {
    override fun createInitialState() = EditItemState()

    fun dispatch(event: Any) = sendEvent(event)

    override fun handleEvent(event: Any) {
        // Events of any other type have no effect.
        when (event) {
            is SaveItemEvent -> {
                // An edited item stays in my items.
                val item = itemOf(event.id, event.name, event.description, event.unitPrice, event.quantity, event.unitType,
                    event.discount, event.discountUnit, event.hasTax, event.tax, true, event.createdAt)
                launchCollection {
                    // The insert flow's value is taken as the new row id and cast to Long. The
                    // failure handler does nothing, so onDone runs only on success.
                    collectFlow(saveItem.createFlow(InsertParams(item)), { id ->
                        val saved = item.copy(id = id as Long)
                        // The state is set before onDone runs, so a caller that reads state inside
                        // onDone already sees the saved copy.
                        setState(EditItemState(saved))
                        event.onDone(saved)
                    }, {})
                }
            }
            is ItemRequestAction -> launchCollection {
                // onDone runs only after the delete flow emits; a failure leaves it uncalled.
                collectFlow(deleteItem.createFlow(DeleteItemParams(event.id)), { event.onDone() }, {})
            }
        }
    }
}
