package app.invoice.edit

import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto

// What InvoiceEditViewModel.reduce runs on the form's state.
sealed interface EditInvoiceAction

// Fills the form from an invoice (null gives an empty form).
class LoadInvoiceAction(val invoice: InvoiceDto?) : EditInvoiceAction

// Saves with the dates and number on screen; sent is the estimate flag.
class PrepareSaveAction(val issueDate: Long?, val dueDate: Long?, val label: String?, val sent: Boolean?, val navController: i2.y_2?) : EditInvoiceAction

class RemoveItemAction(val index: Int) : EditInvoiceAction

class SetClientAction(val client: ClientDto?) : EditInvoiceAction

class ClearClientAction : EditInvoiceAction

// The estimate's status.
class SetNoteAction(val status: String?) : EditInvoiceAction

class SetPaymentsAction(val payments: PaymentsDto?) : EditInvoiceAction

class SetDiscountAction(val discount: Double?, val discountUnit: String?) : EditInvoiceAction

class SetTaxAction(val tax: Double?, val taxUnit: String?, val taxType: String?, val taxStatus: String?) : EditInvoiceAction

class SetBusinessInfoAction(val businessInfo: BusinessInfoDto?) : EditInvoiceAction

class SetPaymentInfoAction(val paymentInfo: PaymentInfoDto?) : EditInvoiceAction

class SetAttachmentAction(val attachment: AttachmentDto?) : EditInvoiceAction

class SetSignatureAction(val signature: SignatureDto?) : EditInvoiceAction

// Starts the update counter's collection.
object InitAction : EditInvoiceAction

// Publishes the state changed in place.
object EmptyResult

// The form has loaded.
object SaveInvoiceEvent
