/*
 * Holds the payment info shown on the payment screen, null until a record is set.
 */
package app.payment

import app.ui.state.UiState
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto

data class PaymentInfoState(
    val paymentInfo: PaymentInfoDto? = null
) : UiState()
