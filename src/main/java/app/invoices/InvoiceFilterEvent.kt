/*
 * Event carrying loaded invoice groups plus the filter values used, which handleEvent copies into
 * InvoicesState.
 */
package app.invoices

import co.garrebex.base.data.local.dto.invoice.InvoiceGroupDto

internal class InvoiceFilterEvent(
    val invoiceGroups: List<InvoiceGroupDto>,
    val status: String?,
    val periodId: String?,
    val startDate: Long?,
    val endDate: Long?
) : InvoicesEvent
