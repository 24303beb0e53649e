/*
 * Serves payment info as flows. One instance streams the stored rows through a mapping collector,
 * and another inserts a request and emits once.
 */
package paymentprovider

import app.datastore.flow.MappingFlowCollector
import co.garrebex.base.data.local.dto.payment_info.toPaymentInfoEntity
import invoice.ui.helpers.UiHelpers
import kotlinx.coroutines.flow.FlowCollector
import paymentstore.PaymentInfoStore
import repository.SavePaymentInfoRequest

// kind: 0 load (emits List<PaymentInfoDto>), otherwise save (SavePaymentInfoRequest, emits the row id).
class PaymentInfoProvider(private val store: PaymentInfoStore, private val kind: Int) : UiHelpers<Any?, Any?>() {
    override suspend fun transformFlow(collector: FlowCollector<Any?>, params: Any?) {
        if (kind == 0) {
            store.paymentInfoDao.getBusinessInfos().collect(MappingFlowCollector(collector, 15))
        } else {
            // params must be a SavePaymentInfoRequest, or the cast throws ClassCastException.
            collector.emit(store.paymentInfoDao.insert((params as SavePaymentInfoRequest).paymentInfo.toPaymentInfoEntity()))
        }
    }

    /**
     * With kind 0, transformFlow never reads this request.
     */
    fun savePaymentInfo(request: SavePaymentInfoRequest) = createFlow(request)
}
