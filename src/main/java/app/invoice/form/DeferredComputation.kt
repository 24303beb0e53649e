/*
 * Returns a value chosen by kind from the captured f0. Kind 1 starts a prefetch in the startup
 * scope and returns Unit. Every other kind passes a derived value together with system to
 * persistAppEvent.
 */
package app.invoice.form

import app.compose.runtime.ComposeRuntime.createState as persistAppEvent
import V.M_2.e as system
import app.cyneza.PrefetchTask
import app.cyneza.StartupContext
import co.garrebex.base.data.local.dto.invoice.PaymentStatus
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.item.DiscountUnit
import kotlinx.coroutines.launch

/**
 * Multi-purpose lambda; `kind` selects the body and `f0` holds its captured value.
 */
class DeferredComputation(val f0: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Any kind other than 0 or 1 treats f0 as a nullable PaymentsDto, so a null dto or a
        // status other than PAID gives false.
        return when (kind) {
            0 ->
                    persistAppEvent(
                            when (f0 as String?) {
                                // Any other f0, null included, maps to the PERCENT id, so only
                                // these two ids are ever passed on.
                                DiscountUnit.AMOUNT.id -> DiscountUnit.AMOUNT.id
                                else -> DiscountUnit.PERCENT.id
                            },
                            system
                    )
            1 -> {
                val context = f0 as StartupContext
                // launch returns at once, so invoke returns Unit before the prefetch has run.
                context.scope.launch { PrefetchTask(context).run() }
                Unit
            }
            else ->
                    persistAppEvent((f0 as PaymentsDto?)?.status == PaymentStatus.PAID.value, system)
        }
    }
}
