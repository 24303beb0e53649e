/*
 * Action for a tapped invoice; dispatchEffect starts fetchPayment for it.
 */
package app.invoices

import co.garrebex.base.data.local.dto.invoice.InvoiceDto

internal class InvoiceSelected(val invoice: InvoiceDto) : InvoiceAction
