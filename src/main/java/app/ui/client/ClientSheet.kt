package app.ui.client

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import app.invoice.client.ClientViewModel
import app.ui.helpers.UiHelpers
import co.garrebex.base.data.local.dto.client.ClientDto

/**
 * The scaffold's client sheet (InvoiceScreenContent 13): the document's client in the first commit's client form
 * (UiHelpers.ClientEditForm; [isSave] false: the form takes the client off the document rather than deleting it);
 * [onSave] gets it as saved, [onRemove] takes it off the document, [onDismiss] closes the sheet. See-through, as
 * UiHelpers.ClientBottomSheet has it: the form's scaffold draws the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClientSheet(state: SheetState, client: ClientDto?, isSave: Boolean, onRemove: () -> Unit, onSave: (Any?) -> Any?, onDismiss: () -> Unit) =
    ModalBottomSheet(onDismiss, sheetState = state, containerColor = Color.Transparent) {
        UiHelpers.ClientEditForm(client, isSave, onRemove, onDismiss, { onSave(it) }, hiltViewModel<ClientViewModel>(), currentComposer, 0)
    }
