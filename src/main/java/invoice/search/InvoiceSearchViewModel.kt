package invoice.search

import androidx.lifecycle.viewModelScope
import app.invoice.usecase.InvoiceFilterParams
import app.invoice.usecase.InvoiceUseCase
import app.ui.state.BaseViewModel
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.InvoiceGroupDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InvoiceSearchViewModel(
  val searchRepository: InvoiceUseCase,
  val invoiceRepository: InvoiceUseCase,
) : BaseViewModel<SearchInvoiceState, SearchEvent, Any>() {

  private var searchJob: Job? = null

  init {
    // Searches with an empty keyword at creation so groups load before any typing.
    handleEffect(effect = SearchQueryChanged(""))
  }

  override fun createInitialState(): SearchInvoiceState =
    SearchInvoiceState(isScreenFirstLaunch = true, invoiceGroups = emptyList())

  override fun handleEvent(event: SearchEvent) {
    // Each event copies the current state, changing only one field.
    when (event) {
      is FirstLaunchDone -> setViewState(viewState.value.copy(isScreenFirstLaunch = false))

      is InvoiceGroupsLoaded -> setViewState(viewState.value.copy(invoiceGroups = event.invoiceGroups))
    }
  }

  fun handleEffect(effect: SearchEffect) {
    when (effect) {
      is SearchQueryChanged -> {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
          // A null query is ignored; an empty one still searches.
          if (effect.query == null) return@launch
          // Debounce the query before searching.
          delay(500)
          launchTask {
            // Handler variant 1 turns each result into InvoiceGroupsLoaded, replacing the shown
            // groups.
            launchCollection(
              flowCall = searchRepository.createFlow(
                InvoiceFilterParams(
                  keyword = effect.query
                )
              ),
              validHandler = InvoiceEventHandler(this@InvoiceSearchViewModel, 1),
              errorHandler = {}
            )
          }
        }
      }
      is NavigateToInvoice -> launchTask {
        // Errors here share the search's error handler.
        launchCollection(
          flowCall = invoiceRepository.createFlow(effect.invoice),
          validHandler = {},
          errorHandler = {}
        )
      }
    }
  }
}
