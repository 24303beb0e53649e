/*
 * Starts an invoice search over an optional date range by building a flow from the view model's
 * invoice store and handing it to the view model's collectFlow.
 */
package app.report

import android.content.Context
import app.account.ActionLambda
import app.invoice.usecase.InvoiceSearchParams

class ExportInvoicesTask(
    private val viewModel: InvoiceReportViewModel,
    private val startDate: Long?,
    private val endDate: Long?,
    private val context: Context,
) {
    
    suspend fun run() {
        // Either bound may be null and is passed into the search params unchanged.
        val flow = viewModel.invoiceStore.createFlow(
            InvoiceSearchParams(
                startDate = startDate,
                endDate = endDate,
            )
        )
        
        // Results reach the view model only through ActionLambda.
        viewModel.collectFlow(
            flow = flow,
            action = ActionLambda(viewModel, context, 10),
            eventHandler = { } // EventHandlerLambda(5), a no-op
        )
    }
}
