package app.ui.client

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import client.editor.ClientEditorSheet
import co.garrebex.base.data.local.dto.client.ClientDto

/**
 * The scaffold's client sheet (InvoiceScreenContent 13): the document's client in the client form; [onSave] gets it as
 * saved, [onRemove] takes it off the document, [onDismiss] closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
@Composable
fun ClientSheet(state: SheetState, client: ClientDto?, isSave: Boolean, onRemove: () -> Unit, onSave: (Any?) -> Any?, onDismiss: () -> Unit) =
    ClientEditorSheet(client, isSave, hiltViewModel(), { onSave(it) }, onRemove, onDismiss)
