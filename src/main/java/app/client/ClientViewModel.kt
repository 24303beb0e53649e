/*
 * Keeps a client list in view state: each search keyword restarts one delayed load job, and
 * ClientListData events replace the shown list.
 */
package app.client

import androidx.lifecycle.viewModelScope
import source.SourceProvider as ClientRepository
import app.ui.state.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ClientViewModel(
    val repository: ClientRepository
) : BaseViewModel<ClientListState, Any, Any>() {

    /**
     * Holds the most recent load job, so a new request can cancel one still waiting out its delay.
     */
    private var updateJob: Job? = null

    init {
        // An empty label still loads; only a null label skips the load.
        startUpdate(ClientRequest(""))
    }

    override fun createInitialState(): ClientListState {
        return ClientListState(clients = emptyList())
    }

    override fun handleEvent(event: Any) {
        when (event) {
            is ClientListData -> setViewState(viewState.value.copy(clients = event.clients))
            is SearchKeywordEvent -> startUpdate(ClientRequest(event.keyword))
        }
    }

    fun startUpdate(request: ClientRequest) {
        // Cancelling first means rapid keywords leave only the last one to load.
        updateJob?.cancel()
        updateJob = viewModelScope.launch {
            // With a null label, the launched job finishes without loading anything.
            request.label?.let {
                // Debounce before loading clients for the new label
                delay(500)
                launchCollection(coroutine = ViewModelLoadEffect(this@ClientViewModel, it))
            }
        }
    }
}
