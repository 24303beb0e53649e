package app.invoice

import android.content.Context
import androidx.compose.runtime.MutableState
import co.garrebex.base.data.local.dto.invoice.InvoiceDto

/**
 * Callback class for handling the send invoice button click.
 * 
 * This class collects the email address and content from the UI and passes
 * them, together with the invoice and PDF URI, to the ViewModel.
 * 
 * @property viewModel The ViewModel responsible for sending the invoice
 * @property emailState The mutable state holding the recipient's email address
 * @property contentState The mutable state holding the email content
 * @property context The Android context for file operations
 * @property invoice The invoice data to be sent
 * @property uriStr The URI string pointing to the PDF file to be attached
 * 
 * @see SendInvoiceViewModel
 */
class SendInvoiceOnClick(
    val viewModel: SendInvoiceViewModel,
    val emailState: MutableState<String>,
    val contentState: MutableState<String>,
    val context: Context,
    val invoice: InvoiceDto?,
    val uriStr: String?,
) : () -> Unit {
    override fun invoke() {
        // Both fields are read on each click, so the request carries what the user has typed by
        // then.
        val email = emailState.value
        val content = contentState.value

        val request =
            SendInvoiceRequest(
                context = context,
                uriStr = uriStr,
                invoice = invoice,
                sendTo = email,
                content = content,
            )

        // Email and content are not checked here; an empty address is passed on as is.
        viewModel.sendInvoice(request)
    }
}
