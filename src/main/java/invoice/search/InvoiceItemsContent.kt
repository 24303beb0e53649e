/*
 * Renders one invoice row of a group by index, wiring its click and delete actions to callbacks
 * bound to that invoice.
 */
package invoice.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.invoice.details.InvoiceDetailsSection.invoiceItem
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.InvoiceGroupDto

class InvoiceItemsContent(
  private val group: InvoiceGroupDto,
  private val onItemClick: (InvoiceDto) -> Unit,
  private val onDeleteItemClick: (InvoiceDto) -> Unit,
) {

  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    // Null items count as empty, and index must stay below the item count or the lookup throws.
    val invoice = (group.items ?: emptyList())[index]
    invoiceItem(item = invoice, onItemClick = { onItemClick(invoice) }, onDeleteClick = {
      onDeleteItemClick(
        invoice
      )
    })
  }
}
