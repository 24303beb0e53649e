/*
 * Wraps a downstream flow collector and turns each upstream value into what that collector
 * expects, based on a numeric selector fixed at construction. The value is cast to a preference
 * set, a user-info object or a database entity (single or list), then converted to DTOs before
 * being emitted. Missing single values are replaced by each DTO's init() default, and missing
 * preference flags by a fixed boolean. Estimate and expense lists are also grouped by year. Each
 * emit is independent: the wrapper keeps no state beyond the collector and the selector.
 */
package app.datastore.flow

import androidx.datastore.preferences.core.Preferences
import extensions.toLongOrZero
import app.date.toYear
import app.datastore2.PreferenceStorage
import co.garrebex.base.data.local.dto.auth.UserInfoDto
import co.garrebex.base.data.local.dto.business_info.toBusinessInfoDtoListEntity
import co.garrebex.base.data.local.dto.client.toClientDtoListEntity
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.estimate.EstimateGroupDto
import co.garrebex.base.data.local.dto.estimate.toEstimateDto
import co.garrebex.base.data.local.dto.estimate.toEstimateDtoList
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import co.garrebex.base.data.local.dto.expense.ExpenseGroupDto
import co.garrebex.base.data.local.dto.expense.toExpenseDto
import co.garrebex.base.data.local.dto.expense.toExpenseDtoList
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.calculateOverdueDays
import co.garrebex.base.data.local.dto.invoice.toInvoiceDto
import co.garrebex.base.data.local.dto.invoice.toInvoiceDtoList
import co.garrebex.base.data.local.dto.item.toItemDtoListEntity
import co.garrebex.base.data.local.dto.payment_info.toPaymentInfoDtoListEntity
import co.garrebex.base.data.local.entity.business_info.BusinessInfoEntity
import co.garrebex.base.data.local.entity.client.ClientEntity
import co.garrebex.base.data.local.entity.estimate.EstimateEntity
import co.garrebex.base.data.local.entity.expense.ExpenseEntity
import co.garrebex.base.data.local.entity.invoice.InvoiceEntity
import co.garrebex.base.data.local.entity.item.ItemEntity
import co.garrebex.base.data.local.entity.payment_info.PaymentInfoEntity
import kotlinx.coroutines.flow.FlowCollector
import java.util.Comparator

/**
 * Converts each upstream value according to transform and forwards it (the library kinds 0, 3
 * and 4 are in LibraryFlowCollector); a value of the wrong type
 * fails with ClassCastException.
 */
class MappingFlowCollector(
    val collector: FlowCollector<Any?>,
    val transform: Int
) : FlowCollector<Any?> {
    /**
     * The casts to generic List types are unchecked, so a list holding the wrong element type
     * passes the cast and fails later, when its elements are used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The selector never changes, so every value from one flow takes the same branch, and any
        // selector not listed here falls to the else branch.
        when (transform) {
            1 -> {
                // An absent key reads as true, so a store that has never saved this flag is
                // treated as a first open.
                val nonNullValue = (value as Preferences)[PreferenceStorage.firstOpenKey] ?: true
                collector.emit(nonNullValue)
            }

            2 -> {
                // An absent premium flag reads as false.
                val nonNullValue = (value as Preferences)[PreferenceStorage.isPremiumKey] ?: false
                collector.emit(nonNullValue)
            }

            5 -> {
                // A null user replaces itself with the init() default, so downstream never
                // receives null.
                val emitValue = (value as UserInfoDto?) ?: UserInfoDto.init()
                collector.emit(emitValue)
            }

            6 -> {
                collector.emit((value as List<BusinessInfoEntity>).toBusinessInfoDtoListEntity())
            }

            7 -> {
                collector.emit((value as List<ClientEntity>).toClientDtoListEntity())
            }

            8 -> {
                // A null entity yields EstimateDto.init() instead of null.
                val emitValue = (value as EstimateEntity?)?.let {
                    it.toEstimateDto()
                } ?: EstimateDto.init()
                collector.emit(emitValue)
            }

            9 -> {
                val data = (value as List<EstimateEntity>).toEstimateDtoList()
                // Years go into a map sorted newest first, so estimates from 2021, 2023 and 2023
                // give the 2023 group first and then the 2021 group.
                val result = data
                    .groupBy { it.issuedDate.toLongOrZero().toYear }
                    .toSortedMap(Comparator.reverseOrder())
                // Within each year, estimates are sorted oldest first by issued date; sortedBy is
                // stable, so equal dates keep their converted order.
                val emitValue = result.map {
                    EstimateGroupDto(
                        it.key,
                        it.value.sortedBy { estimate -> estimate.issuedDate.toLongOrZero() })
                }
                collector.emit(emitValue)
            }

            10 -> {
                val emitValue = (value as ExpenseEntity?)?.toExpenseDto() ?: ExpenseDto.init()
                collector.emit(emitValue)
            }

            11 -> {
                val data = (value as List<ExpenseEntity>).toExpenseDtoList()
                // Expenses are grouped and ordered the same way as estimates, keyed on their date
                // field.
                val result = data.groupBy { it.date.toLongOrZero().toYear }
                    .toSortedMap(Comparator.reverseOrder())
                val emitValue = result.map {
                    ExpenseGroupDto(
                        it.key,
                        it.value.sortedBy { expense -> expense.date.toLongOrZero() })
                }
                collector.emit(emitValue)
            }

            12 -> {
                // Overdue days come from the converted due date.
                val entity = value as InvoiceEntity?
                val emitValue = entity?.toInvoiceDto()
                    ?.copy(overdue = calculateOverdueDays(entity.toInvoiceDto().dueDate))
                    ?: InvoiceDto.init()
                collector.emit(emitValue)
            }

            13 -> {
                collector.emit((value as List<InvoiceEntity>).toInvoiceDtoList())
            }

            14 -> {
                collector.emit((value as List<ItemEntity>).toItemDtoListEntity())
            }

            else -> {
                // Every selector not matched above, including 0, 3 and 4, expects a list of
                // payment-info entities here.
                collector.emit((value as List<PaymentInfoEntity>).toPaymentInfoDtoListEntity())
            }
        }
    }
}
