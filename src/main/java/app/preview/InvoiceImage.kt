/*
 * The invoice document is one white column laid out top to bottom. DocText, Line and Total emit
 * all of its text, in black, so the page looks the same under any theme. amount, date and photo
 * turn stored values into display strings and bitmaps. Each falls back to "0.00", an empty string
 * or null, so a missing or broken field leaves a blank or drops out instead of failing the whole
 * page.
 */
package app.preview

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.calculateInvoiceValues
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The invoice document as it is previewed, captured, saved as PDF, shared and printed: the business, number and
// dates, the client, the items, the totals, payment info, the attachment and the signature on a white page.
// An estimate comes as the invoice EstimateDto.toInvoiceDto makes of it (no id of its own, fromEstimate set): it is
// headed as an estimate and owes nothing, so it shows its total only.
@Composable
fun InvoiceImage(modifier: Modifier, invoice: InvoiceDto?) {
    val business = invoice?.businessInfo
    // Both conditions are needed. A converted estimate has fromEstimate true and a null id, so it
    // is headed as an estimate. An invoice saved from an estimate has an id and is headed as an
    // invoice.
    val isEstimate = invoice?.fromEstimate == true && invoice.id == null
    Column(modifier.fillMaxWidth().background(Color.White).padding(16.dp)) {
        Row {
            Column(Modifier.weight(1f)) {
                // photo returns null when the logo is missing or cannot be decoded, and then no
                // image is drawn.
                photo(business?.logo)?.let { Image(it, null, Modifier.size(56.dp)) }
                DocText(business?.businessName, bold = true, size = 16)
                // listOfNotNull drops only null fields; an empty string still takes a line.
                listOfNotNull(business?.name, business?.phone, business?.email, business?.website).forEach { DocText(it) }
                business?.addresses?.forEach { DocText(it) }
            }
            Column(horizontalAlignment = Alignment.End) {
                // String.uppercase() is locale-invariant, so the heading does not change with the
                // device language's case rules.
                DocText(stringResource(if (isEstimate) R.string.estimate else R.string.invoice).uppercase(), bold = true, size = 20)
                DocText("#${invoice?.code.orEmpty()}")
                // A missing date formats to an empty string, so the label still shows with nothing
                // after it.
                DocText("${stringResource(R.string.date)}: ${date(invoice?.issuedDate)}")
                DocText("${stringResource(R.string.due)}: ${date(invoice?.dueDate)}")
            }
        }
        Spacer(Modifier.height(12.dp))
        DocText(stringResource(R.string.bill_to), bold = true)
        val client = invoice?.client
        listOfNotNull(client?.name, client?.phone, client?.email, client?.address).forEach { DocText(it) }
        Spacer(Modifier.height(12.dp))
        Line(stringResource(R.string.description), stringResource(R.string.quantity), stringResource(R.string.unit_price), stringResource(R.string.amount), bold = true)
        HorizontalDivider(color = Color.Black)
        invoice?.items.orEmpty().forEach {
            // When the stored amount is null, the line is priced as unit price times quantity. For
            // example, a unit price of 2.5 and a quantity of 4 give "10.00". A missing unit price
            // counts as 0.0 and a missing quantity as 0.
            Line(it.name.orEmpty(), "${it.quantity ?: 0}", amount(it.unitPrice), amount(it.amount ?: (it.unitPrice ?: 0.0) * (it.quantity ?: 0)))
        }
        HorizontalDivider(color = Color.Black)
        Total(stringResource(R.string.subtotal), invoice?.subTotal)
        // The discount row appears only when the discount is non-zero and is shown negated: a
        // discount of 5.0 prints "-5.00". A null discount, like zero, hides the row.
        if ((invoice?.discountAmount ?: 0.0) != 0.0) Total(stringResource(R.string.discount), invoice?.discountAmount?.let { -it })
        if ((invoice?.taxAmount ?: 0.0) != 0.0) Total(stringResource(R.string.tax), invoice?.taxAmount)
        Total(stringResource(R.string.total), invoice?.total, bold = true)
        // The amount due as the first commit's form counts it (calculateInvoiceValues): nothing once the invoice is
        // marked paid, else the total less the partial payments. The stored totalDue is the form's last count and
        // marking paid (InvoicePaymentUpdateCoroutine) changes only the payments.
        if (!isEstimate) Total(stringResource(R.string.total_due), invoice?.let {
            // The amount due is recounted here from the items, discount, tax and payments instead
            // of reading totalDue.
            calculateInvoiceValues(it.items.orEmpty(), it.discountUnit, it.discount, it.tax, it.taxUnit, it.taxType, it.taxStatus, it.payments).totalDue
        }, bold = true)
        invoice?.paymentInfo?.let { info ->
            Spacer(Modifier.height(12.dp))
            DocText(stringResource(R.string.payment_information), bold = true)
            // Payment info prints in this order: business name, e-mail, other information, with
            // null fields left out.
            listOfNotNull(info.businessName, info.paymentEmail, info.otherInformation).forEach { DocText(it) }
        }
        invoice?.attachment?.let { attachment ->
            attachment.description?.let { DocText(it) }
            photo(attachment.photo)?.let { Image(it, null, Modifier.fillMaxWidth().height(160.dp)) }
        }
        // The signature block sits at the page's right edge with the business contact name under
        // the image. It is drawn only when the signature decodes.
        photo(invoice?.signatureOwner?.photo)?.let {
            Column(Modifier.align(Alignment.End), horizontalAlignment = Alignment.CenterHorizontally) {
                Image(it, null, Modifier.size(width = 120.dp, height = 60.dp))
                DocText(business?.name)
            }
        }
    }
}

