/*
 * Runs one of five actions on a single argument, picked by kind: filling a lazy list with client
 * rows, replacing an invoice item through one of two view models, applying a chosen tax type, or
 * removing a partial payment. The two state fields and target carry what each action reads or
 * writes, so their runtime types must match the kind; otherwise a ClassCastException is thrown.
 */
package app.client

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.estimate.invoice.NewInvoiceViewModel
import app.estimate.invoice.UpdateItemIntent
import app.invoice.edit.InvoiceEditViewModel
import app.invoice.edit.UpdateItemAction
import app.payments.PartialPaymentRemoved
import app.payments.PaymentsViewModel
import app.ui.state.BottomSheetType
import co.garrebex.base.data.local.dto.invoice.PartialPaymentDto
import co.garrebex.base.data.local.dto.invoice.TaxType
import co.garrebex.base.data.local.dto.item.ItemDto

class ItemActionLambda : Function1<Any?, Unit> {
    private val kind: Int
    private val firstState: MutableState<Any?>
    /**
     * Holds the per-kind receiver: SelectClientState, a view model or a MutableDoubleState,
     * depending on kind.
     */
    private val target: Any?
    private val secondState: MutableState<Any?>

    /**
     * Always builds a tax-type action (kind 2), with the double state stored as target.
     */
    constructor(firstState: MutableState<Any?>, doubleState: MutableDoubleState, secondState: MutableState<Any?>) {
        this.kind = 2
        this.firstState = firstState
        this.target = doubleState
        this.secondState = secondState
    }

    constructor(target: Any?, firstState: MutableState<Any?>, secondState: MutableState<Any?>, kind: Int) {
        this.kind = kind
        this.target = target
        this.firstState = firstState
        this.secondState = secondState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val scope = value as LazyListScope
                val d = target as SelectClientState
                val size = d.clients.size
                // one row per client, keeping the selected client and edit sheet states
                val itemContent = ClientListLambda(d, firstState, secondState, 0)
                // Adds size rows, each rendered by ClientListLambda kind 0 through a tracked
                // composable lambda; an empty client list adds no rows.
                scope.items(
                    size,
                    itemContent = composableLambdaInstance(953243372, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            1 -> {
                val dto = (value as ItemDto)
                val d = target as InvoiceEditViewModel
                val b = firstState
                val c = secondState
                // firstState holds the index of the item being edited as a Number; the sheet
                // closes only after the update event is sent.
                d.onEvent(UpdateItemAction((b.value as Number).toInt(), dto))
                c.value = (BottomSheetType.None)
            }
            2 -> {
                val type = value as TaxType

                val b = firstState
                val d = target as MutableDoubleState
                val c = secondState
                b.value = type
                // This reads the state just written, so the check sees the new type. Any type
                // except ON_THE_TOTAL clears the double value to 0.0, while ON_THE_TOTAL keeps it.
                if (b.value != TaxType.ON_THE_TOTAL) {
                    d.doubleValue = 0.0
                }
                c.value = false
            }
            3 -> {
                val dto = (value as ItemDto)
                val d = target as NewInvoiceViewModel
                val b = firstState
                val c = secondState
                // Same flow as kind 1, sent through handleIntent to NewInvoiceViewModel.
                d.handleIntent(UpdateItemIntent((b.value as Number).toInt(), dto));
                c.value = BottomSheetType.None
            }
            else -> {
                val dto = value as PartialPaymentDto
                val d = target as PaymentsViewModel
                val b = firstState
                // secondState must be a MutableIntState here. Its intValue is
                // the index sent with PartialPaymentRemoved.
                val c = secondState as MutableIntState
                // The value argument is cast but not read, so the payment is identified only by
                // the index; firstState is cleared before the event is sent.
                b.value = false
                d.onEvent(PartialPaymentRemoved(c.intValue))
            }
        }
    }
}
