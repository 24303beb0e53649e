package app.invoice.screen

import V.content
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.InvoiceGroupDto
import invoice.search.InvoiceGroupHeader
import invoice.search.InvoiceItemsContent

// An invoice group's sticky header and rows as the grouped lists (app.expense.screen.LazyListBuilder) hand them to
// the lazy list: the invoice search's InvoiceGroupHeader and InvoiceItemsContent, every kind drawing the same.

@Suppress("UNUSED_PARAMETER")
fun InvoiceStickyHeader(group: InvoiceGroupDto, kind: Int): (LazyItemScope, Composer, Int) -> Unit =
    { scope, composer, _ -> composer.content { InvoiceGroupHeader(group)(scope) } }

@Suppress("UNUSED_PARAMETER")
fun InvoiceGroupItems(group: InvoiceGroupDto, onItemClick: (InvoiceDto) -> Unit, onDeleteItemClick: (InvoiceDto) -> Unit, kind: Int):
    (LazyItemScope, Int, Composer, Int) -> Unit {
    val rows = InvoiceItemsContent(group, onItemClick, onDeleteItemClick)
    return { scope, index, composer, _ -> composer.content { rows(scope, index) } }
}
