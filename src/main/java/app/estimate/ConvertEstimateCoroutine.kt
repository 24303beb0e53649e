/*
 * Marks a copy of the current estimate as CONVERTED, gives it to the repository's createFlow, and
 * lets collectFlow pass the resulting id to a ConvertEstimateHandler.
 */
package app.estimate

import app.estimate2.InsertEstimateParams
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.estimate.EstimateStatus

/** Saves the current estimate as converted and collects the repository result. */
class ConvertEstimateCoroutine(
    private val viewModel: EstimateViewModel,
    private val navController: i2.y_2
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        // The state is cast to EstimateInfoState, so any other state type throws here.
        var estimate = (viewModel.state.value as EstimateInfoState).estimate
        // A missing estimate is replaced by EstimateDto.init(), so the insert still runs.
        if (estimate == null) estimate = EstimateDto.init()
        val flow = viewModel.productRepository.createFlow(
            InsertEstimateParams(estimate.copy(status = EstimateStatus.CONVERTED.value))
        )
        // The id is cast to Long. This constructor order selects handler mode 0. The error
        // callback does nothing.
        viewModel.collectFlow(flow, { id: Any? -> ConvertEstimateHandler(viewModel, estimate, navController)(id as Long) }, { })
    }
}
