package app.report

import app.ui.state.UiState

/**
 * invoices, excludedClientIds and excludedItemIds are var. Reassigning one changes equals and
 * hashCode of this instance.
 */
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
    var excludedClientIds: List<String>,
    var excludedItemIds: List<Long>,
) : UiState()
