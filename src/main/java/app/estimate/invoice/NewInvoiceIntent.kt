package app.estimate.invoice

import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto

// What NewInvoiceViewModel.handleIntent runs on the form.
sealed interface AnimatorInfo

class DiscountChanged(val discount: Double?, val discountUnit: String?) : AnimatorInfo

class PaymentsChanged(val payments: PaymentsDto?) : AnimatorInfo

class TaxChanged(val tax: Double?, val taxUnit: String?, val taxType: String?, val taxStatus: String?) : AnimatorInfo

class RemoveItemIntent(val index: Int) : AnimatorInfo

// The client picked for the document.
class ClientRequest(val client: ClientDto?) : AnimatorInfo

class ClearClientIntent : AnimatorInfo

// Collects the invoice creation count.
object ChangeBounds : AnimatorInfo

// Collects the session counter.
object LoadTemplateIntent : AnimatorInfo

class BusinessInfoSelected(val businessInfo: BusinessInfoDto?) : AnimatorInfo

class PaymentInfoSelected(val paymentInfo: PaymentInfoDto?) : AnimatorInfo

class AttachmentSelected(val attachment: AttachmentDto?) : AnimatorInfo

class SignatureOwnerSelected(val signatureOwner: SignatureDto?) : AnimatorInfo

// Loads the business infos.
class FetchAndRouteIntent : AnimatorInfo

// Loads the payment infos.
class ObserveAndRouteIntent : AnimatorInfo

// Saves the document: createdAt and updatedAt are the issued and due dates, title its number,
// isDraft whether the client's signature is asked for.
class SaveDocumentIntent(
    val createdAt: Long?,
    val updatedAt: Long?,
    val title: String?,
    val isEstimate: Boolean?,
    val isDraft: Boolean?,
    val navController: i2.y_2?,
) : AnimatorInfo

// What NewInvoiceViewModel.handleEvent reduces into the state.
sealed interface PredicateContinuation

// The invoice creation count.
class ClientViewModel(val quantity: Int?) : PredicateContinuation

// Loading is over.
object BusinessFormState : PredicateContinuation

// Publishes the state changed in place.
object KeyInfo : PredicateContinuation
