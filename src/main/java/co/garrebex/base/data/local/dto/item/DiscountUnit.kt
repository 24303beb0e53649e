/*
 * Pairs each discount kind with a string id and a string-resource title.
 */
package co.garrebex.base.data.local.dto.item

import invoice.maker.estimate.bill.simple.square.quickbooks.R

enum class DiscountUnit(val id: String, val title: Int?){
    PERCENT("percent", R.string.percent),
    AMOUNT("amount", R.string.amount);
}
