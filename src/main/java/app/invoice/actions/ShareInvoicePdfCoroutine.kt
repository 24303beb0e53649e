/*
 * Opens the system chooser to share the cached PDF URI, titled with the invoice string and code.
 * Nothing happens when photoUri is null.
 */
package app.invoice.actions

import android.content.Context
import android.content.Intent
import app.helpers2.AppHelpers
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R

internal suspend fun InvoiceViewModel.shareInvoicePdf(
    context: Context,
    invoiceDto: InvoiceDto?
) = photoUri?.let { uri ->
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "application/pdf"
        putExtra(Intent.EXTRA_STREAM, photoUri)
        // The read grant lets the receiving app open the content URI. grantUriPermissions is also
        // given the chooser intent and the URI.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    // With a null invoiceDto or code, the title ends in a bare "#".
    val shareIntent = Intent.createChooser(
        intent,
        "${context.getString(R.string.invoice)} #${invoiceDto?.code.orEmpty()}"
    ).also { shareIntent ->
        AppHelpers.grantUriPermissions(context, shareIntent, uri)
        context.startActivity(shareIntent)
    }
}
