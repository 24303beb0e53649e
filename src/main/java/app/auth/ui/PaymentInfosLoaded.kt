package app.auth.ui

import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto

/**
 * Carries the loaded list; the view model uses only its first entry.
 */
class PaymentInfosLoaded(val paymentInfos : List<PaymentInfoDto>) : UiEvent
