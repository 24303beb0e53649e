/*
 * Routes an untyped callback value to the search view model, choosing the call by variant.
 */
package invoice.search

import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.InvoiceGroupDto

class InvoiceEventHandler(val viewModel: InvoiceSearchViewModel, val variant: Int) :
  (Any?) -> Unit {

  override fun invoke(value: Any?) {
    when (variant) {
      0 -> {
        viewModel.handleEffect(NavigateToInvoice(value as InvoiceDto))
      }

      else -> {
        // Every nonzero variant comes here; the cast checks only that the value is a List, not its
        // elements.
        @Suppress("UNCHECKED_CAST")
        viewModel.sendEvent(InvoiceGroupsLoaded(value as List<InvoiceGroupDto>))
      }
    }
  }
}
