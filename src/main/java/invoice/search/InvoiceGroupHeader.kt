/*
 * Draws a group's header row, handing its year and total to a shared text helper that fills the
 * row width.
 */
package invoice.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.invoice.details.InvoiceDetailsSection as AppHelpers
import co.garrebex.base.data.local.dto.invoice.InvoiceGroupDto

/** Sticky header of an invoice group: its year and total. */
class InvoiceGroupHeader(private val group: InvoiceGroupDto) {

  @Composable
  operator fun invoke(scope: LazyItemScope) {
    // The lazy item scope becomes the implicit receiver for the helper call.
    with(receiver = scope) {
      AppHelpers.totalAmountText(
        year = group.year,
        total = group.total,
        modifier = Modifier.fillMaxWidth(),
      )
    }
  }
}
