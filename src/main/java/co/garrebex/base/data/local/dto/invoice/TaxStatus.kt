/*
 * Tax status options, each pairing a string id with a title string resource.
 */
package co.garrebex.base.data.local.dto.invoice

import invoice.maker.estimate.bill.simple.square.quickbooks.R

enum class TaxStatus(val id: String, val title: Int?) {
    EXCLUSIVE("exclusive", R.string.exclusive),
    INCLUSIVE("inclusive", R.string.inclusive),
}
