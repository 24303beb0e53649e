/*
 * Gives the expense repository use-case type a second name, ExpenseStore, in this package.
 */
package expensestore

/**
 * Any member or constructor use of ExpenseStore resolves to ExpenseRepository itself, not to a
 * wrapper.
 */
typealias ExpenseStore = app.expense.usecase.ExpenseRepository
