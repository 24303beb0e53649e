/*
 * Search event carrying a freshly loaded list of invoice groups.
 */
package invoice.search

import co.garrebex.base.data.local.dto.invoice.InvoiceGroupDto

class InvoiceGroupsLoaded(val invoiceGroups: List<InvoiceGroupDto>): SearchEvent
