package app.invoice.tax

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import co.garrebex.base.data.local.dto.invoice.TaxType

/**
 * The tax form's type pick (TaxFormContent 0): the type chosen, a rate only on the total (another type sets it to 0),
 * the type sheet closed. (app/client/ItemActionLambda.kt kind 2 is the same step; that file is left out, its kind 0
 * waits on the client rows.)
 */
class TaxTypeSelection(
    private val taxType: MutableState<Any?>,
    private val rate: MutableDoubleState,
    private val showSheet: MutableState<Any?>,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        taxType.value = value as TaxType
        if (taxType.value != TaxType.ON_THE_TOTAL) {
            rate.doubleValue = 0.0
        }
        showSheet.value = false
        return Unit
    }
}
