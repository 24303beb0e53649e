/*
 * Preview screen state: rendered HTML plus an invoice the view model replaces in place.
 */
package app.preview

import app.ui.state.UiState
import co.garrebex.base.data.local.dto.invoice.InvoiceDto

data class PreviewState(
    val html: String,
    var invoice: InvoiceDto?,
) : UiState()
