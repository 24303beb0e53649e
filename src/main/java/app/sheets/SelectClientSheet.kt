package app.sheets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.client.ClientViewModel
import app.client.ClientsList
import app.client.SelectClientState
import client.editor.ClientEditorSheet
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * Picks the invoice's client: search my clients and tap one, or add a new one (with "save to my clients"), which is
 * picked as soon as it is saved. onSelect gets the ClientDto.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectClientSheet(
    viewModel: ClientViewModel,
    state: SelectClientState,
    onDismiss: () -> Unit,
    onSelect: (Any?) -> Unit,
    editor: client.editor.ClientViewModel = hiltViewModel(),
) {
    val adding = remember { mutableStateOf(false) }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onDismiss) { Text(stringResource(R.string.cancel)) }
            Text(stringResource(R.string.client), Modifier.padding(12.dp))
        }
        ClientsList(viewModel, state, { adding.value = true }, { onSelect(it) })
    }
    if (adding.value) {
        ClientEditorSheet(null, false, editor, { adding.value = false; onSelect(it) }, { adding.value = false }, { adding.value = false })
    }
}
