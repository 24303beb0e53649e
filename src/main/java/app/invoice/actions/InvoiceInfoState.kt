/*
 * Holds the invoice screen state; every field has a default, and session is the only var, written
 * in place by the view model.
 */
package app.invoice.actions

import app.ui.state.UiState
import co.garrebex.base.data.local.dto.invoice.InvoiceDto

data class InvoiceInfoState(
    val isScreenFirstLaunch: Boolean = false,
    val invoice: InvoiceDto? = null,
    var session: Int? = null,
    val quantityInvoiceCreated: Int? = null,
    val invoiceCreationQuantity: Int? = null,
) : UiState()
