/*
 * Turns a value holder and three form states into one submit callback whose argument shape depends
 * on kind. Kind 0 sends a tax value, a unit, a type id and a status id to a four-argument
 * callback. Kind 1 wraps amount, method, date and notes in a PartialPaymentDto for a one-argument
 * callback. Any other kind hands PaymentDetails to PaymentInfoViewModel.savePaymentInfo. Every
 * field is typed loosely, so the caller must supply the runtime types the chosen kind casts to, or
 * invoke throws a ClassCastException.
 */
package app.compose.content2

import V.Q
import androidx.compose.runtime.MutableDoubleState
import ga.d
import app.payment.PaymentDetails
import app.payment.PaymentInfoViewModel
import co.garrebex.base.data.local.dto.invoice.PartialPaymentDto
import co.garrebex.base.data.local.dto.invoice.TaxStatus
import co.garrebex.base.data.local.dto.invoice.TaxType
import app.nav.graph.y_2

class FormSubmitAction(
    val onDone: Any,
    val dataHolder: Any,
    val primaryState: Q<Any?>,
    val secondaryState: Q<Any?>,
    val tertiaryState: Q<Any?>,
    val kind: Int,
) : () -> Unit {
    /**
     * State values are read when the callback runs, not when it is built, so it sends whatever the
     * form holds at click time.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val onDoneClick = onDone as ga.p_2<Any?, Any?, Any?, Any?, Any?>
                val tax = dataHolder as MutableDoubleState
                val idTaxUnit = primaryState
                val taxType = secondaryState
                val isInclusive = tertiaryState
                val taxValue: Double = tax.doubleValue
                val selectedTaxUnit = idTaxUnit.value as String?
                val selectedTaxType = taxType.value as TaxType?
                val id = selectedTaxType?.id
                // A missing tax type sends an empty id rather than null. tertiaryState must hold a
                // non-null Boolean, because the cast throws on null.
                onDoneClick.d(
                    taxValue,
                    selectedTaxUnit,
                    id ?: "",
                    (if (isInclusive.value as Boolean) TaxStatus.INCLUSIVE else TaxStatus.EXCLUSIVE).id
                )
            }
            1 -> {
                val onDoneClick = onDone as (Any?) -> Any?
                val amount = dataHolder as MutableDoubleState
                val method = primaryState
                val date = secondaryState
                val notes = tertiaryState
                // Method, date and notes are cast to nullable types, so empty states pass through
                // as null; only the amount comes from the double holder.
                onDoneClick(
                    PartialPaymentDto(
                        amount.doubleValue,
                        method.value as String?,
                        date.value as Long?,
                        notes.value as String?
                    )
                )
            }
            else -> {
                // In this kind onDone is the view model and dataHolder is the navigation object
                // carried inside PaymentDetails, which reverses how the other kinds use these two
                // fields.
                val viewModel = onDone as PaymentInfoViewModel
                val navController = dataHolder as y_2
                val paymentEmail = primaryState
                val businessName = secondaryState
                val otherInfo = tertiaryState
                viewModel.savePaymentInfo(
                    PaymentDetails(
                        paymentEmail.value as String?,
                        businessName.value as String?,
                        otherInfo.value as String?,
                        navController
                    )
                )
            }
        }
    }
}
