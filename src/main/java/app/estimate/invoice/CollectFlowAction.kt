package app.estimate.invoice

import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto

// The load results: variant 0 the business infos, 2 the payment infos; 1 and 3 their failures, ignored.
class CollectFlowAction(private val viewModel: NewInvoiceViewModel, private val variant: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> viewModel.sendEvent(BusinessInfosLoaded(value as List<BusinessInfoDto>))
            2 -> viewModel.sendEvent(PaymentInfosLoaded(value as List<PaymentInfoDto>))
            else -> {}
        }
    }
}
