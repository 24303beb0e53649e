package app.report

import co.garrebex.base.data.local.dto.invoice.ClientInvoiceGroupDto
import co.garrebex.base.data.local.dto.invoice.ItemInvoiceGroupDto

/** The figures one pass over the period's invoices gives (app/account/ActionLambda branch 10). */
data class ReportsResult(
    val totalSales: Double,
    val totalPaid: Double,
    val clientInvoiceGroupsByInvoice: List<ClientInvoiceGroupDto>,
    val clientInvoiceGroupsBySale: List<ClientInvoiceGroupDto>,
    val clientInvoiceGroupsByPaid: List<ClientInvoiceGroupDto>,
    val itemInvoiceGroupsByInvoice: List<ItemInvoiceGroupDto>,
    val itemInvoiceGroupsBySale: List<ItemInvoiceGroupDto>,
    val itemInvoiceGroupsByPaid: List<ItemInvoiceGroupDto>,
)
