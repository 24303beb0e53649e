package app.account

import kotlinx.coroutines.CoroutineScope

// Creates the flow through the view model's use case and collects it with the view model's two callbacks.
internal class CollectFlowAction(
    val viewModel: StateMachineViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The two callbacks differ only in the numbers 6 and 7, and both capture this view model.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.createUseCase.createFlow(Unit)
        val onFirst = ScreenContentAction(viewModel, 6)
        val onSecond = ScreenContentAction(viewModel, 7)
        viewModel.collectFlow(flow, onFirst, onSecond)
    }
}
