package estimate.search

import app.estimate2.EstimateFilterParams
import app.estimate2.EstimateWriter
import app.ui.state.BaseViewModel
import co.garrebex.base.data.local.dto.estimate.EstimateDto

/**
 * The estimate search screen's view model (binding 28, StateHolder in the DI): estimateUseCase lists by keyword
 * (kind 2) and estimateRepository deletes the estimate a row hands back (kind 0), as in SearchExpenseViewModel.
 */
class EstimateSearchViewModel(
    val estimateUseCase: EstimateWriter,
    val estimateRepository: EstimateWriter,
) : BaseViewModel<EstimateSearchState, Any, Any>() {

    init {
        // Searches with an empty keyword at creation so the groups load before any typing.
        search("")
    }

    override fun createInitialState() = EstimateSearchState(isScreenFirstLaunch = true, estimates = emptyList())

    /** Searches the estimates' codes and clients for the typed keyword. */
    fun search(query: String) = launchCollection {
        collectFlow(estimateUseCase.createFlow(EstimateFilterParams(keyword = query)), EstimateSearchHandler(this@EstimateSearchViewModel, 1))
    }

    override fun handleEvent(event: Any) {
        when (event) {
            is List<*> -> setViewState(viewState.value.copy(isScreenFirstLaunch = false, estimates = event))

            is EstimateDto -> launchCollection { collectFlow(estimateRepository.createFlow(event)) }
        }
    }
}
