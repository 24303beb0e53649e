/*
 * Renders a scrollable client form whose four text fields read from and write straight back into
 * MutableState holders owned by the caller, so the caller sees each edit without a callback of its
 * own. Each field's clear action resets its state to an empty string. The email field's error text
 * is worked out again from the current value on every recomposition. A control bound to
 * isSaveChecked is added only when isSave is false. A final button starts the contacts launcher,
 * and any result comes back wherever that launcher was registered.
 */
package client.editor

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.buttons.AppHelpers
import app.createaccount.EmailValidator
import app.ui.common.TextActionButton
import app.ui.utils.scaledDp
import com.bumptech.glide.d_2
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * This class stores nothing beyond the holders it receives, so typed text lasts only as long as
 * the caller keeps the same MutableState instances across recompositions.
 */
class ClientFormScreen(
    private val nameState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val addressState: MutableState<String>,
    private val isSave: Boolean,
    private val isSaveChecked: MutableState<Boolean>,
    private val contactsLauncher: ActivityResultLauncher<Void?>
) {
    @Composable
    operator fun invoke() {
        // rememberScrollState keeps the scroll offset across recompositions, so a redraw triggered
        // by typing does not jump the column back to the top.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(vertical = scaledDp(12))
        ) {
            // Name, phone and email request a Next key on the keyboard. Address passes no
            // KeyboardOptions, so it keeps whatever default textFieldContent uses.
            AppHelpers.textFieldContent(
                nameState.value,
                labelText = stringResource(id = R.string.bill_to),
                placeholderText = stringResource(R.string.client_s_name),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                onValueChange = { nameState.value = it },
                onClear = { nameState.value = "" }
            )

            // KeyboardType.Phone only changes which keyboard is offered. Nothing here restricts or
            // checks the phone text.
            AppHelpers.textFieldContent(
                phoneState.value,
                labelText = stringResource(R.string.phone),
                placeholderText = stringResource(R.string.client_s_phone_number),
                modifier = Modifier.padding(top = scaledDp(12)),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
                onValueChange = { phoneState.value = it },
                onClear = { phoneState.value = "" }
            )

            // An empty or whitespace-only value gets an empty error text, so an untouched field is
            // never reported. For example, "  " yields "". Any other value gets the invalid-format
            // message only when EmailValidator.isValid returns false for it.
            AppHelpers.textFieldContent(
                text = emailState.value,
                modifier = Modifier.padding(top = scaledDp(12)),
                labelText = stringResource(id = R.string.email),
                errorText = if (emailState.value.isBlank() ||
                    EmailValidator.isValid(emailState.value)
                ) {
                    ""
                } else stringResource(id = R.string.invalid_email_format),
                placeholderText = stringResource(id = R.string.example_gmail),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                onValueChange = { emailState.value = it },
                onClear = { emailState.value = "" }
            )

            AppHelpers.textFieldContent(
                addressState.value,
                modifier = Modifier.padding(top = scaledDp(12)),
                labelText = stringResource(R.string.address),
                placeholderText = stringResource(R.string.address),
                onValueChange = { addressState.value = it },
                onClear = { addressState.value = "" }
            )

            // When isSave is true nothing on this screen can change isSaveChecked, so it keeps
            // whatever value the caller gave it.
            if (!isSave) {
                // The checked value is read from isSaveChecked and every change is written back
                // into it, the same two-way binding the text fields use.
                d_2.k(
                    modifier = Modifier
                        .padding(top = scaledDp(20))
                        .background(Color.Transparent),
                    checkboxColor = Color.Transparent,
                    padding = PaddingValues(0.dp),
                    text = stringResource(R.string.save_to_my_clients),
                    isChecked = isSaveChecked.value,
                    onCheckedChange = { isSaveChecked.value = it }
                )
            }

            // The launcher's input type is Void?, so null is the only argument it can take. The
            // picked contact is handled by the launcher's result callback, which this class never
            // sees.
            TextActionButton(
                modifier = Modifier.padding(top = scaledDp(20)),
                text = stringResource(id = R.string.import_from_contacts)
            ) { contactsLauncher.launch(null) }
        }
    }
}
