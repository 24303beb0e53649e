/*
 * Carries an item that reduce stores at index before recalculating totals.
 */
package app.invoice.edit

import co.garrebex.base.data.local.dto.item.ItemDto

class UpdateItemAction(
    val index: Int,
    val item: ItemDto
) : EditInvoiceAction
