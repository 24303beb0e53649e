/*
 * Builds every form section from one card, FormSection, and one label-and-value line, LabeledRow,
 * formatting amounts and dates with InvoiceDetailsSection's helpers so they match the invoice
 * list. Most sections give their card a click that goes straight to the caller's callback.
 * InvoiceEstimateSection and ItemsSection give none and expose their own controls instead: a
 * number field and two date buttons, or a click per item row plus an add button. Missing values
 * fall back to a placeholder string, 0.00 or empty text, or are left out.
 */
package app.invoice.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.invoice.details.InvoiceDetailsSection.formatAmount
import app.invoice.details.InvoiceDetailsSection.formatDate
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import co.garrebex.base.data.local.dto.item.ItemDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R

// The sections of the invoice and estimate forms: each shows its part and opens its editor on a click.

// A titled card; a click anywhere edits the part.
@Composable
fun FormSection(title: String, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null, content: @Composable ColumnScope.() -> Unit) {
    Card(modifier.fillMaxWidth()) {
        // The click sits on the inner column ahead of the padding, so the title and the whole
        // padded area react; with onClick null the column has no click at all.
        Column((if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).fillMaxWidth().padding(12.dp)) {
            Text(title, fontWeight = FontWeight.SemiBold)
            content()
        }
    }
}

// A label and its value on one line.
@Composable
fun LabeledRow(label: String, value: String, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        // The label's weight takes the free width, pushing the value to the right end.
        Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
fun BusinessInfoSection(businessInfo: BusinessInfoDto?, onEditBusinessInfo: () -> Unit, modifier: Modifier = Modifier) =
    FormSection(stringResource(R.string.business_info), modifier, onEditBusinessInfo) {
        // Without business info or a name, the placeholder string business_name shows; the email
        // line appears only when it is set.
        Text(businessInfo?.businessName ?: stringResource(R.string.business_name))
        businessInfo?.email?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
    }

// The document's dates and number.
@Composable
fun InvoiceEstimateSection(
    modifier: Modifier = Modifier,
    issuedDate: Long?,
    dueDate: Long?,
    code: String?,
    onShowDatePickerIssued: () -> Unit,
    onShowDatePickerDue: () -> Unit,
    onValueChangeCode: (String) -> Unit,
) = FormSection(stringResource(R.string.invoice), modifier) {
    // The field shows code as passed, so typed text stays visible only if the caller feeds
    // onValueChangeCode back into code; null shows an empty field.
    OutlinedTextField(code ?: "", onValueChangeCode, Modifier.fillMaxWidth(), singleLine = true)
    Row(Modifier.fillMaxWidth()) {
        // A null date leaves only the label followed by a space.
        TextButton(onShowDatePickerIssued, Modifier.weight(1f)) { Text(stringResource(R.string.date) + " " + formatDate(issuedDate)) }
        TextButton(onShowDatePickerDue, Modifier.weight(1f)) { Text(stringResource(R.string.due) + " " + formatDate(dueDate)) }
    }
}

@Composable
fun ClientSection(modifier: Modifier = Modifier, client: ClientDto?, onEditClient: () -> Unit) =
    FormSection(stringResource(R.string.bill_to), modifier, onEditClient) {
        Text(client?.name ?: stringResource(R.string.client))
    }

// The items; a row click edits that item.
@Composable
fun ItemsSection(modifier: Modifier = Modifier, items: List<ItemDto>, onAddItem: () -> Unit, onEditItem: (ItemDto, Int) -> Unit) =
    FormSection(stringResource(R.string.items), modifier) {
        // Each row passes its item and its index, so the caller gets the position as well as the
        // item.
        items.forEachIndexed { i, item ->
            Column(Modifier.fillMaxWidth().clickable { onEditItem(item, i) }.padding(vertical = 4.dp)) {
                // A null name gives an empty label and a null amount gives 0.00.
                LabeledRow(item.name ?: "", formatAmount(item.amount))
                item.info?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
        }
        TextButton(onAddItem) { Text(stringResource(R.string.add_item)) }
    }

@Composable
fun PaymentsSection(modifier: Modifier = Modifier, payments: PaymentsDto?, totalPayment: Double?, dueAmount: Double?, totalAmount: Double?, onEditPayments: () -> Unit) =
    FormSection(stringResource(R.string.payments), modifier, onEditPayments) {
        LabeledRow(stringResource(R.string.total), formatAmount(totalAmount))
        LabeledRow(stringResource(R.string.total_paid), formatAmount(totalPayment))
        LabeledRow(stringResource(R.string.total_due), formatAmount(dueAmount))
        // The status is compared with the literal string paid; any other value, or null payments,
        // shows no line.
        if (payments?.status == "paid") Text(stringResource(R.string.paid_in_full))
    }

@Composable
fun PaymentInfoSection(modifier: Modifier = Modifier, invoicePaymentInfo: PaymentInfoDto?, onEditPaymentInfo: () -> Unit) =
    FormSection(stringResource(R.string.payment_information), modifier, onEditPaymentInfo) {
        // Only the payment email is shown; without it the card holds just its title.
        invoicePaymentInfo?.paymentEmail?.let { Text(it) }
    }

@Composable
fun SignatureSection(modifier: Modifier = Modifier, signature: SignatureDto?, onEditSignature: () -> Unit) =
    FormSection("Signature", modifier, onEditSignature) {
        // Only the signature's creation date is drawn, not the signature itself.
        signature?.createdAt?.let { Text(formatDate(it), style = MaterialTheme.typography.bodySmall) }
    }

/**
 * The padding is applied outside the button, around its full-width shape.
 */
@Composable
fun SaveButton(title: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
    Button(onClick, modifier.fillMaxWidth().padding(12.dp)) { Text(title) }

@Composable
fun AttachmentSection(modifier: Modifier = Modifier, attachment: AttachmentDto?, onEditAttachment: () -> Unit) =
    FormSection(stringResource(R.string.attachment), modifier, onEditAttachment) {
        attachment?.description?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
    }
