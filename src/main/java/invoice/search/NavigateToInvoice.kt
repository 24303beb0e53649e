/*
 * Effect carrying one invoice for the view model's invoice repository flow.
 */
package invoice.search

import co.garrebex.base.data.local.dto.invoice.InvoiceDto

class NavigateToInvoice(val invoice: InvoiceDto): SearchEffect
