/*
 * Callback whose mode picks its meaning: mode 0 treats the argument as a tapped invoice and
 * dispatches InvoiceSelected, and any other mode stores it as the Int session of the current
 * InvoicesState.
 */
package app.invoices

import co.garrebex.base.data.local.dto.invoice.InvoiceDto

internal class InvoiceClickHandler(
    private val viewModel: InvoicesViewModel,
    private val mode: Int
) : (Any?) -> Unit {

    override operator fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val invoice = arg as InvoiceDto
                viewModel.dispatchEffect(InvoiceSelected(invoice))
            }

            else -> {
                val period = arg as Int
                val currentState = viewModel.viewState.value as InvoicesState
                // Assigned directly on the state object rather than through setViewState.
                currentState.session = period
            }
        }
        return
    }
}
