/*
 * Carries one item that reduce appends before recalculating the totals.
 */
package app.invoice.edit

import co.garrebex.base.data.local.dto.item.ItemDto

class AddItemAction(
    val item: ItemDto
) : EditInvoiceAction
