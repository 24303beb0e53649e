/*
 * Save-button callback that forwards the current issued date, due date, code, estimate flag and
 * navigation controller to the view model as one PrepareSaveAction.
 */
package app.invoice.edit

import androidx.compose.runtime.State

class SaveInvoiceAction(
    private val viewModel: InvoiceEditViewModel,
    private val isEstimate: Boolean,
    private val navController: i2.y_2,
    private val issuedDate: State<Long?>,
    private val dueDate: State<Long?>,
    private val code: State<String?>,
) : () -> Unit {
    override fun invoke() {
        // The values are read at click time from the held State objects, and nulls are passed
        // through unchanged.
        viewModel.reduce(
            PrepareSaveAction(
                issuedDate.value,
                dueDate.value,
                code.value,
                isEstimate,
                navController,
            ),
        )
    }
}
