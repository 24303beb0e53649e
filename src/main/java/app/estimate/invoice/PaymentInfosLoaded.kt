/*
 * An event with loaded payment infos; handleEvent keeps the first, or null for an empty list.
 */
package app.estimate.invoice

import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto

class PaymentInfosLoaded(val paymentInfos: List<PaymentInfoDto>) : PredicateContinuation
