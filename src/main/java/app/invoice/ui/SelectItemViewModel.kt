/*
 * Holds the picker's item list and runs searches so that each new search cancels the one before
 * it. handleEvent takes an ItemsLoadedEvent and copies its items into the state.
 */
package app.invoice.ui

import androidx.lifecycle.viewModelScope
import app.flow.ItemUseCase
import app.ui.state.BaseViewModel
import app.ui.state.UiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SelectItemViewModel(val repository: ItemUseCase) : BaseViewModel<UiState, Any, Any>() {

    /**
     * Latest search coroutine, kept so the next search can cancel it.
     */
    private var searchJob: Job? = null

    init {
        // searchJob is declared above this block, so it is already null when this first search
        // runs.
        val params = SearchEvent("")
        search(params)
    }

    override fun createInitialState(): UiState = SelectItemState(emptyList())

    override fun handleEvent(event: Any) {
        // Any other event type throws ClassCastException here.
        val loaded = event as ItemsLoadedEvent
        val newState = (viewState.value as SelectItemState).copy(items = loaded.items)
        setViewState(newState)
    }

    // The picker's state under the name the sheet reads.
    @Suppress("UNCHECKED_CAST")
    val selectedItem get() = viewState as StateFlow<SelectItemState>

    // The picker sheet searches with the bare keyword.
    fun search(event: Any) {
        // Takes a SearchEvent or a nullable String; any other type fails the cast. For example,
        // typing "a" and then "ab" within 500 ms cancels the "a" job during its delay, so only
        // "ab" reaches the load.
        val request = event as? SearchEvent ?: SearchEvent(event as String?)
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            debounceSearchJob(request, this@SelectItemViewModel)
        }
    }
}
