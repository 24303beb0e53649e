package app.ui.components

import V.content
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.preview.InvoiceImage
import co.garrebex.base.data.local.dto.invoice.InvoiceDto

/** A document drawn as its page (InvoiceImage) with its caller's composer; the estimate detail captures it for share and print. */
@Suppress("UNUSED_PARAMETER")
fun InvoicePreview(modifier: Modifier, invoice: InvoiceDto?, composer: Composer, changed: Int) =
    composer.content { InvoiceImage(modifier, invoice) }
