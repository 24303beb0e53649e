package app.payments

import android.support.v4.media.session.b_2
import app.compose.runtime.MutableState
import app.nav.graph.NavController
import co.garrebex.base.data.local.dto.invoice.PartialPaymentDto
import co.garrebex.base.data.local.dto.invoice.PaymentStatus
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import json.JsonCodec

/**
 * Status is PAID only when fullPaid is true, otherwise UNPAID. With no previous entry nothing is
 * stored, but the pop still happens.
 */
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
            JsonCodec.Default.encodeToString(b_2.L(PaymentsDto.serializer()), dto)
        )
        navController.popBackStack()
    }
}
