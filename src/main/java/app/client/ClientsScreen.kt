package app.client

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import client.editor.ClientEditorSheet
import co.garrebex.base.data.local.dto.client.ClientDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/** Route clients (from settings): my clients with search; add one, or tap one to edit or delete it. */
@Composable
fun ClientsScreen(
    navController: NavHostController,
    viewModel: ClientViewModel = hiltViewModel(),
    editor: client.editor.ClientViewModel = hiltViewModel(),
) {
    val state = viewModel.viewState.collectAsState().value
    // null: no sheet; an empty ClientDto.init(): a new client; otherwise the client tapped.
    val editing = remember { mutableStateOf<ClientDto?>(null) }
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton({ navController.popBackStack() }) { Text("<") }
            Text(stringResource(R.string.clients), Modifier.padding(12.dp))
        }
        ClientsList(viewModel, state, { editing.value = ClientDto.init() }, { editing.value = it })
    }
    editing.value?.let { client ->
        val isNew = client.name == null && client.id == null
        ClientEditorSheet(if (isNew) null else client, true, editor, { editing.value = null }, { editing.value = null }, { editing.value = null })
    }
}