@Composable
private fun DocText(text: String?, bold: Boolean = false, size: Int = 12, modifier: Modifier = Modifier, align: TextAlign? = null) {
    // A null text draws nothing, which lets callers pass optional fields straight through. size is
    // taken in sp.
    if (text != null) Text(text, modifier, Color.Black, size.sp, fontWeight = if (bold) FontWeight.Bold else null, textAlign = align)
}

@Composable
private fun Line(name: String, quantity: String, price: String, total: String, bold: Boolean = false) {
    // The weights 3, 1, 2 and 2 split the row into eighths: the description gets 3/8 of the width,
    // quantity 1/8, and price and amount 2/8 each.
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        DocText(name, bold, modifier = Modifier.weight(3f))
        DocText(quantity, bold, modifier = Modifier.weight(1f), align = TextAlign.End)
        DocText(price, bold, modifier = Modifier.weight(2f), align = TextAlign.End)
        DocText(total, bold, modifier = Modifier.weight(2f), align = TextAlign.End)
    }
}

@Composable
private fun Total(label: String, value: Double?, bold: Boolean = false) {
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        DocText(label, bold, modifier = Modifier.weight(1f), align = TextAlign.End)
        DocText(amount(value), bold, modifier = Modifier.weight(1f), align = TextAlign.End)
    }
}

/**
 * Locale.US fixes the decimal point and adds no grouping, so 1234.5 prints "1234.50" on every
 * device. null prints "0.00".
 */
private fun amount(value: Double?) = String.format(Locale.US, "%.2f", value ?: 0.0)

/**
 * A new formatter is made on each call, and the date uses the device's default time zone. null
 * yields an empty string.
 */
private fun date(millis: Long?) = millis?.let { SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date(it)) }.orEmpty()

// Photos (logo, attachment, signature) are stored as Base64 PNG or JPEG text.
private fun photo(base64: String?): ImageBitmap? = base64?.let {
    // runCatching turns malformed Base64, which throws IllegalArgumentException, into null.
    // decodeByteArray also returns null for bytes that are not an image, so either failure simply
    // hides the picture.
    runCatching { Base64.decode(it, Base64.DEFAULT).let { b -> BitmapFactory.decodeByteArray(b, 0, b.size) }?.asImageBitmap() }.getOrNull()
}
