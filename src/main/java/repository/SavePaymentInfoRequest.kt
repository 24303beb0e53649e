/*
 * A request wrapping the one payment-info record to save.
 */
package repository

import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto

data class SavePaymentInfoRequest(val paymentInfo: PaymentInfoDto)
