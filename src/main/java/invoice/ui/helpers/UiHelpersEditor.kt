package invoice.ui.helpers

import V.content
import androidx.compose.runtime.Composer
import app.invoice.edit.NavGraphContent
import app.invoice.editor.InvoiceEditorRoute
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import viewmodel.ViewModelShare

/** The edit route's content for an invoice in decompiled form (its restart scope is app.invoice.edit.NavGraphContent 0). */
fun UiHelpers.Companion.invoiceContent(navController: i2.y_2, invoice: InvoiceDto?, viewModelShare: ViewModelShare, composer: Composer, changed: Int) {
    val group = composer.startRestartGroup(-1290183623)
    group.content { InvoiceEditorRoute(navController, invoice, false, viewModelShare) }
    group.endRestartGroup()?.updateScope(NavGraphContent(navController, invoice, viewModelShare, changed, 0))
}
