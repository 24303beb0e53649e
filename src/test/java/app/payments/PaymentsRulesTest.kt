/*
 * Checks the payments view model's list edits directly through onEvent. It also checks
 * PopWithPaymentsResult, which writes the payments as JSON into the previous back-stack entry's
 * saved state and pops back to the form.
 */
package app.payments

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import app.client.testNav
import co.garrebex.base.data.local.dto.invoice.PartialPaymentDto
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job J7: partial payments added, edited, removed; the sum; the fully-paid toggle handed back to the form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentsRulesTest {
    private fun payment(amount: Double) = PartialPaymentDto(amount, "cash", 0L, null)

    @Test
    fun eventsReachReduce() {
        val vm = PaymentsViewModel()
        // Re-read on each call, so assertions see the state after the latest event.
        val list = { (vm.viewState.value as PaymentsState).partialPayments }
        vm.onEvent(PartialPaymentsReplaced(arrayListOf(payment(10.0))))
        vm.onEvent(PartialPaymentAdded(payment(20.0)))
        vm.onEvent(PartialPaymentAdded(payment(5.0)))
        assertEquals(35.0, list().sumOf { it.amount!! }, 0.0)
        // Trace: [10] then [10, 20, 5] (35); updating index 1 gives [10, 15, 5]; removing index 0
        // gives [15, 5].
        vm.onEvent(PartialPaymentUpdated(payment(15.0), 1))
        vm.onEvent(PartialPaymentRemoved(0))
        // Indices at or past the end change nothing.
        vm.onEvent(PartialPaymentRemoved(9))
        vm.onEvent(PartialPaymentUpdated(payment(99.0), 9))
        assertEquals(listOf(15.0, 5.0), list().map { it.amount })
        // A null replacement empties the list rather than leaving it as it was.
        vm.onEvent(PartialPaymentsReplaced(null))
        assertEquals(0, list().size)
    }

    @Test
    fun fullyPaidToggleIsHandedBack() {
        val nav = testNav("edit_invoice", "payments")
        val form = nav.previousBackStackEntry!!
        val paid = listOf(payment(40.0), payment(60.0))
        for ((full, status) in listOf(false to "unpaid", true to "paid")) {
            // The first pass pops back to edit_invoice, so the second navigates to payments again
            // before popping.
            if (full) nav.navigate("payments")
            PopWithPaymentsResult(nav, paid, mutableStateOf(full), 0).invoke()
            // The form reads the result as a JSON PaymentsDto under this key; the status follows
            // the toggle and the sum is 40 + 60.
            val back = Json.decodeFromString(PaymentsDto.serializer(), form.savedStateHandle.get<String>("payments_pop_back_stack_data_key")!!)
            assertEquals(status, back.status)
            assertEquals(100.0, back.partialPayments!!.sumOf { it.amount!! }, 0.0)
            assertEquals("edit_invoice", nav.currentDestination?.route)
        }
    }
}
