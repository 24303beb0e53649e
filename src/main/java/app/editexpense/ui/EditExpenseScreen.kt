package app.editexpense.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.navigation.NavHostController
import androidx.hilt.navigation.compose.hiltViewModel
import app.common.DatePickerDialog
import app.events.ExpenseFieldIcons
import app.invoice.attachment.photoFromUri
import app.ui.components.AppTextField
import app.ui.datepicker.DatePickerUiState
import app.ui.scaffold.AppScaffold
import app.ui.text.AppText
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import com.bumptech.glide.c_2
import expense.viewmodel.ExpenseSelected
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * The edit-expense form (route edit_expense): the route's expense in the form's fields; save hands them to the view
 * model as SaveExpenseEffect, which stores them under the expense's id and goes back.
 */
@Composable
fun EditExpenseScreen(navController: NavHostController, expense: ExpenseDto?, viewModel: ExpenseViewModel = hiltViewModel()) {
    val context = LocalContext.current
    LaunchedEffect(expense) { expense?.let { viewModel.handleEffect(ExpenseSelected(it)) } }
    val merchant = remember { mutableStateOf(expense?.merchant.orEmpty()) }
    val date = remember { mutableStateOf(expense?.date) }
    val tax = remember { mutableStateOf(expense?.tax?.toString().orEmpty()) }
    val total = remember { mutableStateOf(expense?.total?.toString().orEmpty()) }
    val attachment = remember { mutableStateOf(expense?.attachment.orEmpty()) }
    val notes = remember { mutableStateOf(expense?.otherInformation.orEmpty()) }
    val showDate = remember { mutableStateOf(false) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let { attachment.value = photoFromUri(context, it).orEmpty() }
    }
    val amount = KeyboardOptions(keyboardType = KeyboardType.Decimal)
    AppScaffold(navController) { padding ->
        Column(Modifier.padding(padding)) {
            AppText(stringResource(R.string.edit_expense), Modifier.padding(horizontal = scaledDp(12)), fontSize = scaledSp(22), fontWeight = FontWeight.SemiBold)
            Column(Modifier.verticalScroll(rememberScrollState()).weight(1f).padding(horizontal = scaledDp(12), vertical = scaledDp(20))) {
                AppTextField(merchant.value, { merchant.value = it }, label = stringResource(R.string.merchant), placeholder = stringResource(R.string.merchant))
                c_2.f(Modifier.padding(top = scaledDp(20)), date.value) { showDate.value = true }
                AppTextField(tax.value, { tax.value = it }, Modifier.padding(top = scaledDp(20)), stringResource(R.string.tax), "0", amount, trailingIcon = ExpenseFieldIcons.tax)
                AppTextField(total.value, { total.value = it }, Modifier.padding(top = scaledDp(20)), stringResource(R.string.total), "0", amount, trailingIcon = ExpenseFieldIcons.total)
                c_2.c(Modifier.padding(top = scaledDp(20)), attachment.value,
                    { launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }, { attachment.value = "" })
                AppTextField(notes.value, { notes.value = it }, Modifier.padding(top = scaledDp(20)), stringResource(R.string.other_information),
                    stringResource(R.string.notes), minLines = 3, minHeight = scaledDp(70))
            }
            c_2.o(stringResource(R.string.save)) {
                viewModel.handleEffect(SaveExpenseEffect(merchant.value, date.value, tax.value.toDoubleOrNull() ?: 0.0,
                    total.value.toDoubleOrNull() ?: 0.0, attachment.value, notes.value, navController))
            }
        }
        if (showDate.value) DatePickerDialog(DatePickerUiState(date.value), { date.value = it; showDate.value = false }, { showDate.value = false })
    }
}
