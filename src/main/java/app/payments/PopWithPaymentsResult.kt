/*
 * Packs the partial payments into a PaymentsDto, with status PAID when fullPaid is true and UNPAID
 * otherwise. It writes the DTO as JSON into the previous back stack entry's saved state and then
 * navigates back.
 */
package app.payments

import app.compose.runtime.MutableState
import androidx.navigation.NavController
import co.garrebex.base.data.local.dto.invoice.PartialPaymentDto
import co.garrebex.base.data.local.dto.invoice.PaymentStatus
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json as JsonCodec

class PopWithPaymentsResult(val navController: NavController, val partialPayments: List<PartialPaymentDto>, val fullPaid: MutableState<Boolean>, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        val dto = PaymentsDto(
            if (fullPaid.value == true) PaymentStatus.PAID.value else PaymentStatus.UNPAID.value,
            partialPayments,
            null,
            null
        )
        // hand the result to the previous screen before popping back to it
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "payments_pop_back_stack_data_key",
            JsonCodec.Default.encodeToString(PaymentsDto.serializer().nullable, dto)
        )
        // With no previous entry the result is never stored, but the pop still runs.
        navController.popBackStack()
    }
}
