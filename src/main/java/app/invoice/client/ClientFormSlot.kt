package app.invoice.client

import V.content
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import co.garrebex.base.data.local.dto.client.ClientDto

/**
 * The edit form's body in its sheet (UiHelpers.ClientEditForm hands it to the sheet's scaffold as its content):
 * ClientFormContent over the form's states, in the order ClientFormContent takes them.
 */
internal class ClientFormSlot(
    private val nameState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val addressState: MutableState<String>,
    private val isSaved: Boolean,
    private val importContactsLauncher: ManagedActivityResultLauncher<Any?, *>,
    private val onRemoveFromInvoice: (() -> Unit)?,
    private val viewModel: ClientViewModel?,
    private val client: ClientDto?,
    private val onDismissRequest: (() -> Unit)?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.content {
                ClientFormContent(nameState, phoneState, emailState, addressState, isSaved, importContactsLauncher,
                    onRemoveFromInvoice!!, viewModel!!, client, onDismissRequest!!)
            }
        }
    }
}
