/*
 * Maps the new-invoice form's section calls onto the composables of app.invoice.sections, and
 * payments onto DateUtils.PaymentsSection, most of them passing every argument straight through.
 * ClientSelection and ItemSelectorSection add one step: they read LocalNewInvoiceSheet and set its
 * sheet type before the caller's click runs. When that local holds no sheet, or the sheet has no
 * type, the assignment is skipped and the caller's click still runs.
 */
package app.invoice.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.estimate.invoice.LocalNewInvoiceSheet
import app.invoice.edit.SelectItemAction
import app.ui.state.BottomSheetType
import app.invoice.sections.AttachmentSection as InvoiceAttachmentSection
import app.invoice.sections.BusinessInfoSection
import app.invoice.sections.ClientSection
import app.invoice.sections.InvoiceEstimateSection
import app.invoice.sections.ItemsSection
import app.invoice.sections.SaveButton
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import co.garrebex.base.data.local.dto.item.ItemDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto
import app.invoice.sections.PaymentInfoSection as InvoicePaymentInfoSection
import app.invoice.sections.SignatureSection as InvoiceSignatureSection

// The new-invoice form's names for the sections of app.invoice.sections.

@Composable
fun BusinessInfo(businessInfo: BusinessInfoDto?, onClick: () -> Unit) = BusinessInfoSection(businessInfo, onClick)

/**
 * The number field shows invoiceNumber and hands each edit to onInvoiceNumberChange; the date
 * buttons only report taps and leave the picking to the caller.
 */
@Composable
fun ClientAndInvoiceNumber(modifier: Modifier, invoiceDate: Long?, dueDate: Long?, invoiceNumber: String?, onInvoiceDateClick: () -> Unit,
                           onDueDateClick: () -> Unit, onInvoiceNumberChange: (String) -> Unit) =
    InvoiceEstimateSection(modifier, invoiceDate, dueDate, invoiceNumber, onInvoiceDateClick, onDueDateClick, onInvoiceNumberChange)

// The client click asks for the client sheet (LocalNewInvoiceSheet) before the form's own click.
@Composable
fun ClientSelection(modifier: Modifier, client: ClientDto?, onClick: () -> Unit) {
    val sheet = LocalNewInvoiceSheet.current
    // The sheet type is written before onClick, so onClick already sees BottomSheetType.Client.
    ClientSection(modifier, client) { sheet?.type?.value = BottomSheetType.Client; onClick() }
}

// Add item asks for the item picker; a row click opens the item's editor (true) at its index (SelectItemAction's way).
@Composable
fun ItemSelectorSection(modifier: Modifier, items: List<ItemDto>, onAddItemClick: () -> Unit, onSelectorItemClick: (Boolean, Int) -> Unit) {
    val sheet = LocalNewInvoiceSheet.current
    ItemsSection(modifier, items, { sheet?.type?.value = BottomSheetType.AddItem; onAddItemClick() }) { item, i ->
        sheet?.let { SelectItemAction(1, it.itemIndex, it.type).invoke(item, i) }
        // Runs after SelectItemAction and gets only true and the row index, not the item.
        onSelectorItemClick(true, i)
    }
}

/**
 * Hands the current composer and 0 explicitly as the last two arguments of
 * DateUtils.PaymentsSection.
 */
@Composable
fun PaymentsSection(modifier: Modifier, payments: PaymentsDto?, totalPaid: Double?, totalDue: Double?, invoiceTotal: Double?, onAddPaymentClick: () -> Unit) =
    app.billing.reflect.DateUtils.PaymentsSection(modifier, payments, totalPaid, totalDue, invoiceTotal, onAddPaymentClick, androidx.compose.runtime.currentComposer, 0)

@Composable
fun PaymentInfoSection(modifier: Modifier, paymentInfo: PaymentInfoDto?, onRedirectClick: () -> Unit) = InvoicePaymentInfoSection(modifier, paymentInfo, onRedirectClick)

@Composable
fun AttachmentSection(modifier: Modifier, attachment: AttachmentDto?, onAddClick: () -> Unit) = InvoiceAttachmentSection(modifier, attachment, onAddClick)

/**
 * The section shows only the signature's creation date, under the title Signature.
 */
@Composable
fun SignatureSection(modifier: Modifier, signature: SignatureDto?, onAddClick: () -> Unit) = InvoiceSignatureSection(modifier, signature, onAddClick)

/**
 * Wrapping onClick drops its result, so it fits SaveButton's () -> Unit click.
 */
@Composable
fun PrimaryMainButton(text: String, onClick: () -> Any?) = SaveButton(text, { onClick() })
