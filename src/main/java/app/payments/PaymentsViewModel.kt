/*
 * Keeps a PaymentsState that starts with an empty list and applies each payments event to it. Add
 * appends, update and remove act by index, and replace swaps in a new list or an empty one for
 * null. Every branch changes the current state object directly.
 */
package app.payments

import app.ui.state.BaseViewModel
import app.ui.state.UiState
import javax.inject.Inject

class PaymentsViewModel @Inject constructor() : BaseViewModel<UiState, Any, Any>() {
    override fun createInitialState(): UiState {
        return PaymentsState(
            partialPayments = ArrayList()
        )
    }

    override fun onEvent(event: Any) {
        reduce(event)
    }

    override fun reduce(event: Any) {
        // An event that is not a PaymentsEvent throws ClassCastException here.
        event as PaymentsEvent
        when(event) {
            is PartialPaymentAdded -> {
                (viewState.value as PaymentsState).partialPayments.add(event.partialPayment)
            }

            is PartialPaymentUpdated -> {
                // out-of-range indices are ignored
                if (event.index < (viewState.value as PaymentsState).partialPayments.size) {
                    (viewState.value as PaymentsState).partialPayments[event.index] = event.partialPayment
                }
            }
            is PartialPaymentRemoved -> {
                // This uses the same bound as update, so removing index 2 from a two-item list is
                // skipped.
                if (event.index < (viewState.value as PaymentsState).partialPayments.size) {
                    (viewState.value as PaymentsState).partialPayments.removeAt(event.index)
                }
            }
            is PartialPaymentsReplaced -> {
                (viewState.value as PaymentsState).partialPayments = event.partialPayments ?: arrayListOf()
            }
        }
    }
}
