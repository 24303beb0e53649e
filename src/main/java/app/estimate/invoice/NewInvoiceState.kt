/*
 * Holds the snapshot of a new invoice or estimate that the screen renders: business and client
 * records, line items, amounts, payments, attachment and signatures. By default every number
 * starts at zero, every unit string is empty and every record is null.
 */
package app.estimate.invoice

import app.ui.state.UiState
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto
import co.garrebex.base.data.local.dto.item.ItemDto

/**
 * Most fields are var and can be changed in place, yet all are constructor properties, so equals
 * and copy cover them. The items list is shared by reference between copies.
 */
data class NewInvoiceState(
    val isScreenFirstLaunch: Boolean = true,
    var businessInfo: BusinessInfoDto? = null,
    var client: ClientDto? = null,
    var items: ArrayList<ItemDto> = arrayListOf(),
    var subTotal: Double? = 0.0,
    var discount: Double? = 0.0,
    var discountUnit: String? = "",
    var discountAmount: Double? = 0.0,
    var tax: Double? = 0.0,
    var taxAmount: Double? = 0.0,
    var taxUnit: String? = "",
    var taxType: String? = "",
    var taxStatus: String? = "",
    var total: Double? = 0.0,
    var payments: PaymentsDto? = null,
    var totalPaymentAmount: Double? = 0.0,
    var totalDue: Double? = 0.0,
    var paymentInfo: PaymentInfoDto? = null,
    var attachment: AttachmentDto? = null,
    var signatureOwner: SignatureDto? = null,
    val signatureClient: SignatureDto? = null,
    val invoiceCreationQuantity: Int? = 2,
) : UiState()
