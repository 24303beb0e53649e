/*
 * Holds the reports screen data as a UiState: the invoice list, client and item groups by invoice,
 * sale and paid, date groups by sale, the sales and paid totals, a top quantity, and excluded
 * client and item ids.
 */
package app.report

import app.ui.state.UiState
import co.garrebex.base.data.local.dto.invoice.ClientInvoiceGroupDto as ClientInvoiceGroup
import co.garrebex.base.data.local.dto.invoice.DateInvoiceGroupDto as DateInvoiceGroup
import co.garrebex.base.data.local.dto.invoice.InvoiceDto as Invoice
import co.garrebex.base.data.local.dto.invoice.ItemInvoiceGroupDto as ItemInvoiceGroup

data class ReportsState(
    val isScreenFirstLaunch: Boolean,
    var invoices: List<Invoice>,
    val clientInvoiceGroupsByInvoice: List<ClientInvoiceGroup>,
    val clientInvoiceGroupsBySale: List<ClientInvoiceGroup>,
    val clientInvoiceGroupsByPaid: List<ClientInvoiceGroup>,
    val itemInvoiceGroupsByInvoice: List<ItemInvoiceGroup>,
    val itemInvoiceGroupsBySale: List<ItemInvoiceGroup>,
    val itemInvoiceGroupsByPaid: List<ItemInvoiceGroup>,
    val dateInvoiceGroupsBySale: List<DateInvoiceGroup>,
    val totalSales: Double,
    val totalPaid: Double,
    val quantityTop: Int,
    var excludedClientIds: List<Long>,
    var excludedItemIds: List<Long>,
) : UiState()
