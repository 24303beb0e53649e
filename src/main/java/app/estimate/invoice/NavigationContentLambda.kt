/*
 * Composable content callback: it casts its first argument to the composer, ignores the second,
 * and draws DateUtils.InvoiceScreen with the captured controller, view models, state and flags.
 */
package app.estimate.invoice

import app.billing.reflect.DateUtils
import viewmodel.ViewModelShare

class NavigationContentLambda(
    @JvmField val navController: i2.y_2,
    @JvmField val viewModelShare: ViewModelShare,
    @JvmField val viewModel: NewInvoiceViewModel,
    @JvmField val viewState: NewInvoiceState,
    @JvmField val enable: Boolean,
    @JvmField val isEstimate: Boolean,
    @JvmField val changed: Int,
) : ga.n_2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as V.o_2
        // Bit 0 is set on the captured changed flags before they go through V.p_2.Y and on to the
        // screen.
        val updatedChanged = V.p_2.Y(changed or 1)
        DateUtils.InvoiceScreen(navController, viewModelShare, viewModel, viewState, enable, isEstimate, composer, updatedChanged)
        return T9.C_2.a
    }
}
