/*
 * Calls one composable chosen by selector. It passes first and second cast to that composable's
 * parameter types, the composer given to invoke, and the captured changed value with its lowest
 * bit set, wrapped by V.p_2.Y. The flags argument of invoke is not read. Both arguments are stored
 * as Any?, so a mismatch between selector and argument types shows up only at the call, as a cast
 * failure.
 */
package app.expense.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.clientitem.ClientItem
import app.detail.DetailViewModel
import app.detailui.DetailScreen
import app.expense.screen2.ExpensesScreen
import app.expense.screen2.PartialPaymentItem
import app.expenseentry.AddExpenseOptions
import app.flow.CollectEvents
import app.invoice.screen.InvoicesViewModel
import app.invoicedetail.InvoiceSummary
import app.invoicedetail.LabelValueRow
import app.invoicelist.InvoicesScreen
import app.items.BusinessInfoItem
import app.items.PeriodItem
import app.screens.ClientDetailScreen
import app.screens.StateScreen
import app.state.ScreenState
import app.widgets.ActionButton
import app.widgets.ValueInput
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.PartialPaymentDto
import co.garrebex.base.data.local.dto.invoice.PeriodDto
import co.garrebex.base.data.local.dto.item.ItemDto
import kotlinx.coroutines.flow.Flow

// Re-invokes one of several composables with its two captured arguments; selector picks which one.
class ScreenContentLambda(
    val changed: Int,
    val selector: Int,
    val first: Any?,
    val second: Any?
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // Selectors 0 to 14 each name one composable; 15 and any other value, negative ones
        // included, go to DetailScreen. For example, selector 11 needs a String and a (String) ->
        // Unit.
        when (selector) {
            0 -> ExpensesScreen(first as i2.y_2, second as ExpensesViewModel, composer, V.p_2.Y(changed or 1))
            1 -> InvoicesScreen(first as i2.y_2, second as InvoicesViewModel, composer, V.p_2.Y(changed or 1))
            // A cast to a function type such as () -> Unit checks only the function's arity at
            // runtime, so a function with another return type still passes.
            2 -> ClientItem(first as ClientDto, second as () -> Unit, composer, V.p_2.Y(changed or 1))
            3 -> {
                val navController = first as i2.y_2
                val updatedFlags = V.p_2.Y(changed or 1)
                // Only selectors 3, 9, 10 and 13 cast an argument to a nullable type, so a null
                // there reaches the composable; a null at any other cast fails before the call.
                ClientDetailScreen(navController, second as ClientDto?, composer, updatedFlags)
            }
            4 -> AddExpenseOptions(first as () -> Unit, second as () -> Unit, composer, V.p_2.Y(changed or 1))
            5 -> PeriodItem(first as PeriodDto, second as () -> Unit, composer, V.p_2.Y(changed or 1))
            6 -> StateScreen(first as i2.y_2, second as ScreenState, composer, V.p_2.Y(changed or 1))
            7 -> ActionButton(first as Modifier, second as () -> Unit, composer, V.p_2.Y(changed or 1))
            // The Flow cast checks only the Flow type, not its element type.
            8 -> CollectEvents(first as Flow<*>, second as (Any?) -> Unit, composer, V.p_2.Y(changed or 1))
            9 -> {
                val navController = first as i2.y_2
                val updatedFlags = V.p_2.Y(changed or 1)
                com.bumptech.glide.d_2.f(navController, second as ItemDto?, composer, updatedFlags)
            }
            10 -> {
                val onClick = second as () -> Unit
                val updatedFlags = V.p_2.Y(changed or 1)
                BusinessInfoItem(first as BusinessInfoDto?, onClick, composer, updatedFlags)
            }
            11 -> ValueInput(first as String, second as (String) -> Unit, composer, V.p_2.Y(changed or 1))
            12 -> PartialPaymentItem(first as PartialPaymentDto, second as () -> Unit, composer, V.p_2.Y(changed or 1))
            13 -> {
                val modifier = first as Modifier
                val updatedFlags = V.p_2.Y(changed or 1)
                InvoiceSummary(modifier, second as InvoiceDto?, composer, updatedFlags)
            }
            14 -> LabelValueRow(first as String, second as String, composer, V.p_2.Y(changed or 1))
            else -> DetailScreen(first as i2.y_2, second as DetailViewModel, composer, V.p_2.Y(changed or 1))
        }
    }
}
