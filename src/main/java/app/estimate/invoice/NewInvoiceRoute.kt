package app.estimate.invoice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import viewmodel.ViewModelShare

/**
 * Route new_invoice's body (T3.RouteScreenContent 2 decodes NewInvoiceArg and calls it through
 * app.billing.reflect.l_2.R with isEstimate). A user who isn't premium creates while the free count the view model
 * loads (invoiceCreationQuantity) is 0; after that, create opens the paywall.
 */
@Composable
fun NewInvoiceScreen(navController: NavHostController, mainViewModel: ViewModelShare, isEstimate: Boolean?, viewModel: NewInvoiceViewModel = hiltViewModel()) {
    val isPremium = mainViewModel.uiState.collectAsState().value.isPremium
    val created = viewModel.viewState.collectAsState().value.invoiceCreationQuantity ?: 0
    app.billing.reflect.DateUtils.InvoiceScreen(navController, mainViewModel, viewModel, viewModel.viewState.value, !isPremium && created > 0,
        isEstimate == true, androidx.compose.runtime.currentComposer, 0)
}
