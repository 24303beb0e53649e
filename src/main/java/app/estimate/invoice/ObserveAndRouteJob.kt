/*
 * Runs clientRepository with Unit and collects its flow through CollectFlowAction variants 2 and
 * 3.
 */
package app.estimate.invoice

suspend fun ObserveAndRouteJob(viewModel: NewInvoiceViewModel) {
    val flow = viewModel.clientRepository.execute(Unit)
    viewModel.collectFlow(
        flow,
        onResult  = CollectFlowAction(viewModel, 2),
        onFailure = CollectFlowAction(viewModel, 3)
    )
}
