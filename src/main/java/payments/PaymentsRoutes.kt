package payments

import V.content
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import co.garrebex.base.data.local.dto.invoice.PaymentsDto

// Route targets the route code calls under this package, handing its composer in (a null view model is the
// default's): payments (navigation/PaymentsRoute) and, from navigation/ComposableRouteDispatcher, search_expense
// (2) and account (3).

@Suppress("UNUSED_PARAMETER")
fun PaymentsScreen(navController: NavHostController, payments: PaymentsDto?, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
    composer.content { PaymentsScreen(navController, payments) }

@Suppress("UNUSED_PARAMETER")
fun ListRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
    composer.content { app.expense.screen.SearchExpenseScreen(navController) }

@Suppress("UNUSED_PARAMETER")
fun EmailRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
    composer.content { app.account.AccountPage(navController) }
