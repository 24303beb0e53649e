/*
 * Pushes an existing invoice into the view model, then overrides its business name and attachment
 * description with the current edited names. The signature is resent unchanged, and estimates also
 * get an unconverted status. isSubmitting gates the whole sequence and is cleared at the end, so
 * each time it is set the sequence runs once.
 */
package app.invoice.edit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.estimate.EstimateStatus
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto

class SaveInvoiceEffect(
    private val viewModel: InvoiceEditViewModel,
    private val invoice: InvoiceDto?,
    private val isEstimate: Boolean,
    private val isSubmitting: MutableState<Boolean>,
    private val businessName: State<String?>,
    private val attachmentName: State<String?>,
    private val signatureName: State<String?>,
) {
    fun run() {
        if (!isSubmitting.value) return
        // The load is sent first and the Set actions follow, so each of them is applied after the
        // loaded invoice.
        viewModel.reduce(LoadInvoiceAction(invoice))
        // A null invoice or missing business info sends null. Otherwise a copy carries the edited
        // name, and a null name is copied in as null.
        val newBusinessInfo: BusinessInfoDto? = invoice?.businessInfo?.let {
            it.copy(businessName = businessName.value)
        }
        viewModel.reduce(SetBusinessInfoAction(newBusinessInfo))
        val newAttachment: AttachmentDto? = invoice?.attachment?.let {
            it.copy(description = attachmentName.value)
        }
        viewModel.reduce(SetAttachmentAction(newAttachment))
        // SignatureDto holds no name, so the signature is sent as it is.
        val newSignature: SignatureDto? = invoice?.signatureOwner
        viewModel.reduce(SetSignatureAction(newSignature))
        if (isEstimate) {
            // The estimate's status value is sent through SetNoteAction.
            val status = EstimateStatus.UNCONVERTED.value
            viewModel.reduce(SetNoteAction(status))
        }
        // Because the flag is cleared last, a later call returns at the first check until
        // something sets it true again.
        isSubmitting.value = false
    }
}
