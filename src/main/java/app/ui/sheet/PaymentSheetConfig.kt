package app.ui.sheet

/** The new invoice form's date sheet state (the date it opens on) under the name NewInvoiceScreen gives it. */
typealias PaymentSheetConfig = app.ui.datepicker.DatePickerUiState
