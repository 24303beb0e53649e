/*
 * Runs one of five invoice operations against the DAO, chosen once by the constructor's kind, and
 * sends results to the collector given to transformFlow. Parameters arrive untyped and are cast to
 * the type the branch expects, so a mismatched type throws ClassCastException. Deletes emit Unit
 * after the DAO call returns, insert emits the DAO's return value, and the two list branches
 * forward every value of the DAO's invoice flow.
 */
package app.invoice.usecase

import app.date.toYear
import app.invoice2.InvoiceDaoHolder
import co.garrebex.base.data.local.dto.invoice.InvoiceGroupDto
import co.garrebex.base.data.local.dto.invoice.calculateOverdueDays
import extensions.toLongOrZero
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.toInvoiceDto
import co.garrebex.base.data.local.dto.invoice.toInvoiceEntity
import invoice.ui.helpers.UiHelpers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

// kind selects the invoice operation: 0 delete, 1 delete by id, 2 filtered list, 3 search, otherwise insert
class InvoiceUseCase(private val repository: InvoiceDaoHolder, private val kind: Int) :
    UiHelpers<Any, Any?>() {
    /**
     * Each cast is evaluated before its DAO call, so a wrong parameter type fails before the
     * database is touched.
     */
    override suspend fun transformFlow(collector: FlowCollector<Any?>, parameters: Any) {
        when (kind) {
            0 -> deleteInvoice(collector, parameters as InvoiceDto)
            1 -> deleteInvoiceById(collector, parameters as InvoiceIdParams)
            2 -> {
                val params = parameters as InvoiceFilterParams
                // Example: invoices issued in 2023 and 2024 come out as two groups, 2024 first,
                // each sorted by ascending dueDate. Overdue days are recomputed on every emission.
                // An invoice whose items list is null still passes the exclusion check.
                val invoices = repository.invoiceDao.getInvoices(
                    params.status,
                    params.startDate,
                    params.endDate,
                    params.clientId,
                    params.keyword,
                    params.excludedClientIds
                )
                // Runs on every emission of the DAO flow. A null itemId or excludedItemsIds means
                // no restriction; an invoice with no items fails any itemId filter, and an empty
                // exclusion list removes nothing. The rest are grouped by year, latest first, each
                // group by due date with its overdue days.
                collector.emitAll(invoices.map { entities ->
                    entities.map { it.toInvoiceDto() }.filter { invoice ->
                        (params.itemId == null || invoice.items?.any { it.id == params.itemId } == true) &&
                            (params.excludedItemsIds == null ||
                                invoice.items?.none { it.id in params.excludedItemsIds } != false)
                    }.groupBy { it.issuedDate.toLongOrZero().toYear }.toSortedMap(Comparator.reverseOrder())
                        .map { (year, list) -> InvoiceGroupDto(year, list.map { it.copy(overdue = calculateOverdueDays(it.dueDate)) }.sortedBy { it.dueDate }) }
                })
            }
            // Runs the same DAO query as the filtered list, but emits a flat DTO list with no item
            // filters, grouping or overdue days.
            3 -> {
                val params = parameters as InvoiceSearchParams
                val invoices = repository.invoiceDao.getInvoices(
                    params.status,
                    params.startDate,
                    params.endDate,
                    params.clientId,
                    params.keyword,
                    params.excludedClientIds
                )
                collector.emitAll(invoices.map { entities -> entities.map { it.toInvoiceDto() } })
            }
            else -> insertInvoice(collector, parameters as InsertInvoiceParams)
        }
    }

    /**
     * The DTO is turned back into an entity for the DAO; the Unit emission only signals that the
     * delete returned.
     */
    suspend fun deleteInvoice(collector: FlowCollector<Any?>, dto: InvoiceDto) {
        repository.invoiceDao.delete(dto.toInvoiceEntity())
        collector.emit(Unit)
    }

    /**
     * The id goes to the DAO unchanged, even when null.
     */
    suspend fun deleteInvoiceById(collector: FlowCollector<Any?>, parameters: InvoiceIdParams) {
        repository.invoiceDao.deleteInvoiceById(parameters.id)
        collector.emit(Unit)
    }

    /**
     * Emits the DAO's insert result as is.
     */
    suspend fun insertInvoice(collector: FlowCollector<Any?>, parameters: InsertInvoiceParams) {
        collector.emit(repository.invoiceDao.insert(parameters.invoice.toInvoiceEntity()))
    }
}
