package app.invoice

import app.ui.state.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel for the send invoice screen.
 * 
 * @see SendInvoiceState
 * @see sendInvoice
 */
@HiltViewModel
class SendInvoiceViewModel @Inject constructor() : BaseViewModel<SendInvoiceState, Nothing, Any>() {
    /**
     * The screen starts with no PDF URI. Each SendInvoiceRequest supplies the file to attach.
     */
    override fun createInitialState() = SendInvoiceState()

    // No base events exist for this screen; requests go through sendInvoice.
    override fun handleEvent(event: Nothing) {
    }
}
