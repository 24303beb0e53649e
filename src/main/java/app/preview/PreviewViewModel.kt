/*
 * Holds a PreviewState whose invoice updateInvoice overwrites in place before sending a
 * RefreshEvent; handling that event re-sets the current state value.
 */
package app.preview

import app.ui.state.BaseViewModel
import app.ui.state.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PreviewViewModel @Inject constructor() :
    BaseViewModel<UiState, RefreshEvent, Any>() {
    override fun createInitialState(): UiState = PreviewState(html = "", invoice = null)

    override fun handleEvent(action: RefreshEvent) {
        setViewState(viewState.value)
    }

    fun updateInvoice(event: Any) {
        // Callers must pass an InvoiceUpdated, or this cast throws.
        event as InvoiceUpdated
        (viewState.value as PreviewState).invoice = event.invoice
        sendEvent(RefreshEvent())
    }
}
