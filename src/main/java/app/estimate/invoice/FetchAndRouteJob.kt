/*
 * Runs invoiceRepository with Unit and collects its flow through CollectFlowAction variants 0 and
 * 1.
 */
package app.estimate.invoice

suspend fun FetchAndRouteJob(viewModel: NewInvoiceViewModel) {
    val flow = viewModel.invoiceRepository.execute(Unit)
    viewModel.collectFlow(
        flow,
        onResult  = CollectFlowAction(viewModel, 0),
        onFailure = CollectFlowAction(viewModel, 1)
    )
}
