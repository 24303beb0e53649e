package invoice.search

// What InvoiceSearchViewModel.handleEvent reduces into SearchInvoiceState.
sealed interface SearchEvent

// The screen has shown its first launch.
object FirstLaunchDone : SearchEvent

// What InvoiceSearchViewModel.handleEffect runs.
sealed interface SearchEffect

// The search field changed; the view model searches this keyword after its debounce.
class SearchQueryChanged(val query: String?) : SearchEffect
