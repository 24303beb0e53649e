/*
 * Tax modes (on the total, per items, none), each with a string id and title resource.
 */
package co.garrebex.base.data.local.dto.invoice

import invoice.maker.estimate.bill.simple.square.quickbooks.R

enum class TaxType(val id: String, val title: Int?) {
    ON_THE_TOTAL("on_the_total", R.string.on_the_total),
    PER_ITEMS("per_items", R.string.per_items),
    NONE("none", R.string.none),
}
