/*
 * The payment-info form keeps the e-mail, business name and other information in remembered
 * states, seeded from the record passed in by PaymentInfoField kinds 0, 1 and 2. Validity is
 * recomputed from the e-mail on every composition. It both enables the check button and decides
 * whether the e-mail field shows its error. On its first composition the form puts the incoming
 * record into the view model's state. The check then gives FormSubmitAction the view model, the
 * nav controller and all three states.
 */
package app.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.compose.content2.FormSubmitAction
import app.createaccount.EmailValidator
import app.ui.buttons.AppHelpers
import app.ui.scaffold.AppScaffold
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R

// The payment-info form: payment e-mail (blank or a valid address), business name, other information; the check
// saves them (the view model hands the record back to the previous screen and returns there).
@Suppress("UNCHECKED_CAST")
@Composable
fun PaymentInfoScreen(navController: NavHostController, paymentInfo: PaymentInfoDto?, viewModel: PaymentInfoViewModel = hiltViewModel()) {
    // remember runs the seed only once, so a different paymentInfo on a later composition does not
    // reset what was typed. The unchecked cast assumes PaymentInfoField returns a
    // MutableState<String>.
    val email = remember { PaymentInfoField(paymentInfo, 0).invoke() as MutableState<String> }
    val businessName = remember { PaymentInfoField(paymentInfo, 1).invoke() as MutableState<String> }
    val other = remember { PaymentInfoField(paymentInfo, 2).invoke() as MutableState<String> }
    // A blank e-mail counts as valid, so the form can be saved with no e-mail at all.
    // Whitespace-only text such as three spaces is also blank and passes.
    val valid = email.value.isBlank() || EmailValidator.isValid(email.value)
    // Keyed on Unit, this runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.setViewState(PaymentInfoState(paymentInfo)) }
    AppScaffold(navController, topBar = {
        Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.payment_information), Modifier.weight(1f), fontSize = 18.sp)
            // The first-commit save (FormSubmitAction kind 2): the three fields and the nav controller to the view model.
            IconButton(onClick = FormSubmitAction(viewModel, navController, email as MutableState<Any?>, businessName as MutableState<Any?>, other as MutableState<Any?>, 2), enabled = valid) {
                Icon(Icons.Default.Check, contentDescription = stringResource(R.string.save))
            }
        }
    }) { padding ->
        Column(Modifier.padding(padding).padding(12.dp)) {
            // Each keystroke writes the state, which recomposes the form, recomputes valid and so
            // updates both the error text and the check button's enabled flag.
            AppHelpers.textFieldContent(textValue = email.value, onValueChange = { email.value = it }, labelText = stringResource(R.string.payment_email),
                errorText = if (valid) null else stringResource(R.string.invalid_email_format))
            AppHelpers.textFieldContent(textValue = businessName.value, onValueChange = { businessName.value = it }, labelText = stringResource(R.string.business_name))
            // singleLine false lets the other information wrap over several lines.
            AppHelpers.textFieldContent(textValue = other.value, onValueChange = { other.value = it }, labelText = stringResource(R.string.other_information), singleLine = false)
        }
    }
}
