/*
 * Watches one invoice by id: each value the DAO's getInvoice flow emits is passed on to the
 * collector as an InvoiceDto.
 */
package app.invoice.usecase

import app.invoice2.InvoiceDaoHolder
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.toInvoiceDto
import invoice.ui.helpers.UiHelpers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class GetInvoiceUseCase(private val repository: InvoiceDaoHolder) :
    UiHelpers<InvoiceDetailParams, InvoiceDto?>() {
    override suspend fun transformFlow(collector: FlowCollector<InvoiceDto?>, parameters: InvoiceDetailParams) {
        collector.emitAll(repository.invoiceDao.getInvoice(parameters.id).map {
            // A null row from the DAO stays null, so observers get null instead of a failed
            // mapping.
            it?.toInvoiceDto()
        })
    }
}
