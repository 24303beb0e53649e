/*
 * Turns payment form input into a payment-info record and saves it through the repository. It
 * reuses the id and creation time of any record already in the view state, so an existing record
 * is updated instead of duplicated.
 */
package app.payment

import app.diagnostics.ScreenConfigLambda
import app.account.ActionLambda
import app.ui.state.BaseViewModel
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto
import paymentprovider.PaymentInfoProvider as PaymentInfoRepository
import repository.SavePaymentInfoRequest

class PaymentInfoViewModel(
    val repository: PaymentInfoRepository
) : BaseViewModel<PaymentInfoState, Any, Any>() {
    override fun createInitialState(): PaymentInfoState = PaymentInfoState()
    /**
     * Events are ignored. Saving goes only through savePaymentInfo.
     */
    override fun handleEvent(event: Any) {}

    fun savePaymentInfo(data: Any?) {
        // The argument must be a SavePaymentInfo. Null or any other type makes the cast throw
        // before anything is saved.
        val (paymentEmail, businessName, otherInformation, navigator) = data as SavePaymentInfo
        launchCollection {
            // If the state has no record, id is null and createdAt equals updatedAt, both taken
            // from the current time. Otherwise id and createdAt are kept and only updatedAt
            // changes.
            val paymentInfo = PaymentInfoDto(
                id = viewState.value.paymentInfo?.id,
                paymentEmail = paymentEmail,
                businessName = businessName,
                otherInformation = otherInformation,
                createdAt = viewState.value.paymentInfo?.createdAt ?: System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            )
            val billingFormRequest = SavePaymentInfoRequest(
                paymentInfo = paymentInfo
            )
            // On success, the navigator and the record that was just built are handed to the
            // success handler.
            collectFlow(
                flow = repository.savePaymentInfo(billingFormRequest),
                onSuccess = ActionLambda(navigator, paymentInfo, 9),
                onError = ScreenConfigLambda(5)
            )
        }
    }
}
