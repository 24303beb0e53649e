/*
 * Drives the invoice detail screen: actions start coroutines that call use cases, and the results
 * come back as UiEvents that handleEvent turns into copied InvoiceInfoState values through
 * setState. Construction starts two fetches, the session counter and the invoice count. A load
 * raises InvoiceSelectedEvent before LoadInvoiceEvent, so the invoice is stored before the
 * first-launch flag is cleared. Share, print and send show loading first and then run on
 * viewModelScope. photoUri lives across those actions.
 */
package app.invoice.actions

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.ui.state.BaseViewModel
import dataprovider.DataProvider as LocalDataSource
import paymentprovider.PaymentInfoProvider as RemoteDataSource
import app.invoice.usecase.GetInvoiceUseCase
import app.invoice.usecase.InvoiceDetailParams
import app.invoice.usecase.InvoiceUseCase
import app.preference.usecase.PreferenceUseCase as UpdatePaymentUseCase
import kotlinx.coroutines.launch

class InvoiceViewModel(
    private val loadInvoiceUseCase: GetInvoiceUseCase,
    val createInvoiceUseCase: InvoiceUseCase,
    val deleteInvoiceUseCase: InvoiceUseCase,
    private val updatePaymentUseCase: UpdatePaymentUseCase,
    localDataSource: LocalDataSource,
    remoteDataSource: RemoteDataSource,
    private val shareInvoiceUseCase: UpdatePaymentUseCase,
) : BaseViewModel<InvoiceInfoState, UiEvent, UiAction>() {

    /**
     * The property is public and mutable; the only write in this class resets it to null when a
     * different invoice is selected.
     */
    var photoUri: Uri? = null

    /**
     * isScreenFirstLaunch starts true and turns false on the first LoadInvoiceEvent; every other
     * field starts null.
     */
    override fun createInitialState(): InvoiceInfoState = InvoiceInfoState(isScreenFirstLaunch = true)

    /**
     * The when is an expression with no else branch, so it compiles only if these three cases
     * cover every UiEvent subtype; a new event type needs a branch here.
     */
    override fun handleEvent(event: UiEvent) = when (event) {
        is LoadInvoiceEvent -> setState(
            uiState.value.copy(
                isScreenFirstLaunch = false
            )
        )
        // Another invoice (or this one edited) makes the PDF of the one before stale: share, print and send make it anew.
        is InvoiceSelectedEvent -> { if (event.invoice != uiState.value.invoice) photoUri = null; setState(uiState.value.copy(invoice = event.invoice)) }
        is InvoiceQuantityEvent -> setState(
            uiState.value.copy(
                invoiceCreationQuantity = event.amount
            )
        )
    }

    init {
        // These run on construction, so the session counter and the created count load without any
        // call from the screen.
        handleAction(RefreshSessionAction)
        handleAction(RefreshInvoiceFetchAction)
    }

    /**
     * This is not an override, so a caller holding a BaseViewModel must cast to InvoiceViewModel
     * to reach it, as InvoiceActionLambda does.
     */
    fun handleAction(action: UiAction) {
        when (action) {
            is LoadInvoiceAction -> launchCoroutine {
                // A null result raises only LoadInvoiceEvent and keeps the previous invoice; the
                // last handler does nothing, so on that path isScreenFirstLaunch stays true.
                collectResult(
                    loadInvoiceUseCase(InvoiceDetailParams(action.invoiceId)),
                    { it?.let { setEvent(InvoiceSelectedEvent(it)) }; setEvent(LoadInvoiceEvent) },
                    {}
                )
            }

            is ReloadInvoiceAction -> {
                // The id is read before the launch, so a later invoice change cannot alter which
                // id is reloaded; with no invoice loaded, a null id goes into InvoiceDetailParams.
                val invoiceId = uiState.value.invoice?.id
                launchCoroutine {
                    collectResult(
                        loadInvoiceUseCase(InvoiceDetailParams(invoiceId)),
                        { it?.let { setEvent(InvoiceSelectedEvent(it)) }; setEvent(LoadInvoiceEvent) },
                        {}
                    )
                }
            }

            is PaymentUpdateAction -> launchCoroutine { InvoicePaymentUpdateCoroutine(action.paid, action.paymentDate, action.method) }

            is ShareInvoiceAction -> {
                // showLoading runs synchronously on the caller's thread, before the coroutine that
                // does the work is started.
                showLoading()
                viewModelScope.launch {
                    startShareInvoice(action.repository, action.context, action.width, action.height, action.invoice)
                }
            }

            is PrintInvoiceAction -> {
                showLoading()
                viewModelScope.launch {
                    renderInvoiceImage(action.repository, action.context, action.width, action.height)
                }
            }

            is SendInvoiceAction -> {
                showLoading()
                viewModelScope.launch {
                    startSendInvoice(action.repository, action.context, action.width, action.height, action.navController)
                }
            }

            is RefreshSessionAction -> launchCoroutine {
                // On success the session counter's new value is written in place on the current
                // state object, with no setState.
                collectResult(
                    updatePaymentUseCase(Unit),
                    { uiState.value.session = it as Int? },
                    {}
                )
            }

            is NavigateAction -> launchCoroutine { loadInvoice(uiState.value.invoice?.id, action.navController) }

            is RefreshInvoiceFetchAction -> launchCoroutine {
                // `it as Int?` accepts null but throws ClassCastException for any non-Int result;
                // the value goes straight to handleEvent rather than through setEvent.
                collectResult(
                    shareInvoiceUseCase(Unit),
                    { handleEvent(InvoiceQuantityEvent(it as Int?)) },
                    {}
                )
            }
        }
    }
}
