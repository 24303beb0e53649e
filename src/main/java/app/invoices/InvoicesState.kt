/*
 * Invoices screen state: loaded groups, the filter that produced them, and a session that
 * InvoiceClickHandler sets in place.
 */
package app.invoices

import app.ui.state.UiState
import co.garrebex.base.data.local.dto.invoice.InvoiceGroupDto

internal data class InvoicesState(
    val isScreenFirstLaunch: Boolean,
    val invoiceGroups: List<InvoiceGroupDto>,
    val status: String?,
    val periodId: String?,
    val startDate: Long?,
    val endDate: Long?,
    var session: Int?
) : UiState()
