package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.expense.screen.NavigationActionHandler
import co.garrebex.base.data.local.dto.expense.ExpenseDto

/** The route of a new, empty expense form. */
fun NavController.navigateToCreateExpense() = navigate("new_expense")

/** Opens an expense's detail (NavigationActionHandler 0: the photo stays out of the route). */
fun NavController.navigateToExpenseDetail(expense: ExpenseDto) =
    NavigationActionHandler(this as NavHostController, 0)(expense)
