package app.estimate

import app.estimate2.GetEstimateParams

/**
 * Observes an estimate by its ID and updates the UI state with each new value.
 *
 * @param estimateId The identifier of the estimate to observe
 *
 * @see EstimateViewModel
 * @see collectFlow
 */
suspend fun EstimateViewModel.observeEstimate(estimateId: Long?) {
    // Every emission sets isSuccess and replaces estimateDto. Errors are ignored, so the state
    // keeps its last value.
    collectFlow(
        flow = estimateRepository.createFlow(GetEstimateParams(estimateId)),
        action =
            { estimateDto ->
                // The estimate edited makes the PDF made of it before stale: share and print make it anew.
                if (estimateDto != currentState.estimate) pdfUri = null
                setState(
                    currentState.copy(
                        isScreenFirstLaunch = false,
                        estimate = estimateDto as co.garrebex.base.data.local.dto.estimate.EstimateDto,
                    ),
                )
            },
        onError = {},
    )
}
