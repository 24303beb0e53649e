/*
 * Pairs invoice currencies with code strings; US with USD is the only entry.
 */
package co.garrebex.base.data.local.dto.invoice

enum class InvoiceCurrency(val value: String) {
    US("USD"),
}
