/*
 * Builds the estimate search page: a single-line keyword field at the top, with the results
 * filling the remaining height. Each keystroke updates the remembered query and asks the view
 * model for a new search. Results come back through the view model's state, which is collected
 * here and handed to the shared content renderer.
 */
package estimate.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.expense.screen.ScreenContentRenderer
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * Search estimates (route search_estimate): the keyword field over the search's content, ScreenContentRenderer's last
 * kind (InvoiceScreens.estimateSearchResults: each year's sticky header over its estimates; a row opens the estimate
 * through NavigationActionHandler 12, delete removes it through EstimateSearchHandler).
 */
@Composable
fun SearchEstimateScreen(navController: NavHostController, viewModel: EstimateSearchViewModel = hiltViewModel()) {
    val state by viewModel.viewState.collectAsState()
    // remember keeps the typed text across recompositions only, while the view model independently
    // starts from an empty-keyword search.
    var query by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize()) {
        // Every edit both updates the local text and calls search, so each keystroke launches
        // another collection.
        OutlinedTextField(query, { query = it; viewModel.search(it) }, Modifier.fillMaxWidth().padding(8.dp),
            placeholder = { Text(stringResource(R.string.search)) }, singleLine = true)
        // weight(1f) gives the renderer the space left below the field; it runs with zero padding
        // and changed flags 0.
        Box(Modifier.weight(1f)) { ScreenContentRenderer(state, navController, viewModel, 8)(PaddingValues(), currentComposer, 0) }
    }
}
