package app.ui.datepicker

/** What a form's date picker opens on, under the name the edit-expense form gives it. */
typealias DatePickerConfig = DatePickerUiState
