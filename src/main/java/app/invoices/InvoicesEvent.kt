package app.invoices

// What InvoicesViewModel.handleEvent reduces into InvoicesState.
internal sealed interface InvoicesEvent

// The screen has shown its first launch.
internal object ClearFiltersEvent : InvoicesEvent
