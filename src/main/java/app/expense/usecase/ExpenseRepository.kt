package app.expense.usecase

import co.garrebex.base.data.local.dao.ExpenseDao
import co.garrebex.base.data.local.entity.expense.ExpenseEntity

/** Holds the expense DAO for the expense use cases (the DI's ExpenseStore and ExpenseDaoHolder). */
class ExpenseRepository(val dao: ExpenseDao)

typealias Expense = ExpenseEntity?
