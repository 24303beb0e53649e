/*
 * Search screen state, where FirstLaunchDone clears the flag and InvoiceGroupsLoaded swaps the
 * groups.
 */
package invoice.search

import app.ui.state.UiState
import co.garrebex.base.data.local.dto.invoice.InvoiceGroupDto

data class SearchInvoiceState(
  val isScreenFirstLaunch: Boolean,
  val invoiceGroups: List<InvoiceGroupDto>,
) : UiState()
