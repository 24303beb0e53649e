/*
 * Turns the current values of a set of item form states into one save event and hands it to a view
 * model when invoked. The constructor used fixes the mode. Editing an existing item dispatches a
 * SaveItemEvent to an ItemEditViewModel, and adding a new one dispatches an AddItemEvent to an
 * ItemAddViewModel. Both events carry the same form fields in the same order; the edit event adds
 * the item's creation time and the add event adds the save-to-my-items flag. The states are read
 * only at invoke time, so each call sends whatever the form holds at that moment, and onDone
 * travels inside the event.
 */
package app.item.edit

import additem.AddItemEvent
import additem.ItemAddViewModel

import androidx.compose.runtime.MutableDoubleState as ParcelableSnapshotMutableDoubleState

import app.ui.state.BaseViewModel

import co.garrebex.base.data.local.dto.item.ItemDto
import co.garrebex.base.data.local.dto.item.ItemUnitType

import runtime.WritableState

/**
 * Usable as a no-argument function, so it can be passed wherever a plain callback is expected; the
 * constructor chosen decides which view model and which event type invoke uses.
 */
class EditItemAction : () -> Any? {

    // 0 saves through ItemEditViewModel, 1 through ItemAddViewModel
    val kind: Int
    /**
     * Held as the common base type. invoke casts it back to ItemEditViewModel or ItemAddViewModel
     * according to kind, which holds because each constructor sets kind together with the matching
     * view model.
     */
    val viewModel: BaseViewModel<*, *, *>
    // The edited item for kind 0, the "save to my items" state for kind 1
    val itemOrSaveState: Any?
    val onDone: (Any?) -> Any?
    val idState: WritableState
    val nameState: WritableState
    val descriptionState: WritableState
    val unitPriceState: WritableState
    val quantityState: WritableState
    val unitTypeState: WritableState
    val discountState: WritableState
    val discountUnitState: WritableState
    val hasTaxState: WritableState
    val taxState: ParcelableSnapshotMutableDoubleState

    /**
     * Edit mode. The item may be null, in which case the dispatched event carries a null creation
     * time.
     */
    constructor(
        viewModel: ItemEditViewModel,
        item: ItemDto?,
        onDone: (Any?) -> Any?,
        idState: WritableState,
        nameState: WritableState,
        descriptionState: WritableState,
        unitPriceState: WritableState,
        quantityState: WritableState,
        unitTypeState: WritableState,
        discountState: WritableState,
        discountUnitState: WritableState,
        hasTaxState: WritableState,
        taxState: ParcelableSnapshotMutableDoubleState
    ) {
        kind = 0
        this.viewModel = viewModel
        this.itemOrSaveState = item
        this.onDone = onDone
        this.idState = idState
        this.nameState = nameState
        this.descriptionState = descriptionState
        this.unitPriceState = unitPriceState
        this.quantityState = quantityState
        this.unitTypeState = unitTypeState
        this.discountState = discountState
        this.discountUnitState = discountUnitState
        this.hasTaxState = hasTaxState
        this.taxState = taxState
    }

    /**
     * Add mode. It takes no item, and the extra isSaveState parameter is stored in
     * itemOrSaveState, so both modes share one field.
     */
    constructor(
        viewModel: ItemAddViewModel,
        onDone: (Any?) -> Any?,
        idState: WritableState,
        nameState: WritableState,
        descriptionState: WritableState,
        unitPriceState: WritableState,
        quantityState: WritableState,
        unitTypeState: WritableState,
        discountState: WritableState,
        discountUnitState: WritableState,
        hasTaxState: WritableState,
        taxState: ParcelableSnapshotMutableDoubleState,
        isSaveState: WritableState
    ) {
        kind = 1
        this.viewModel = viewModel
        this.onDone = onDone
        this.idState = idState
        this.nameState = nameState
        this.descriptionState = descriptionState
        this.unitPriceState = unitPriceState
        this.quantityState = quantityState
        this.unitTypeState = unitTypeState
        this.discountState = discountState
        this.discountUnitState = discountUnitState
        this.hasTaxState = hasTaxState
        this.taxState = taxState
        this.itemOrSaveState = isSaveState
    }

    /**
     * Reads every state once and casts each value to the type the event expects. The unit type is
     * reduced to its id, and a null unit type gives a null id. hasTaxState must hold a non-null
     * Boolean, because that cast has no nullable form and a null would make it throw. Any kind
     * other than 0 takes the add branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val editViewModel = viewModel as ItemEditViewModel
                // createdAt is the only value taken from the stored item; every other field comes
                // from the states, so edits made in the form replace the item's old values.
                editViewModel.dispatch(
                    SaveItemEvent(
                        idState.value as Long?,
                        nameState.value as String?,
                        descriptionState.value as String?,
                        unitPriceState.value as Double?,
                        quantityState.value as Int?,
                        (unitTypeState.value as ItemUnitType?)?.id,
                        discountState.value as Double?,
                        discountUnitState.value as String?,
                        hasTaxState.value as Boolean,
                        taxState.e(), (itemOrSaveState as ItemDto?)?.createdAt,
                        onDone
                    )
                )
                return Unit
            }
            else -> {
                val addViewModel = viewModel as ItemAddViewModel
                // In add mode this field was set from the second constructor's WritableState, so
                // the cast holds; its value may still be null and is passed on as Boolean?.
                val isSaveState = itemOrSaveState as WritableState
                addViewModel.dispatch(
                    AddItemEvent(
                        idState.value as Long?,
                        nameState.value as String?,
                        descriptionState.value as String?,
                        unitPriceState.value as Double?,
                        quantityState.value as Int?,
                        (unitTypeState.value as ItemUnitType?)?.id,
                        discountState.value as Double?,
                        discountUnitState.value as String?,
                        hasTaxState.value as Boolean,
                        taxState.e(),
                        isSaveState.value as Boolean?,
                        onDone
                    )
                )
                return Unit
            }
        }
    }
}
