package unnamed

import invoice.maker.estimate.bill.simple.square.quickbooks.R

/** Payment methods; [method] is the id stored with a payment, [titleRes] the name the forms show. */
enum class PaymentMethod(val method: String, val titleRes: Int) {
    Cash("cash", R.string.cash), Check("check", R.string.cheque), Bank("bank", R.string.bank_transfer), Other("other", R.string.other)
}
