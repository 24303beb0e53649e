/*
 * Loads an item's invoices for a chosen period and pushes them into screen state. LoadInvoices
 * maps the period id to a millisecond range, builds filter params and collects the resulting flow.
 * Each emitted value goes through ViewModelCallback with index 1, which sends an
 * InvoiceGroupsLoaded event. handleEvent then builds a new state with those groups and the old
 * isScreenFirstLaunch flag. InvoiceSelected instead collects a flow from the second use case with
 * empty callbacks.
 */
package app.iteminvoice

import app.billing.reflect.DateUtils
import app.invoice.usecase.InvoiceFilterParams
import app.invoice.usecase.InvoiceUseCase
import app.ui.state.BaseViewModel
import app.ui.state.UiState

class ItemInvoicesViewModel(
    val invoiceRepository: InvoiceUseCase,
    val itemRepository: InvoiceUseCase
) : BaseViewModel<UiState, Any, Any>() {

    override fun createInitialState(): UiState {
        return ItemInvoicesState(
            true,
            emptyList()
        )
    }

    override fun handleEvent(event: Any) {
        // Only InvoiceGroupsLoaded events may reach here, and the state must be an
        // ItemInvoicesState as createInitialState makes; otherwise the casts throw.
        val loaded = event as InvoiceGroupsLoaded
        val oldState = viewState.value as ItemInvoicesState
        setViewState(
            ItemInvoicesState(
                oldState.isScreenFirstLaunch,
                loaded.invoiceGroups
            )
        )
    }

    fun onAction(action: ItemInvoicesAction) {
        if (action is LoadInvoices) {
            launchCollection {
                // Named presets ignore the action's own dates, and any other id, null included,
                // uses startDateMillis and endDateMillis as given. Rolling ranges run from the
                // start of the day N days ago up to now, and "yesterday" runs from yesterday's
                // start to today's start.
                val startDate: Long?
                val endDate: Long?
                when (action.periodId) {
                    "today" -> {
                        startDate = DateUtils.startOfDayDaysAgo(0L)
                        endDate = System.currentTimeMillis()
                    }
                    "last_7_days" -> {
                        startDate = DateUtils.startOfDayDaysAgo(7L)
                        endDate = System.currentTimeMillis()
                    }
                    "last_30_days" -> {
                        startDate = DateUtils.startOfDayDaysAgo(30L)
                        endDate = System.currentTimeMillis()
                    }
                    "last_60_days" -> {
                        startDate = DateUtils.startOfDayDaysAgo(60L)
                        endDate = System.currentTimeMillis()
                    }
                    "yesterday" -> {
                        startDate = DateUtils.startOfDayDaysAgo(1L)
                        endDate = DateUtils.startOfDayDaysAgo(0L)
                    }
                    "this_month" -> {
                        startDate = DateUtils.startOfMonth()
                        endDate = DateUtils.endOfMonth()
                    }
                    "this_quarter" -> {
                        startDate = DateUtils.startOfQuarter()
                        endDate = DateUtils.endOfQuarter()
                    }
                    "this_year" -> {
                        startDate = DateUtils.startOfYear()
                        endDate = DateUtils.endOfYear()
                    }
                    else -> {
                        startDate = action.startDateMillis
                        endDate = action.endDateMillis
                    }
                }
                val excludedIds = action.excludedItemIds
                // An exclusion list that already contains the item itself is not applied
                val activeExclusions = if ((excludedIds ?: emptyList()).contains(action.itemId)) null else excludedIds
                val fl = invoiceRepository.createFlow(
                    InvoiceFilterParams(
                        startDate = startDate,
                        endDate = endDate,
                        itemId = action.itemId,
                        excludedItemsIds = activeExclusions
                    )
                )
                // Index 1 makes each emitted value an InvoiceGroupsLoaded event; the last lambda
                // does nothing.
                collectFlow(fl, ViewModelCallback(this@ItemInvoicesViewModel, 1), { })
            }
        } else if (action is InvoiceSelected) {
            launchCollection {
                val fl = itemRepository.createFlow(action.invoice)
                collectFlow(fl, { }, { })
            }
        }
    }
}
