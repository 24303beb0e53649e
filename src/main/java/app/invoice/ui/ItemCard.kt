/*
 * Renders one item as a tappable row above a divider, with the name and the quantity-times-price
 * line on the left and the line amount on the right.
 */
package app.invoice.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.invoice.details.InvoiceDetailsSection.formatAmount
import app.ui.text.AppText
import app.ui.theme.AppColors
import app.ui.utils.noRippleClickable
import app.ui.utils.scaledDp
import co.garrebex.base.data.local.dto.item.ItemDto

/** One of my items in the item lists: its name, quantity times unit price, and amount, amounts with two decimals. */
@Composable
fun ItemCard(item: ItemDto, onItemClick: () -> Unit) = Column {
    // The whole row is the tap target, without a ripple, and its vertical padding scales through
    // scaledDp.
    Row(Modifier.fillMaxWidth().noRippleClickable(onItemClick).padding(vertical = scaledDp(10)), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f gives this column all the width the amount leaves, which pushes the amount to
        // the right edge.
        Column(Modifier.weight(1f)) {
            AppText(item.name.orEmpty())
            // A missing quantity prints as 0, so a null quantity with any price reads "0 x "
            // followed by the formatted price.
            AppText("${item.quantity ?: 0} x ${formatAmount(item.unitPrice)}", color = AppColors.textSecondary)
        }
        AppText(formatAmount(item.amount))
    }
    HorizontalDivider(color = AppColors.divider)
}
