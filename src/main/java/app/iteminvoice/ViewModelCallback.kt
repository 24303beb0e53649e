/*
 * Routes a flow value to the view model: index 0 re-dispatches it as InvoiceSelected, and any
 * other index sends InvoiceGroupsLoaded.
 */
package app.iteminvoice

import co.garrebex.base.data.local.dto.invoice.InvoiceDto

internal class ViewModelCallback(
    @JvmField val viewModel: ItemInvoicesViewModel,
    @JvmField val switchIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        if (switchIndex == 0) {
            viewModel.onAction(InvoiceSelected(arg as InvoiceDto))
        } else {
            viewModel.sendEvent(InvoiceGroupsLoaded(arg as List<Any>))
        }
    }
}
