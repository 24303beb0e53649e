/*
 * Builds, on each invoke, the starting Compose state holder for one invoice form field picked by
 * kind, with defaults when invoice is null.
 */
package app.invoice.edit

import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import app.auth.ui.InvoiceScreens.formatAmount
import extensions.toDoubleOrZero
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.TaxStatus
import co.garrebex.base.data.local.dto.invoice.TaxUnit

/**
 * Creates the initial state for one invoice form field, chosen by [kind].
 */
class InvoiceFieldSupplier(
    private val invoice: InvoiceDto?,
    private val kind: Int,
) : Function0<Any?> {

    /**
     * Any kind outside 0 to 7 gives the inclusive-tax flag, true only when taxStatus equals the
     * inclusive id.
     */
    override fun invoke(): Any? = when (kind) {
        // Kind 0 falls back to the current time; kind 1 keeps a null due date.
        0 -> mutableStateOf(invoice?.issuedDate ?: System.currentTimeMillis())
        1 -> mutableStateOf<Long?>(invoice?.dueDate)
        2 -> mutableStateOf(invoice?.code ?: "")
        3 -> mutableStateOf(invoice?.requestSignatureClient ?: false)
        4 -> mutableStateOf(invoice?.fromEstimate ?: false)
        // Any unit but the amount id, null included, becomes the percent id.
        5 -> mutableStateOf(
            if (invoice?.taxUnit == TaxUnit.AMOUNT.id) TaxUnit.AMOUNT.id else TaxUnit.PERCENT.id,
        )
        6 -> mutableDoubleStateOf(invoice?.tax.toDoubleOrZero())
        // Empty unless tax converts to above zero; then formatAmount renders it.
        7 -> mutableStateOf(
            if (invoice?.tax.toDoubleOrZero() > 0.0) invoice?.tax.toDoubleOrZero().formatAmount() else "",
        )
        else -> mutableStateOf(invoice?.taxStatus == TaxStatus.INCLUSIVE.id)
    }
}
