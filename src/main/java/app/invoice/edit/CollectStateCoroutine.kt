/*
 * Collects the business info repository flow into the view model, storing each emitted Int in
 * updateCount and ignoring errors.
 */
package app.invoice.edit


class CollectStateCoroutine(
    private val viewModel: InvoiceEditViewModel,
) {
    suspend operator fun invoke() {
        val onSuccess = ActionLambda(target = viewModel, kind = 0)
        val flow = viewModel.businessInfoRepository.createFlow(params = Unit)
        viewModel.collectFlow(
            flow = flow,
            onSuccess = onSuccess,
            onError = {},
        )
    }
}
