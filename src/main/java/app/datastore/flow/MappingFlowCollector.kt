package app.datastore.flow

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.Preferences
import app.convert.toLongOrZero
import app.date.toDayOfYear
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
import kotlin.math.roundToInt

/**
 * Converts each upstream value according to transform and forwards it; a value of the wrong type
 * fails with ClassCastException.
 */
class MappingFlowCollector(
    val collector: FlowCollector<Any?>,
    val transform: Int
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (transform) {
            // UnInitialized and Final states end the flow with an IllegalStateException.
            0 -> {
                // Passes stored data on; read failures are rethrown
                when (val state = value as State<*>) {
                    is ReadException<*> -> throw state.readException
                    is Data<*> -> collector.emit(state.value)
                    is UnInitialized, is Final<*> -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }

            1 -> {
                // A missing key counts as true.
                val nonNullValue = (value as Preferences)[PreferenceStorage.firstOpenKey] ?: true
                collector.emit(nonNullValue)
            }

            2 -> {
                // A missing key counts as false.
                val nonNullValue = (value as Preferences)[PreferenceStorage.isPremiumKey] ?: false
                collector.emit(nonNullValue)
            }

            3 -> {
                // Nothing is emitted while the measured size is below half a pixel
                val size = value as Size
                val dimensionPair = if (size == Size.Unspecified) w5.g_2.c else {
                    m5.w_2.b
                    val w = size.width
                    val h = size.height
                    // A side below 0.5 would round to 0, so such sizes are dropped.
                    if (w >= .5f && h >= .5f) {
                        // roundToInt throws on NaN, so NaN and infinite sides take the same
                        // fallback value instead; 10.6 x 20.4 becomes 11 x 20.
                        val width =
                            if (w.isInfinite() || w.isNaN()) w5.b_2.e else w5.a_2(
                                w.roundToInt()
                            )
                        val height =
                            if (h.isInfinite() || h.isNaN()) w5.b_2.e else w5.a_2(
                                h.roundToInt()
                            )
                        w5.g_2(width, height)
                    } else null
                }
                if (dimensionPair != null) {
                    collector.emit(dimensionPair)
                }
            }

            4 -> {
                val constraints = value as Constraints
                m5.w_2.b
                // A zero maximum on either side emits nothing, and an unbounded side takes the
                // same fallback as an infinite size.
                val dimensionPair = if (constraints.maxWidth == 0 || constraints.maxHeight == 0) null else w5.g_2(
                    if (!constraints.hasBoundedWidth) w5.b_2.e else w5.a_2(constraints.maxWidth),
                    if (!constraints.hasBoundedHeight) w5.b_2.e else w5.a_2(constraints.maxHeight),
                )
                if (dimensionPair != null) {
                    collector.emit(dimensionPair)
                }
            }

            5 -> {
                // Null becomes the init value, so downstream never receives null.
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
                // Null becomes the init value rather than being passed on.
                val emitValue = (value as EstimateEntity?)?.let {
                    toEstimateDto(it)
                } ?: EstimateDto.init()
                collector.emit(emitValue)
            }

            9 -> {
                val data = (value as List<EstimateEntity>).let { toEstimateDtoList(it) }
                val result = data
                    .groupBy { it.issuedDate.toLongOrZero().toDayOfYear }
                    .toSortedMap(Comparator.reverseOrder())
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
                // Same grouping and ordering as the estimate list, keyed on the expense date.
                val data = (value as List<ExpenseEntity>).let { toExpenseDtoList(it) }
                val result = data.groupBy { it.date.toLongOrZero().toDayOfYear }
                    .toSortedMap(Comparator.reverseOrder())
                val emitValue = result.map {
                    ExpenseGroupDto(
                        it.key,
                        it.value.sortedBy { expense -> expense.date.toLongOrZero() })
                }
                collector.emit(emitValue)
            }

            12 -> {
                // Overdue days come from the converted due date, replacing totalOverdue from the
                // conversion.
                val entity = value as InvoiceEntity?
                val emitValue = entity?.toInvoiceDto()
                    ?.copy(totalOverdue = calculateOverdueDays(entity.toInvoiceDto().dueDate))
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
                collector.emit((value as List<PaymentInfoEntity>).toPaymentInfoDtoListEntity())
            }
        }
    }
}
