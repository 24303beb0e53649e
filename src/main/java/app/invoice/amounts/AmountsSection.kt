package app.invoice.amounts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.common.toAmount
import app.estimate.invoice.LocalNewInvoiceSheet
import app.ui.state.BottomSheetType
import app.invoice.summary.SummarySection
import co.garrebex.base.data.local.dto.item.ItemDto

/** The new-invoice form's totals: SummarySection (no shipping); discount and tax open the sheet as the form passes them. */
@Composable
fun AmountsSection(modifier: Modifier, items: List<ItemDto>, subTotal: Double, discount: Double, discountAmount: Double, discountType: String, tax: Double,
                   taxAmount: Double, total: Double, onAddNewItemClick: () -> Unit, onEditItem: () -> Unit, onDeleteItem: () -> Unit) {
    // Discount and tax ask for their sheets (LocalNewInvoiceSheet) before the form's own clicks.
    val sheet = LocalNewInvoiceSheet.current
    SummarySection(modifier, items, subTotal.toAmount(), discount.toAmount(), discountAmount.toAmount(), discountType, tax.toAmount(), 0.0.toAmount(),
        total.toAmount(), { sheet?.type?.value = BottomSheetType.Discount; onEditItem() }, { sheet?.type?.value = BottomSheetType.Tax; onDeleteItem() },
        onAddNewItemClick)
}
