/*
 * Payment states, each carrying the lowercase string that status fields are compared against.
 */
package co.garrebex.base.data.local.dto.invoice

enum class PaymentStatus(val value: String) {
    PAID("paid"),
    UNPAID("unpaid"),
    PARTIAL("partial")
}
