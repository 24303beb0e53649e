/*
 * Gets a flow from the view model's repository and hands it to collectFlow with FlowCallback tags
 * 1 and 2.
 */
package app.account

import kotlinx.coroutines.CoroutineScope

class AccountFlowCollector(
    private val viewModel: StateMachineViewModel
) {

    suspend fun collect(scope: CoroutineScope) {
        val flow = viewModel.repository.createFlow(Unit)
        viewModel.collectFlow(flow, FlowCallback(viewModel, 1), FlowCallback(viewModel, 2))
    }
}
