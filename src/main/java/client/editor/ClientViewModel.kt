package client.editor

import app.ui.state.BaseViewModel
import app.ui.state.UiState

class ClientViewModel(val repository: ClientRepository) : BaseViewModel<UiState, Any, Any>() {
    override fun createInitialState(): UiState {
        // The initial state has no client created yet.
        return NewClientState(false, null)
    }

    override fun handleEvent(event: Any) {
        TODO("Not yet implemented")
    }

    fun saveClient(event: Any) {
        // The event must be a SaveClientRequest. Any other type throws ClassCastException.
        val reqState = event as SaveClientRequest
        launchCollection(
            this,
            SaveClientJob(
                reqState.name,
                reqState.phone,
                reqState.email,
                reqState.address,
                reqState.isSave,
                this,
                reqState.onDone
            )
        )
    }
}
