package app.invoice

import android.net.Uri
import app.ui.state.UiState

/**
 * State class representing the UI state for the send invoice screen.
 * 
 * @property uriPdf The URI of the invoice PDF
 */
data class SendInvoiceState(
    val uriPdf: Uri? = null,
) : UiState()
