package app.estimate.invoice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlinx.serialization.json.Json
import viewmodel.ViewModelShare

/**
 * Route new_invoice?parametersArg=NewInvoiceArg. A user who isn't premium creates while the free count the view model
 * loads (invoiceCreationQuantity) is 0; after that, create opens the paywall.
 */
@Composable
fun NewInvoiceScreen(navController: NavHostController, mainViewModel: ViewModelShare, entry: NavBackStackEntry, viewModel: NewInvoiceViewModel = hiltViewModel()) {
    val arg = remember(entry) { entry.arguments?.getString("parametersArg")?.let { Json.decodeFromString(NewInvoiceArg.serializer(), it) } }
    val isPremium = mainViewModel.uiState.collectAsState().value.isPremium
    val created = viewModel.viewState.collectAsState().value.invoiceCreationQuantity ?: 0
    NewInvoiceContent(navController, arg?.isEstimate == true, !isPremium && created > 0, viewModel)
}
