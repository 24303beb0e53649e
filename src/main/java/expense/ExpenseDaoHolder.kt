/*
 * Names app.expense.usecase.ExpenseRepository as ExpenseDaoHolder for code in the expense package.
 */
package expense

typealias ExpenseDaoHolder = app.expense.usecase.ExpenseRepository
