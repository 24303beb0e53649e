package app.events

import androidx.navigation.NavHostController

/** The new-expense form's state: true until the first event. */
data class ExpenseUiState(val isScreenFirstLaunch: Boolean)

interface ExpenseEvent

/** The new expense: merchant, date, tax, total, attachment, notes. */
data class SaveExpenseRecord(
    val merchant: String, val date: Long?, val tax: Double?, val total: Double?,
    val attachment: String, val notes: String, val navigator: NavHostController,
)

typealias SaveRecordEvent = SaveExpenseRecord
