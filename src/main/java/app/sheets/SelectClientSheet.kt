@file:OptIn(ExperimentalMaterial3Api::class)

package app.sheets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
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
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import sheets.ClientEditorSheet

/**
 * Picks the invoice's client: search my clients and tap one, or add a new one in the first commit's new-client sheet
 * (sheets.ClientEditorSheet, with "save to my clients"), which is picked as soon as it is saved. onSelect gets the
 * ClientDto.
 */
@Suppress("UNCHECKED_CAST")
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
        val picked: (Any?) -> Unit = { adding.value = false; onSelect(it) }
        ClientEditorSheet(rememberModalBottomSheetState(skipPartiallyExpanded = true), false, picked as (Long?) -> Unit,
            { adding.value = false }, editor, currentComposer, 0, 0)
    }
}
