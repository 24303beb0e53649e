/*
 * Screen state holding the partial payment list that the view model edits in place.
 */
package app.payments

import app.ui.state.UiState
import co.garrebex.base.data.local.dto.invoice.PartialPaymentDto

data class PaymentsState(var partialPayments: ArrayList<PartialPaymentDto>) : UiState()
