package unnamed

/** Payment methods; [method] is the id stored with a payment. */
enum class PaymentMethod(val method: String) {
    Cash("cash"), Check("check"), Bank("bank"), Other("other")
}
