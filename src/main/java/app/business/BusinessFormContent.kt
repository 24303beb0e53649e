/*
 * Builds the scrolling body of the business-info form as a composable lambda that the caller
 * places wherever a content slot taking PaddingValues is expected. The name, contact and website
 * fields read and write MutableState holders passed in by the caller, so typed values live outside
 * this code and the caller decides when to use them. The logo and address are shown from uiState,
 * and their changes go through BusinessInfoViewModel. Removing the logo is the one action that
 * updates both the view model and the caller's local state in a single step.
 */
package app.business

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.navigation.NavHostController
import app.createaccount.EmailValidator
import app.premium.SubscriptionViewModel
import app.remoteconfig.SubscriptionPackage
import app.ui.components.AppTextField
import app.ui.utils.sdp
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * Returning a lambda instead of emitting UI directly lets the caller hand this form to a layout as
 * its content parameter while keeping every state holder owned outside.
 */
internal fun businessInfoContent(
    uiState: BusinessInfoUiState,
    businessName: MutableState<String>,
    name: MutableState<String>,
    phone: MutableState<String>,
    email: MutableState<String>,
    website: MutableState<String>,
    imagePicker: ActivityResultLauncher<String>,
    viewModel: BusinessInfoViewModel,
    logoUri: MutableState<Uri?>,
    logoBitmap: MutableState<Bitmap?>
): @Composable (PaddingValues) -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(12.sdp)
            .imePadding()
    ) {
        BusinessLogoSection(
            uiState.logo,
            { imagePicker.launch("image/*") },
            {
                // The view model copy, the local uri and the local bitmap are all cleared
                // together, so none of the three still holds the old logo after removal.
                viewModel.removeLogo()
                logoUri.value = null
                logoBitmap.value = null
            }
        )

        // The clear action writes an empty string to the same state holder that onValueChange
        // updates, so typing and clearing both change the caller's value the same way.
        AppTextField(
            modifier = Modifier.padding(top = 20.sdp),
            label = stringResource(id = R.string.business_name),
            placeholder = stringResource(id = R.string.business_name),
            value = businessName.value,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            onValueChange = { businessName.value = it },
            onClearClick = { businessName.value = "" }
        )

        // Every field sets ImeAction.Next, so the keyboard action key moves focus onward instead
        // of submitting the form.
        AppTextField(
            modifier = Modifier.padding(top = 20.sdp),
            label = stringResource(id = R.string.name),
            placeholder = stringResource(id = R.string.name),
            value = name.value,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            onValueChange = { name.value = it },
            onClearClick = { name.value = "" }
        )

        // The phone keyboard type only changes the input layout; unlike email, no format check
        // runs, so any text is kept as typed.
        AppTextField(
            modifier = Modifier.padding(top = 20.sdp),
            label = stringResource(id = R.string.phone),
            placeholder = stringResource(id = R.string.phone),
            value = phone.value,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Next
            ),
            onValueChange = { phone.value = it },
            onClearClick = { phone.value = "" }
        )

        // The error is recomputed from the current value on each recomposition, so it appears or
        // clears while the user types, with no separate validation step.
        AppTextField(
            modifier = Modifier.padding(top = 20.sdp),
            label = stringResource(id = R.string.email),
            placeholder = stringResource(id = R.string.email),
            value = email.value,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            // A blank e-mail is allowed; only a filled-in one is validated.
            error = if (email.value.isNotBlank() && !EmailValidator.isValid(email.value)) {
                stringResource(id = R.string.invalid_email_format)
            } else {
                ""
            },
            onValueChange = { email.value = it },
            onClearClick = { email.value = "" }
        )

        // The website is stored exactly as typed, since this form applies no URL check.
        AppTextField(
            modifier = Modifier.padding(top = 20.sdp),
            label = stringResource(id = R.string.website),
            placeholder = stringResource(id = R.string.website),
            value = website.value,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            onValueChange = { website.value = it },
            onClearClick = { website.value = "" }
        )

        // The address is drawn from uiState.address and edits go only to updateAddress, so a
        // change becomes visible here only once the view model reflects it in uiState.
        BusinessAddressSection(
            Modifier.padding(top = 20.sdp),
            uiState.address,
            { viewModel.updateAddress(it) }
        )
    }
}
