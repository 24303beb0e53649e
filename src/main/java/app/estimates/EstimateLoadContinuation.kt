/*
 * Coroutine body that builds an estimate flow from the repository and has the view model collect
 * it with no-op handlers.
 */
package app.estimates

import co.garrebex.base.data.local.dto.estimate.EstimateDto
import kotlinx.coroutines.CoroutineScope

internal class EstimateLoadContinuation(
    private val viewModel: EstimateViewModel,
    private val estimate: EstimateDto,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used, and both handlers drop whatever the flow emits or throws.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val flow = vm.estimateRepository.createFlow(estimate)
        val onSuccess = { _: Any? -> } // EventHandlerLambda(4), a no-op
        val onFailure = { _: Throwable -> } // EventHandlerLambda(5), a no-op

        vm.collectFlow(flow, onSuccess, onFailure)
    }
}
