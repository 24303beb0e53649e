/*
 * Serializable argument with an optional item, period id, date range and excluded item ids, under
 * a fixed serial name.
 */
package app.iteminvoice

import co.garrebex.base.data.local.dto.item.ItemDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.garrebex.base.ui.features.item_invoices.ItemInvoicesArg")
data class ItemInvoicesArg(
    val periodId: String?,
    val startDate: Long?,
    val endDate: Long?,
    val item: ItemDto?,
    val excludedItemsIds: List<Long>?
)
