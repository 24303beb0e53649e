/*
 * Lists item unit types, each pairing a short id with a string-resource title.
 */
package co.garrebex.base.data.local.dto.item

import invoice.maker.estimate.bill.simple.square.quickbooks.R

enum class ItemUnitType(val id: String?, val title: Int?) {
    /**
     * NONE carries neither an id nor a title.
     */
    NONE(null, null),
    HOURS("hr", R.string.hours),
    DAYS("d", R.string.days),
}
