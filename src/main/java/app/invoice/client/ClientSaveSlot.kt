package app.invoice.client

import V.content
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.text.AppText
import app.ui.theme.AppColors
import co.garrebex.base.data.local.dto.client.ClientDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * The edit form's Save in its sheet's title bar (UiHelpers.ClientEditForm hands it to the scaffold as the trailing
 * content): while the form's check (ClientFormValidation) finds nothing in [errorState], sends the edited client to
 * the view model (SaveClientAction), which hands it to [onEditClient] once saved.
 */
class ClientSaveSlot(
    private val errorState: MutableState<String>,
    private val viewModel: ClientViewModel?,
    private val client: ClientDto?,
    private val onEditClient: ((ClientDto) -> Unit)?,
    private val nameState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val addressState: MutableState<String>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.content {
                TextButton({
                    if (errorState.value.isEmpty()) {
                        SaveClientAction(viewModel!!, client, onEditClient!!, nameState, phoneState, emailState, addressState)()
                    }
                }) { AppText(stringResource(R.string.save), color = AppColors.accent, fontWeight = FontWeight.SemiBold) }
            }
        }
    }
}
