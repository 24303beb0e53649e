package app.ui.datepicker

/** What the invoice form's date picker opens on: the date being changed (null: today). */
data class DatePickerUiState(val selectedDate: Long?)
