/*
 * Holds the editable fields of an invoice screen as one UiState snapshot, with the same amount,
 * tax, discount, payment, attachment and signature values that createEstimateCoroutine takes as
 * parameters.
 */
package app.invoice.edit

import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import co.garrebex.base.data.local.dto.item.ItemDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto
import app.ui.state.UiState

/**
 * Most fields are var, so a copy can still be changed in place; issuedDate, dueDate and code are
 * val and change only through copy. items is a non-null ArrayList, unlike the nullable list the
 * save function accepts.
 */
data class EditInvoiceState(
    val isScreenFirstLaunch: Boolean,
    var id: Long?,
    var businessInfo: BusinessInfoDto?,
    val issuedDate: Long?,
    val dueDate: Long?,
    val code: String?,
    var client: ClientDto?,
    var items: ArrayList<ItemDto>,
    var subTotal: Double?,
    var discount: Double?,
    var discountUnit: String?,
    var discountAmount: Double?,
    var tax: Double?,
    var taxAmount: Double?,
    var taxUnit: String?,
    var taxType: String?,
    var taxStatus: String?,
    var total: Double?,
    var payments: PaymentsDto?,
    var totalPaymentAmount: Double?,
    var totalDue: Double?,
    var paymentInfo: PaymentInfoDto?,
    var attachment: AttachmentDto?,
    var signature: SignatureDto?,
    var signatureClient: SignatureDto?,
    var requestSignatureClient: Boolean?,
    var fromEstimate: Boolean?,
    var createdAt: Long?,
    var status: String?,
) : UiState()
