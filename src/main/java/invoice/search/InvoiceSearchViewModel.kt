/*
 * Holds the invoice search screen state and turns query changes into debounced searches whose
 * results replace the shown groups. Effects start coroutine work, and events from that work update
 * state through handleEvent. Only one search runs at a time, tracked in searchJob.
 */
package invoice.search

import app.invoice.usecase.InvoiceFilterParams
import app.invoice.usecase.InvoiceUseCase
import app.ui.state.BaseViewModel
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.InvoiceGroupDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class InvoiceSearchViewModel(
  val searchRepository: InvoiceUseCase,
  val invoiceRepository: InvoiceUseCase,
) : BaseViewModel<SearchInvoiceState, SearchEvent, Any>() {

  /**
   * Latest search task, cancelled before each new query so only the newest query's collection
   * keeps running.
   */
  private var searchJob: Job? = null

  init {
    // Runs an initial search with an empty query on construction.
    handleEffect(effect = SearchQueryChanged(""))
  }

  override fun createInitialState(): SearchInvoiceState =
    SearchInvoiceState(isScreenFirstLaunch = true, invoiceGroups = emptyList())

  override fun handleEvent(event: SearchEvent) {
    when (event) {
      is FirstLaunchDone -> setViewState(viewState.value.copy(isScreenFirstLaunch = false))

      is InvoiceGroupsLoaded -> setViewState(viewState.value.copy(invoiceGroups = event.invoiceGroups))
    }
  }

  fun handleEffect(effect: SearchEffect) {
    when (effect) {
      is SearchQueryChanged -> {
        searchJob?.cancel()
        searchJob = launchTask {
          // A null query still cancels the previous search but starts none.
          if (effect.query == null) return@launchTask
          // Debounce the query before searching.
          delay(500)
          // Handler variant 1 turns each result into InvoiceGroupsLoaded, replacing the shown
          // groups. The collection runs in searchJob, so the next query ends it.
          collectFlow(
            flowState = searchRepository.createFlow(
              InvoiceFilterParams(
                keyword = effect.query
              )
            ),
            action = InvoiceEventHandler(this@InvoiceSearchViewModel, 1),
            eventHandler = {}
          )
        }
      }
      is NavigateToInvoice -> launchTask {
        // Both handlers are empty, so results of this flow are not used here.
        launchCollection(
          flowCall = invoiceRepository.createFlow(effect.invoice),
          validHandler = {},
          errorHandler = {}
        )
      }
    }
  }
}
