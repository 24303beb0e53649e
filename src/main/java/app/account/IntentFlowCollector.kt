/*
 * Builds a flow from the given Intent through the view model's update use case and collects it
 * with FlowCallback tags 4 and 5.
 */
package app.account

import android.content.Intent
import kotlinx.coroutines.CoroutineScope

class IntentFlowCollector(
    private val viewModel: StateMachineViewModel,
    private val intent: Intent
) {

    suspend fun collect(scope: CoroutineScope) {
        val flow = viewModel.updateUseCase.createFlow(intent)
        viewModel.collectFlow(flow, FlowCallback(viewModel, 4), FlowCallback(viewModel, 5))
    }
}
