/*
 * Event that makes onEvent pass one invoice to the second use case.
 */
package client.invoice

import co.garrebex.base.data.local.dto.invoice.InvoiceDto

class InvoiceClicked(val invoice: InvoiceDto) : ClientInvoicesEvent
