/*
 * View model for the estimate list. Effects start coroutines that fetch or load estimates, and
 * events fold results into EstimatesState through copy. Construction immediately issues an
 * unfiltered load effect.
 */
package app.estimates

import app.estimate2.EstimateWriter
import app.ui.state.BaseViewModel
import app.ui.state.UiState
import kotlin.coroutines.Continuation

class EstimateViewModel(
    val itemRepository: EstimateWriter,
    val estimateRepository: EstimateWriter,
) : BaseViewModel<UiState?, EstimateEvent, Any>() {
    /**
     * The initial state has true as its first field, an empty list and null for the remaining four
     * fields.
     */
    override fun createInitialState(): UiState? {
        return EstimatesState(true, emptyList(), null, null, null, null)
    }

    override fun handleEvent(event: EstimateEvent) {
        // Both branches cast viewState.value to EstimatesState, so a null or differently typed
        // state throws before any update.
        if (event is EstimateEventLoad) {
            setViewState(
                EstimatesState.copy(
                    viewState.value as EstimatesState,
                    null,
                    null,
                    null,
                    null,
                    null,
                    62
                )
            )
        } else if (event is EstimateListState) {
            // The five event fields go into copy in the same order they are declared in
            // EstimateListState.
            setViewState(
                EstimatesState.copy(
                    viewState.value as EstimatesState,
                    event.estimateGroups,
                    event.filterText,
                    event.sortKey,
                    event.fromDate,
                    event.toDate,
                    1
                )
            )
        } else {
            // Any other EstimateEvent subtype throws instead of being ignored.
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * A null effect fails both is checks and reaches the throwing branch.
     */
    fun handleEffect(effect: EstimateEffect?) {
        if (effect is EstimateEffectLoad) {
            val toDate = effect.toDate
            val fromDate = effect.fromDate
            val sortKey = effect.sortKey
            val filterText = effect.filterText

            // The filters are passed as fromDate, toDate, sortKey, the view model and then
            // filterText, which is a different order from the effect's fields.
            launchCollection(
                this,
                FetchEstimatesSuspendLambda(fromDate, toDate, sortKey, this, filterText, null as Continuation<Unit>?)
            )
        } else if (effect is ShowEstimateEffect) {
            // The selected estimate DTO is handed to EstimateLoadContinuation, which collects its
            // flow.
            launchCollection(this, EstimateLoadContinuation(this, effect.estimate))
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Runs on construction with all four filters null, so the first fetch starts before any UI
     * event arrives.
     */
    init {
        handleEffect(EstimateEffectLoad(null, null, null, null))
    }
}
