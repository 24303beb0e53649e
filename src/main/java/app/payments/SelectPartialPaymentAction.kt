/*
 * Opens the partial payment bottom sheet for a chosen payment. The payment and its list index go
 * into shared state before the visibility flag is raised.
 */
package app.payments

import androidx.compose.runtime.MutableIntState
import app.compose.runtime.MutableState
import co.garrebex.base.data.local.dto.invoice.PartialPaymentDto

class SelectPartialPaymentAction(val partialPaymentDto: PartialPaymentDto, val index: Int, val defaultValue: MutableState<PartialPaymentDto?>, val defaultValueIndex: MutableIntState, val showPartialPaymentBottomSheet: MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        defaultValue.value = partialPaymentDto
        defaultValueIndex.intValue = index
        showPartialPaymentBottomSheet.value = true
    }
}
