package client.editor

import android.Manifest
import android.util.Patterns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.invoice.client.ConfirmRemoveAction
import app.invoice.client.ContactLookupLambda
import co.garrebex.base.data.local.dto.client.ClientDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/** A blank email or a well-formed one passes; anything else shows invalid_email_format and blocks the save. */
fun isValidClientEmail(email: String) = email.isBlank() || Patterns.EMAIL_ADDRESS.matcher(email).matches()

/**
 * The client form in a sheet. A null client is a new one (SaveClientAction of the editor, with "save to my clients"
 * unless isSave); otherwise the edit form's SaveClientAction, and at the bottom delete (a saved client) or remove
 * from the invoice. "Import from contacts" asks for READ_CONTACTS, then fills the fields from the picked contact.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClientEditorSheet(
    client: ClientDto?,
    isSave: Boolean,
    viewModel: ClientViewModel,
    onDone: (ClientDto) -> Unit,
    onRemoveFromInvoice: () -> Unit,
    onDismiss: () -> Unit,
) {
    val name = rememberSaveable { mutableStateOf(client?.name ?: "") }
    val phone = rememberSaveable { mutableStateOf(client?.phone ?: "") }
    val email = rememberSaveable { mutableStateOf(client?.email ?: "") }
    val address = rememberSaveable { mutableStateOf(client?.address ?: "") }
    val saveChecked = rememberSaveable { mutableStateOf(false) }
    val resolver = LocalContext.current.contentResolver
    val pickContact = rememberLauncherForActivityResult(ActivityResultContracts.PickContact(),
        ContactLookupLambda(resolver, name.widen(), phone.widen(), email.widen(), address.widen(), 0))
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { if (it) pickContact.launch(null) }
    val save: () -> Unit = if (client == null) {
        SaveClientAction(isSave, viewModel, { onDone(it as ClientDto) }, saveChecked, name, phone, email, address)
    } else {
        app.invoice.client.SaveClientAction(viewModel, client, onDone, name, phone, email, address)
    }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onDismiss) { Text(stringResource(R.string.cancel)) }
                Text(stringResource(if (client == null) R.string.new_client else R.string.edit_client), Modifier.weight(1f))
                TextButton({ if (isValidClientEmail(email.value)) save() }) { Text(stringResource(R.string.save)) }
            }
            ClientField(name, R.string.bill_to, R.string.client_s_name)
            ClientField(phone, R.string.phone, R.string.client_s_phone_number, KeyboardType.Phone)
            ClientField(email, R.string.email, R.string.example_gmail, KeyboardType.Email,
                if (isValidClientEmail(email.value)) null else stringResource(R.string.invalid_email_format))
            ClientField(address, R.string.address, R.string.address)
            if (client == null && !isSave) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(saveChecked.value, { saveChecked.value = it })
                    Text(stringResource(R.string.save_to_my_clients))
                }
            }
            TextButton({ permission.launch(Manifest.permission.READ_CONTACTS) }) { Text(stringResource(R.string.import_from_contacts)) }
            if (client != null) {
                val isSaved = client.isSave == true
                TextButton(ConfirmRemoveAction(isSaved, onRemoveFromInvoice, viewModel, client, onDismiss, 0), Modifier.fillMaxWidth()) {
                    Text(stringResource(if (isSaved) R.string.delete_client else R.string.remove_from_invoice))
                }
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun MutableState<String>.widen() = this as MutableState<String?>

@Composable
private fun ClientField(state: MutableState<String>, label: Int, placeholder: Int, type: KeyboardType = KeyboardType.Text, error: String? = null) {
    OutlinedTextField(state.value, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(label)) },
        placeholder = { Text(stringResource(placeholder)) }, isError = error != null, supportingText = error?.let { { Text(it) } },
        keyboardOptions = KeyboardOptions(keyboardType = type))
}
