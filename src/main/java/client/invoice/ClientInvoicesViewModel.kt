/*
 * Turns filter selections into invoice queries and their results into screen state. A filter event
 * resolves its period into start and end timestamps, builds InvoiceFilterParams and collects the
 * invoice use case flow. InvoiceClickHandler with kind 1 wraps each emission as
 * InvoiceGroupsLoaded for sendEvent, and handleEvent swaps those groups into state. A clicked
 * invoice goes to the second use case, whose results are ignored.
 */
package client.invoice

import app.billing.reflect.DateUtils
import app.invoice.usecase.InvoiceFilterParams
import app.invoice.usecase.InvoiceUseCase
import app.ui.state.BaseViewModel
import app.ui.state.UiState
import timber.log.Timber

class ClientInvoicesViewModel(
    private val invoiceUseCase: InvoiceUseCase,
    private val clientInvoiceUseCase: InvoiceUseCase,
) : BaseViewModel<UiState, Any, Any>() {

    /**
     * Starts as a first launch with no groups, so the screen is empty until a filter query emits.
     */
    override fun createInitialState() = ClientInvoicesState(true, emptyList<Any?>())

    override fun handleEvent(event: Any) {
        // Any event other than InvoiceGroupsLoaded fails this cast and throws ClassCastException.
        val groups = (event as InvoiceGroupsLoaded).invoiceGroups
        // The first-launch flag is carried over unchanged; nothing in this class sets it to false.
        val isFirst = (currentState as ClientInvoicesState).isScreenFirstLaunch
        setViewState(ClientInvoicesState(isFirst, groups))
    }

    fun onEvent(event: ClientInvoicesEvent) {
        if (event is InvoicesFilterSelected) {
            val periodId = event.periodId
            val clientId = event.clientId
            val excluded = event.excludedClientIds
            launchCollection {
                val start: Long?
                val end: Long?
                when {
                    // Preset ids map to computed ranges: yesterday runs from startOfDayOffset(1)
                    // to startOfDayOffset(0), while today and the last_N_days presets end at the
                    // current time.
                    periodId == "this_month" -> {
                        start = DateUtils.startOfThisMonth()
                        end = DateUtils.endOfThisMonth()
                    }
                    periodId == "this_year" -> {
                        start = DateUtils.startOfThisYear()
                        end = DateUtils.endOfThisYear()
                    }
                    periodId == "this_quarter" -> {
                        start = DateUtils.startOfThisQuarter()
                        end = DateUtils.endOfThisQuarter()
                    }
                    periodId == "yesterday" -> {
                        start = DateUtils.startOfDayOffset(1)
                        end = DateUtils.startOfDayOffset(0)
                    }
                    periodId == "last_7_days" -> {
                        start = DateUtils.startOfDayOffset(7)
                        end = System.currentTimeMillis()
                    }
                    periodId == "last_30_days" -> {
                        start = DateUtils.startOfDayOffset(30)
                        end = System.currentTimeMillis()
                    }
                    periodId == "last_60_days" -> {
                        start = DateUtils.startOfDayOffset(60)
                        end = System.currentTimeMillis()
                    }
                    periodId == "today" -> {
                        start = DateUtils.startOfDayOffset(0)
                        end = System.currentTimeMillis()
                    }
                    else -> {
                        // Any other id, including null, uses the event's custom range, and either
                        // bound may be null.
                        start = event.startDate
                        end = event.endDate
                    }
                }
                // The exclusion list is dropped when it contains the selected client
                val clientScopedExcluded = if ((excluded ?: emptyList()).contains(clientId)) null else excluded
                collectFlow(
                    invoiceUseCase.createFlow(InvoiceFilterParams(startDate = start, endDate = end, clientId = clientId, excludedClientIds = clientScopedExcluded)),
                    InvoiceClickHandler(this@ClientInvoicesViewModel, 1),
                    { Timber.d(it.message) }, // EventHandlerLambda(3): logs the failure at debug level
                )
            }
        } else if (event is InvoiceClicked) {
            val invoice = event.invoice
            launchCollection {
                // Emissions and errors of this flow are both discarded, so this class shows no
                // result for the click.
                collectFlow(
                    clientInvoiceUseCase.createFlow(invoice),
                    { }, // EventHandlerLambda(4) and (5), no-ops
                    { },
                )
            }
        }
    }
}
