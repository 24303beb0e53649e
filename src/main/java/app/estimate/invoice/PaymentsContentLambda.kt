/*
 * Composable content callback that casts its first argument to the composer and draws
 * DateUtils.PaymentsSection with the captured amounts, payments and click handler.
 */
package app.estimate.invoice

import co.garrebex.base.data.local.dto.invoice.PaymentsDto

import app.billing.reflect.DateUtils

class PaymentsContentLambda(
    @JvmField val modifier: i0.l_2,
    @JvmField val payments: PaymentsDto?,
    @JvmField val subtotal: Double?,
    @JvmField val tax: Double?,
    @JvmField val total: Double?,
    @JvmField val onClick: ga.a_2<Unit>,
    @JvmField val changed: Int,
) : ga.n_2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as V.o_2
        // Bit 0 is set on changed before V.p_2.Y, the same as in the invoice screen callback.
        val updatedChanged = V.p_2.Y(changed or 1)
        DateUtils.PaymentsSection(modifier, payments, subtotal, tax, total, onClick, composer, updatedChanged)
        return T9.C_2.a
    }
}
