/*
 * Tax unit as percent or amount, each with a string id and title resource.
 */
package co.garrebex.base.data.local.dto.invoice

import invoice.maker.estimate.bill.simple.square.quickbooks.R

enum class TaxUnit(val id: String, val title: Int?) {
    PERCENT("percent", R.string.percent),
    AMOUNT("amount", R.string.amount),
}
