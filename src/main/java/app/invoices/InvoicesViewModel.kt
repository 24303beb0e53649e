/*
 * Drives the invoices screen: dispatchEffect starts coroutines that collect use-case flows, and
 * handleEvent replaces InvoicesState through setViewState. Fetched groups pass through
 * UnpaidInvoiceFilter, which sends an InvoiceFilterEvent carrying both the groups and the filter
 * they came from. When an invoice is tapped, its payment flow is collected, and values from the
 * preference use case flow are written as the session by InvoiceClickHandler. On construction it
 * fetches unfiltered invoices, starts the preference flow and calls setFirstOpenTime.
 */
package app.invoices

import androidx.lifecycle.viewModelScope
import app.datastore2.PreferenceStorage
import app.preference.usecase.PreferenceUseCase as InvoiceRepository
import app.invoice.usecase.InvoiceFilterParams
import app.invoice.usecase.InvoiceUseCase
import app.ui.state.BaseViewModel
import app.ui.state.UiState
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.InvoiceGroupDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import zb.N_2

internal class InvoicesViewModel(
    private val localStorage: PreferenceStorage,
    private val invoicesRepository: InvoiceUseCase,
    private val paymentRepository: InvoiceUseCase,
    private val invoiceRepository: InvoiceRepository
) : BaseViewModel<UiState, Any, Any>() {

    /**
     * Start state: no groups and no filters, and isScreenFirstLaunch stays true until a
     * ClearFiltersEvent arrives.
     */
    override fun createInitialState(): UiState {
        return InvoicesState(
            isScreenFirstLaunch = true,
            invoiceGroups = emptyList(),
            status = null,
            periodId = null,
            startDate = null,
            endDate = null,
            session = null
        )
    }

    /**
     * Anything that is not an InvoicesEvent fails this cast; an InvoicesEvent of an unhandled
     * subtype throws NoWhenBranchMatchedException.
     */
    override fun handleEvent(event: Any) {
        val invoicesEvent = event as InvoicesEvent
        when (invoicesEvent) {
            is ClearFiltersEvent -> {
                // Only the first-launch flag changes; groups and filter values are left as they
                // were.
                val previousState = viewState.value as InvoicesState
                setViewState(
                    previousState.copy(
                        isScreenFirstLaunch = false
                    )
                )
            }

            is InvoiceFilterEvent -> {
                // Groups and all four filter values are replaced together so the state matches the
                // filter that loaded it; isScreenFirstLaunch and session are kept.
                val previousState = viewState.value as InvoicesState
                setViewState(
                    previousState.copy(
                        invoiceGroups = invoicesEvent.invoiceGroups,
                        status = invoicesEvent.status,
                        periodId = invoicesEvent.periodId,
                        startDate = invoicesEvent.startDate,
                        endDate = invoicesEvent.endDate
                    )
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The raw period and dates, not the resolved ones, go to UnpaidInvoiceFilter, so the state
     * keeps the period the user picked.
     */
    private fun fetchInvoices(
        status: String?,
        periodId: String?,
        startDate: Long?,
        endDate: Long?,
        overdueOnly : Boolean
    ) = launchCoroutine {
        val actualStartDate: Long?
        val actualEndDate: Long?

        // Relative periods are counted back from now; any other period uses the given dates
        when (periodId) {
            "last_7_days",
            "last_30_days",
            "last_60_days" -> {
                // The digits in the period id give the day count, e.g. last_30_days yields 30, and
                // 30 × 86,400,000 ms = 2,592,000,000 ms before now.
                actualStartDate = System.currentTimeMillis() - periodId.filter(Char::isDigit).toLong() * 86_400_000L
                actualEndDate = System.currentTimeMillis()
            }

            else -> {
                // For a null or any other period the caller's dates pass through unchanged and may
                // be null.
                actualStartDate = startDate
                actualEndDate = endDate
            }
        }

        val flow = invoicesRepository.createFlow(
            InvoiceFilterParams(
                status = status,
                startDate = actualStartDate,
                endDate = actualEndDate
            )
        )
        // The cast is unchecked, so a flow of another element type would fail only when
        // UnpaidInvoiceFilter reads an element.
        @Suppress("UNCHECKED_CAST") collectFlow(
            flow as Flow<List<InvoiceGroupDto>>,
            UnpaidInvoiceFilter(status, this@InvoicesViewModel, periodId, startDate, endDate, overdueOnly),
            {}
        )
    }

    /**
     * Collects the payment flow for one invoice, with empty lambdas as both collectFlow handlers.
     */
    private fun fetchPayment(
        invoice: InvoiceDto
    ) = launchCoroutine {
        val flow = paymentRepository.createFlow(invoice)
        collectFlow(flow, {}, {})
    }

    /**
     * Collects the preference use case flow with Unit as input and hands values to
     * InvoiceClickHandler in mode 1, which stores them as session.
     */
    private fun emitPayment() = launchCoroutine {
        val flow = invoiceRepository.createFlow(Unit)
        collectFlow(flow, InvoiceClickHandler(this@InvoicesViewModel, 1), {})
    }

    init {
        // The first fetch has no status, so UnpaidInvoiceFilter forwards the groups unchanged and
        // overdueOnly has no effect.
        dispatchEffect(
            FetchInvoicesAction(
                status = null,
                periodId = null,
                startDate = null,
                endDate = null,
                overdueOnly = false
            )
        )
        dispatchEffect(ChangeBounds)
        // Launched with N_2.b as the coroutine context instead of the default one.
        viewModelScope.launch(N_2.b) {
            val dataStore = localStorage.getDataStore(localStorage.context)
            // The datastore block stamps FirstOpen, as PreferenceStorage.setFirstOpenTime does.
            localStorage.setFirstOpenTime()
        }
    }

    /**
     * Maps each action to the coroutine it starts; a non-InvoiceAction fails the cast and an
     * unhandled subtype throws NoWhenBranchMatchedException.
     */
    fun dispatchEffect(effect: Any) {
        val action = effect as InvoiceAction
        when (action) {
            is FetchInvoicesAction -> {
                fetchInvoices(
                    status = action.status,
                    periodId = action.periodId,
                    startDate = action.startDate,
                    endDate = action.endDate,
                    overdueOnly = action.overdueOnly
                )
            }

            is InvoiceSelected -> {
                fetchPayment(action.invoice)
            }

            ChangeBounds -> {
                emitPayment()
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
