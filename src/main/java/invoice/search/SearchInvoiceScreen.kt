/*
 * Shows invoice search: a keyword field above a results area. Each keystroke updates the local
 * text and is sent to the view model as an effect. The view model's state drives the results
 * through ScreenContentRenderer kind 1. When the screen enters composition it reports its first
 * launch once, as an event.
 */
package invoice.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
 * Search invoices (route search_invoice): the keyword field over the search's content, ScreenContentRenderer's kind 1
 * (UiHelpers.invoiceSearchResults: each year's sticky header over its invoices; a row opens the invoice through
 * NavigationActionHandler 1, delete goes through InvoiceEventHandler 0).
 */
@Composable
fun SearchInvoiceScreen(navController: NavHostController, viewModel: InvoiceSearchViewModel = hiltViewModel()) {
    // Recomposes whenever the view model's state flow emits.
    val state by viewModel.viewState.collectAsState()
    // The typed text lives only in this composition: remember keeps it across recompositions, but
    // it resets when the screen leaves composition.
    var query by remember { mutableStateOf("") }
    // Keyed on Unit, so this runs once each time the screen enters composition. The flag is read
    // at that moment, so FirstLaunchDone is sent only while the state still marks a first launch.
    LaunchedEffect(Unit) { if (state.isScreenFirstLaunch) viewModel.sendEvent(FirstLaunchDone) }
    Column(Modifier.fillMaxSize()) {
        // Every change both updates the field and hands the raw text to handleEffect, so the view
        // model sees each edit.
        OutlinedTextField(query, { query = it; viewModel.handleEffect(SearchQueryChanged(it)) }, Modifier.fillMaxWidth().padding(8.dp),
            placeholder = { Text(stringResource(R.string.search)) }, singleLine = true)
        // weight(1f) gives the results all the height left below the field. The renderer returns a
        // slot that is called at once with empty padding, the current composer and zero changed
        // flags.
        Box(Modifier.weight(1f)) { ScreenContentRenderer(state, navController, viewModel, 1)(PaddingValues(), currentComposer, 0) }
    }
}
