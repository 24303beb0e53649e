@file:OptIn(ExperimentalMaterial3Api::class)

package app.client

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.ui.helpers.UiHelpers
import co.garrebex.base.data.local.dto.client.ClientDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import sheets.ClientEditorSheet

/**
 * Route clients (from settings): my clients with search. "Add new client" opens the first commit's new-client sheet
 * (sheets.ClientEditorSheet, its form client/editor/ClientFormScreen); a tap on a client opens the first commit's edit
 * form (UiHelpers.ClientEditForm, its body app/invoice/client/ClientFormContent) in the first commit's client sheet
 * (UiHelpers.ClientBottomSheet), where it is saved or deleted.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ClientsScreen(
    navController: NavHostController,
    viewModel: ClientViewModel = hiltViewModel(),
    editor: client.editor.ClientViewModel = hiltViewModel(),
) {
    val state = viewModel.viewState.collectAsState().value
    val adding = remember { mutableStateOf(false) }
    // null: no edit sheet; otherwise the client tapped.
    val editing = remember { mutableStateOf<ClientDto?>(null) }
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton({ navController.popBackStack() }) { Text("<") }
            Text(stringResource(R.string.clients), Modifier.padding(12.dp))
        }
        ClientsList(viewModel, state, { adding.value = true }, { editing.value = it as ClientDto })
    }
    if (adding.value) {
        val close: (Any?) -> Unit = { adding.value = false }
        ClientEditorSheet(rememberModalBottomSheetState(skipPartiallyExpanded = true), true, close as (Long?) -> Unit,
            { adding.value = false }, editor, currentComposer, 0, 0)
    }
    editing.value?.let { client ->
        val close = { editing.value = null }
        // The first commit's client sheet (see-through: the form's scaffold draws it). A client of my clients: its
        // form deletes it (true), there is no invoice to remove it from.
        UiHelpers.ClientBottomSheet(rememberModalBottomSheetState(skipPartiallyExpanded = true), client, true, close,
            { editing.value = null }, close, editor, currentComposer, 0, 0)
    }
}
