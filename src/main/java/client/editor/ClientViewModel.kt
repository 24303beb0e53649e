/*
 * Routes client events to save and delete work, starting from NewClientState(false, null).
 * SaveClientRequest goes through saveClient to a SaveClientJob, ClientSaveRequest is handed to
 * saveClientCoroutine, and ClientRequestAction deletes through deleteUseCase. Each branch runs
 * inside launchCollection and reports back through the event's own callback. Any other event type
 * is ignored.
 */
package client.editor

import app.ui.state.BaseViewModel
import app.ui.state.UiState
import invoice.ui.helpers.UiHelpers
import app.invoice.client.ClientRequestAction
import app.invoice.client.ClientSaveRequest
import app.invoice.client.saveClientCoroutine
import co.garrebex.base.data.local.dto.client.ClientDto

class ClientViewModel(val repository: ClientRepository, val deleteUseCase: ClientRepository) : BaseViewModel<UiState, Any, Any>() {
    override fun createInitialState(): UiState {
        return NewClientState(false, null)
    }

    // The edit form's use case goes by this name; a save emits the row id.
    @Suppress("UNCHECKED_CAST")
    val uiHelpers get() = repository as UiHelpers<Any?, Long>

    override fun handleEvent(event: Any) {
        when (event) {
            is SaveClientRequest -> saveClient(event)
            is ClientSaveRequest -> launchCollection {
                saveClientCoroutine(event.id, event.name, event.phone, event.email, event.address, event.createdAt, this@ClientViewModel, event.onSaved)
            }
            // The row is deleted by its id, so the other fields stay empty.
            is ClientRequestAction -> launchCollection {
                collectFlow(deleteUseCase.createFlow(ClientDto(event.id, null, null, null, null, null, null, null)), { event.onDone() }, {})
            }
        }
    }

    /**
     * The parameter is typed Any but is cast at once, so anything other than a SaveClientRequest
     * throws ClassCastException. SaveClientAction calls this directly rather than going through
     * handleEvent.
     */
    fun saveClient(event: Any) {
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
