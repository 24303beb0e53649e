/*
 * Adapts flow emissions into view-model events: kind 0 reissues an InvoiceDto as InvoiceClicked,
 * other kinds wrap a list as InvoiceGroupsLoaded.
 */
package client.invoice

import co.garrebex.base.data.local.dto.invoice.InvoiceDto

class InvoiceClickHandler(
    private val viewModel: ClientInvoicesViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> viewModel.onEvent(InvoiceClicked(p1 as InvoiceDto))
            else -> viewModel.sendEvent(InvoiceGroupsLoaded(p1 as List<*>))
        }
    }
}
