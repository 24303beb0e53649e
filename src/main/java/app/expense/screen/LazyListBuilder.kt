/*
 * Builds the contents of a lazy list. For each group in groups it passes one header lambda to
 * D.h_2.g, then an item count and an item lambda to D.h_2.f, so calls go group by group in list
 * order. The selector decides which DTO type the groups are cast to and which header and item
 * composables, with which variant number, are built. onItemClick and onDeleteItemClick go
 * unchanged to every item lambda. An empty groups list adds nothing to the scope.
 */
package app.expense.screen

import app.estimates.EstimateItemsContent as EstimateGroupItems
import app.estimates.GroupHeaderContent as EstimateStickyHeader
import app.invoice.screen.InvoiceGroupItems
import app.invoice.screen.InvoiceStickyHeader
import androidx.compose.foundation.lazy.LazyListScope
import co.garrebex.base.data.local.dto.estimate.EstimateGroupDto
import co.garrebex.base.data.local.dto.expense.ExpenseGroupDto
import co.garrebex.base.data.local.dto.invoice.InvoiceGroupDto

// Fills a lazy column with a sticky header and the items of every group; selector picks the group type.
class LazyListBuilder(
    val groups: List<*>,
    val onItemClick: (Any?) -> Unit,
    val onDeleteItemClick: (Any?) -> Unit,
    val selector: Int
) : (LazyListScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // Selectors 0 and 4 treat groups as ExpenseGroupDto with variants 0 and 1. Selectors 1, 2,
        // 5 and 6 treat them as InvoiceGroupDto with variants 0, 1, 2 and 3. Selector 3 and every
        // other value, negative ones included, treat them as EstimateGroupDto with variants 0 and
        // 1. For example, selector 5 builds InvoiceStickyHeader(dto, 2) and InvoiceGroupItems(dto,
        // ..., 2).
        when (selector) {
            0 -> {
                // The list cast is unchecked because generic types are erased at runtime. A list
                // holding another DTO type passes here and fails with ClassCastException only when
                // the loop reads an element.
                for (dto in groups as List<ExpenseGroupDto>) {
                    val header = StickyHeaderContent(dto, 0)
                    // The header call is made before the item call for the same group; every
                    // branch keeps this order.
                    D.h_2.g(scope, d0.b_2(1580466313, header, true))
                    // A group whose items is null counts as empty: its header call is still made
                    // and the item count passed is 0. A group with three items gives a count of 3.
                    val items = dto.items ?: emptyList()
                    val size = items.size
                    // The item lambda captures the same dto as the header, so both read the same
                    // group.
                    val itemContent = ExpenseGroupItems(dto, onItemClick, onDeleteItemClick, 0)
                    D.h_2.f(scope, size, d0.b_2(-1443414257, itemContent, true))
                }
            }
            1 -> {
                for (dto in groups as List<InvoiceGroupDto>) {
                    val header = InvoiceStickyHeader(dto, 0)
                    D.h_2.g(scope, d0.b_2(747360958, header, true))
                    val items = dto.items ?: emptyList()
                    val size = items.size
                    val itemContent = InvoiceGroupItems(dto, onItemClick, onDeleteItemClick, 0)
                    D.h_2.f(scope, size, d0.b_2(-1438628360, itemContent, true))
                }
            }
            2 -> {
                for (dto in groups as List<InvoiceGroupDto>) {
                    val header = InvoiceStickyHeader(dto, 1)
                    D.h_2.g(scope, d0.b_2(1729197413, header, true))
                    val items = dto.items ?: emptyList()
                    val size = items.size
                    val itemContent = InvoiceGroupItems(dto, onItemClick, onDeleteItemClick, 1)
                    D.h_2.f(scope, size, d0.b_2(964513515, itemContent, true))
                }
            }
            3 -> {
                for (dto in groups as List<EstimateGroupDto>) {
                    val header = EstimateStickyHeader(dto, 0)
                    D.h_2.g(scope, d0.b_2(1165125773, header, true))
                    val items = dto.items ?: emptyList()
                    val size = items.size
                    val itemContent = EstimateGroupItems(dto, onItemClick, onDeleteItemClick, 0)
                    D.h_2.f(scope, size, d0.b_2(1476796819, itemContent, true))
                }
            }
            4 -> {
                for (dto in groups as List<ExpenseGroupDto>) {
                    val header = StickyHeaderContent(dto, 1)
                    D.h_2.g(scope, d0.b_2(-1616661460, header, true))
                    val items = dto.items ?: emptyList()
                    val size = items.size
                    val itemContent = ExpenseGroupItems(dto, onItemClick, onDeleteItemClick, 1)
                    D.h_2.f(scope, size, d0.b_2(-340218138, itemContent, true))
                }
            }
            5 -> {
                for (dto in groups as List<InvoiceGroupDto>) {
                    val header = InvoiceStickyHeader(dto, 2)
                    D.h_2.g(scope, d0.b_2(973666533, header, true))
                    val items = dto.items ?: emptyList()
                    val size = items.size
                    val itemContent = InvoiceGroupItems(dto, onItemClick, onDeleteItemClick, 2)
                    D.h_2.f(scope, size, d0.b_2(1119757547, itemContent, true))
                }
            }
            6 -> {
                for (dto in groups as List<InvoiceGroupDto>) {
                    val header = InvoiceStickyHeader(dto, 3)
                    D.h_2.g(scope, d0.b_2(-1794369832, header, true))
                    val items = dto.items ?: emptyList()
                    val size = items.size
                    val itemContent = InvoiceGroupItems(dto, onItemClick, onDeleteItemClick, 3)
                    D.h_2.f(scope, size, d0.b_2(-1802757358, itemContent, true))
                }
            }
            else -> {
                for (dto in groups as List<EstimateGroupDto>) {
                    val header = EstimateStickyHeader(dto, 1)
                    D.h_2.g(scope, d0.b_2(1696933578, header, true))
                    val items = dto.items ?: emptyList()
                    val size = items.size
                    val itemContent = EstimateGroupItems(dto, onItemClick, onDeleteItemClick, 1)
                    D.h_2.f(scope, size, d0.b_2(1083796740, itemContent, true))
                }
            }
        }
    }
}
