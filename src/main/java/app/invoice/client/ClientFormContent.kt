/*
 * Renders the client editing form as a vertically scrolling column that reads and writes four
 * caller-owned MutableState<String> values, so the caller sees each edit as it happens. Each text
 * field gets change and clear callbacks remembered per state instance. The email text is checked
 * on every recomposition, and an error message is passed only when the text is non-blank and fails
 * EmailValidator.isValidEmail. A bottom row, labelled according to isSaved, runs
 * ConfirmRemoveAction, which either removes the client from the invoice or sends a
 * ClientRequestAction to viewModel.
 */
package app.invoice.client

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import app.expense.screen.FieldUpdateCallback
import app.account.ResetStateAction
import app.invoice.attachment.LaunchPickerAction
import app.helpers.AppButtons
import app.createaccount.EmailValidator
import app.helpers.SpacerComponent
import app.helpers.rememberScrollPosition
import app.helpers.scrollVertically
import app.ui.buttons.AppHelpers
import app.ui.theme.AppColors
import app.ui.utils.noRippleClickable
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp
import co.garrebex.base.data.local.dto.client.ClientDto
import app.invoice.client.PickerLauncher as h_2
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * Client form: name, phone, email and address fields, an "Import from contacts" button and
 * the remove/delete action at the bottom.
 */
@Composable
internal fun ClientFormContent(
    nameState: MutableState<String>,
    phoneState: MutableState<String>,
    emailState: MutableState<String>,
    addressState: MutableState<String>,
    isSaved: Boolean,
    importContactsLauncher: h_2<*, *>,
    onRemoveFromInvoice: () -> Unit,
    viewModel: ClientViewModel,
    client: ClientDto?,
    onDismissRequest: () -> Unit,
) {
    // The remembered scroll position keeps the scroll offset across recompositions while the
    // fields stack top to bottom.
    Column(
        modifier = Modifier.fillMaxWidth()
            .scrollVertically(rememberScrollPosition())
            .padding(vertical = scaledDp(12)),
    ) {
        // Reading through the delegate subscribes this composable to nameState, so every write to
        // the state recomposes the field with the new text.
        val name by nameState
        // Keying remember on the state instance rebuilds the callbacks when the caller passes a
        // different MutableState, so they never keep writing to a replaced one.
        val nameOnChange = remember(nameState) { FieldUpdateCallback(nameState, 12) }
        val nameOnClear = remember(nameState) { ResetStateAction(nameState, 27) }
        AppHelpers.textFieldContent(
            value = name,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            onValueChange = nameOnChange,
            label = stringResource(R.string.bill_to),
            placeholder = stringResource(R.string.client_s_name),
            onClear = nameOnClear,
        )

        val phone by phoneState
        val phoneOnChange = remember(phoneState) { FieldUpdateCallback(phoneState, 13) }
        val phoneOnClear = remember(phoneState) { ResetStateAction(phoneState, 28) }
        AppHelpers.textFieldContent(
            value = phone,
            modifier = Modifier.padding(top = scaledDp(12)),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
            onValueChange = phoneOnChange,
            label = stringResource(R.string.phone),
            placeholder = stringResource(R.string.client_s_phone_number),
            onClear = phoneOnClear,
        )

        val email by emailState
        // A blank email shows no error; anything else must be a valid address.
        val errorMessage =
            if (email.isBlank() || EmailValidator.isValidEmail(email)) {
                ""
            } else {
                // The resource string is looked up only when the email is non-blank and fails
                // validation.
                stringResource(R.string.invalid_email_format)
            }
        val emailOnChange = remember(emailState) { FieldUpdateCallback(emailState, 14) }
        val emailOnClear = remember(emailState) { ResetStateAction(emailState, 29) }
        AppHelpers.textFieldContent(
            value = email,
            error = errorMessage,
            modifier = Modifier.padding(top = scaledDp(12)),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            onValueChange = emailOnChange,
            label = stringResource(R.string.email),
            placeholder = stringResource(R.string.example_gmail),
            onClear = emailOnClear,
        )

        val addressValue by addressState
        val addressOnChange = remember(addressState) { FieldUpdateCallback(addressState, 15) }
        // The unchecked cast lets the String state go to DelegateSetter; case 0 writes only "", so
        // the state still holds a String after clearing.
        @Suppress("UNCHECKED_CAST")
        val addressOnClear = remember(addressState) { DelegateSetter(addressState as MutableState<Any?>, 0) }
        AppHelpers.textFieldContent(
            value = addressValue,
            modifier = Modifier.padding(top = scaledDp(12)),
            onValueChange = addressOnChange,
            label = stringResource(R.string.address),
            placeholder = stringResource(R.string.address),
            onClear = addressOnClear,
        )

        // The launcher is passed through as is, and no field state is touched here.
        AppButtons.SecondaryButton(
            modifier = Modifier.padding(top = scaledDp(20)),
            text = stringResource(R.string.import_from_contacts),
            onClick = LaunchPickerAction(importContactsLauncher, 2),
        )

        SpacerComponent()

        // Clicks run ConfirmRemoveAction case 0. With isSaved false it calls onRemoveFromInvoice.
        // With isSaved true it sends ClientRequestAction to viewModel with client's id, which is
        // null when client is null, together with onDismissRequest.
        val removeModifier = Modifier.fillMaxWidth()
            .padding(vertical = scaledDp(20))
            .noRippleClickable(
                ConfirmRemoveAction(isSaved, onRemoveFromInvoice, viewModel, client, onDismissRequest, 0),
            )
        // The label follows the same flag as the action: a saved client reads as delete, which is
        // the branch that sends the request event.
        val removeText = if (isSaved) {
            stringResource(R.string.delete_client)
        } else {
            stringResource(R.string.remove_from_invoice)
        }
        // The clickable modifier sits on the text itself, so the whole full-width padded row takes
        // the tap without a ripple.
        EmailValidator.StyledText(
            modifier = removeModifier,
            text = removeText,
            color = AppColors.Black,
            textAlign = TextAlign.Center,
            fontSize = scaledSp(15),
            fontWeight = FontWeight.SemiBold,
        )
    }
}
