/*
 * Collects the fetch use case's flow through the view model, giving the h_2 handler to
 * LauncherFlowCallback and using FlowCallback tag 3.
 */
package app.account

import util2.h_2
import kotlinx.coroutines.CoroutineScope

class PasswordFlowCollector(
    private val viewModel: StateMachineViewModel,
    private val handler: h_2
) {

    suspend fun collect(scope: CoroutineScope) {
        val flow = viewModel.fetchUseCase.createFlow(Unit)
        viewModel.collectFlow(flow, LauncherFlowCallback(viewModel, handler, 0), FlowCallback(viewModel, 3))
    }
}
