package screens

import V.content
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import client.invoice.ClientInvoicesArg
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import viewmodel.ViewModelShare
import expense.ExpenseInfoScreen as ExpenseInfoBody

// Route targets the route code calls under this package, handing its composer in (a null view model is the
// default's): expense_info (navigation/ExpenseFormRoute) and, from navigation/ComposableRouteDispatcher,
// client_invoices (10), subscription_plan (6) and reset_password (9).

@Suppress("UNUSED_PARAMETER")
fun ExpenseFormScreen(navController: NavHostController, expense: ExpenseDto?, viewModelShare: ViewModelShare, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
    composer.content { ExpenseInfoBody(navController, expense, viewModelShare) }

@Suppress("UNUSED_PARAMETER")
fun ClientInvoicesRoute(navController: NavHostController, arg: ClientInvoicesArg?, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
    composer.content { client.invoice.ClientInvoicesRoute(navController, arg) }

@Suppress("UNUSED_PARAMETER")
fun DialogRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
    composer.content { app.premium.SubscriptionPlanScreen(navController) }

@Suppress("UNUSED_PARAMETER")
fun DialogContentRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
    composer.content { app.account.ResetPasswordPage(navController) }
