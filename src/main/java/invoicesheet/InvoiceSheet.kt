package invoicesheet

import V.content
import androidx.compose.runtime.Composer
import app.invoice.details.InvoiceDetailsSection
import co.garrebex.base.data.local.dto.invoice.InvoiceDto

/** A sheet's invoice (ScreenContentRenderer 5), written from that call: the invoice's row; a tap runs the action given. */
object InvoiceSheet {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun invoiceItem(invoice: InvoiceDto, onClick: () -> Unit, onEdit: Function4<*, *, *, *, *>, composer: Composer, changed: Int) =
        composer.content { InvoiceDetailsSection.invoiceItem(invoice, onClick, { }) }
}
