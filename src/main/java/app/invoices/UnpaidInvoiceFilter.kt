/*
 * Post-processes each loaded group list: only when status equals the UNPAID value does it narrow
 * items by their overdue flag, and otherwise it forwards the list unchanged. Either way it sends
 * an InvoiceFilterEvent with the original filter values to the view model.
 */
package app.invoices

import co.garrebex.base.data.local.dto.invoice.InvoiceGroupDto
import co.garrebex.base.data.local.dto.invoice.PaymentStatus

internal class UnpaidInvoiceFilter(val status: String?, val viewModel : InvoicesViewModel, val periodId: String?, val startDate: Long?, val endDate: Long?, val overdueOnly: Boolean) :
    (List<InvoiceGroupDto>) -> Unit {
    override fun invoke(invoiceGroups: List<InvoiceGroupDto>) {
        val isUnpaid = status == PaymentStatus.UNPAID.value

        if (isUnpaid) {
            // Keep only the overdue (or only the not overdue) invoices, then drop groups left empty
            for (group in invoiceGroups) {
                // Mutates the groups in place; an item stays when its non-null overdue matches
                // overdueOnly, e.g. overdueOnly false keeps only items whose overdue is null.
                group.items = group.items?.filter { (it.overdue != null) == overdueOnly }
            }
            // A group with null items counts as empty and is dropped.
            val list = invoiceGroups.filter {
                (it.items ?: emptyList()).isNotEmpty()
            }
            viewModel.sendEvent(
               InvoiceFilterEvent(list, status, periodId, startDate, endDate)
            )
        } else {
            viewModel.sendEvent(
           InvoiceFilterEvent(invoiceGroups, status, periodId, startDate, endDate)
            )
        }
        return
    }
}
