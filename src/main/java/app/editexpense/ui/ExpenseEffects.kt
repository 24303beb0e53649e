package app.editexpense.ui

import androidx.navigation.NavController

/** What the expense form's handleEffect takes. */
interface ExpenseEffect

/** Saves the form as an expense: merchant, date, tax, total, attachment, notes. */
class SaveExpenseEffect(
    val title: String, val categoryId: Long?, val amount: Double?, val tax: Double?,
    val description: String?, val reference: String?, val navigator: NavController,
) : ExpenseEffect

/** The receipt photo (Base64) picked for the form. */
class CategorySelected(val image: String?) : ExpenseEffect

/** The receipt photo is removed. */
object Dismiss : ExpenseEffect

/** The form's first-launch state is over. */
object Fade

typealias SaveExpenseEvent = SaveExpenseEffect
