/*
 * Writes edited names back into the invoice while an edit is pending. When invoked, it copies the
 * invoice, replacing the attachment description, business name and signature name with the current
 * state values. It then passes the copy to updateInvoice wrapped in InvoiceUpdated, and clears the
 * pending flag afterwards.
 */
package app.preview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import kotlinx.coroutines.CoroutineScope

internal class InvoiceEditsSaver(
    private val viewModel: PreviewViewModel,
    private val invoice: InvoiceDto?,
    private val pending: MutableState<Boolean>,
    private val attachmentName: State<String>,
    private val businessName: State<String>,
    private val signatureName: State<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no pending edit the call does nothing, so repeated invocations after a save send no
        // further updates.
        if (pending.value) {
            viewModel.updateInvoice(
                InvoiceUpdated(
                    invoice?.let { latest ->
                        latest.copy(
                            attachment = latest.attachment?.copy(description = attachmentName.value),
                            // The name under the signature is the business owner's.
                            businessInfo = latest.businessInfo?.copy(businessName = businessName.value, name = signatureName.value),
                        )
                    },
                )
            )
            pending.value = false
        }
    }
}
