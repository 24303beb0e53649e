package app.invoice.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.client.ClientViewModel
import app.invoice.ui.itemPickerSheet
import androidx.compose.material3.rememberModalBottomSheetState
import co.garrebex.base.data.local.dto.invoice.TaxStatus
import co.garrebex.base.data.local.dto.invoice.TaxType
import co.garrebex.base.data.local.dto.invoice.TaxUnit
import co.garrebex.base.data.local.dto.item.DiscountUnit
import app.sheets.SelectClientSheet
import app.ui.datepicker.DatePickerUiState
import app.ui.state.BottomSheetType
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

// Reads a result a sub-screen left under key in this entry's saved state (JSON), once.
private fun <T : Any> NavHostController.consumePopBackStackData(key: String, serializer: KSerializer<T>, onData: (T?) -> Unit) {
    val handle = currentBackStackEntry?.savedStateHandle ?: return
    if (handle.contains(key)) {
        onData(handle.get<String>(key)?.let { runCatching { Json.decodeFromString(serializer.nullable, it) }.getOrNull() })
        handle.remove<String>(key)
    }
}

/**
 * Edit an invoice or estimate (route edit_invoice's body: T3.RouteScreenContent 3 decodes EditInvoiceArg and calls it
 * through invoice.ui.helpers.i_2.f with the invoice and isEstimate): loads it into the form once, applies
 * what the sub-screens hand back, opens the client, item, discount and tax sheets and the date picker, saves through
 * InvoiceEditContent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditInvoiceScreen(
    navController: NavHostController,
    invoice: InvoiceDto?,
    isEstimateArg: Boolean?,
    viewModel: InvoiceEditViewModel = hiltViewModel(),
    clientViewModel: ClientViewModel = hiltViewModel(),
    viewModelShare: viewmodel.ViewModelShare? = null,
) {
    val isEstimate = isEstimateArg == true
    val state by viewModel.viewState.collectAsState()
    val issuedDate = rememberSaveable { mutableStateOf(invoice?.issuedDate) }
    val dueDate = rememberSaveable { mutableStateOf(invoice?.dueDate) }
    val code = rememberSaveable { mutableStateOf(invoice?.code) }
    val selectedItemIndex = remember { mutableStateOf<Int?>(null) }
    val showDatePickerIssued = remember { mutableStateOf(false) }
    val showDatePickerDue = remember { mutableStateOf(false) }
    val bottomSheetType = remember { mutableStateOf<BottomSheetType?>(BottomSheetType.None) }
    val isSubmitting = rememberSaveable { mutableStateOf(true) }
    LaunchedEffect(Unit) {
        SaveInvoiceEffect(viewModel, invoice, isEstimate, isSubmitting, derivedStateOf { invoice?.businessInfo?.businessName },
            derivedStateOf { invoice?.attachment?.description }, derivedStateOf { null }).run()
    }
    navController.consumePopBackStackData("business_info_pop_back_stack_data_key", BusinessInfoDto.serializer()) { viewModel.reduce(SetBusinessInfoAction(it)) }
    navController.consumePopBackStackData("payment_info_pop_back_stack_data_key", PaymentInfoDto.serializer()) { viewModel.reduce(SetPaymentInfoAction(it)) }
    navController.consumePopBackStackData("attachment_pop_back_stack_data_key", AttachmentDto.serializer()) { viewModel.reduce(SetAttachmentAction(it)) }
    navController.consumePopBackStackData("signature_pop_back_stack_data_key", SignatureDto.serializer()) { viewModel.reduce(SetSignatureAction(it)) }
    navController.consumePopBackStackData("payments_pop_back_stack_data_key", PaymentsDto.serializer()) { viewModel.reduce(SetPaymentsAction(it)) }
    val datePickerState = remember { derivedStateOf { DatePickerUiState(if (showDatePickerIssued.value) issuedDate.value else dueDate.value) } }
    // The top bar's preview (InvoicePreviewAction kind 1): the logo and photos go through the shared view model.
    Scaffold(topBar = { viewModelShare?.let { share ->
        Row(Modifier.fillMaxWidth(), Arrangement.End) { TextButton(InvoicePreviewAction(share, invoice, navController, 1)) { Text(stringResource(R.string.preview)) } }
    } }) { padding ->
        InvoiceEditContent(padding, issuedDate, dueDate, isEstimate, state as EditInvoiceState, code, selectedItemIndex, navController,
            showDatePickerIssued, bottomSheetType, viewModel, showDatePickerDue, datePickerState)
    }
    if (bottomSheetType.value == BottomSheetType.Client) {
        val clients by clientViewModel.viewState.collectAsState()
        SelectClientSheet(clientViewModel, clients, { bottomSheetType.value = BottomSheetType.None },
            BottomSheetActionHandler(viewModel, bottomSheetType as androidx.compose.runtime.MutableState<BottomSheetType>, 0))
    }
    val form = state as EditInvoiceState
    val closeSheet = { bottomSheetType.value = BottomSheetType.None }
    when (bottomSheetType.value) {
        BottomSheetType.AddItem -> itemPickerSheet(rememberModalBottomSheetState(skipPartiallyExpanded = true), invoice, closeSheet,
            BottomSheetActionHandler(viewModel, bottomSheetType as MutableState<BottomSheetType>, 1))
        BottomSheetType.Discount -> AmountSheet(R.string.discount, form.discount, listOf(DiscountUnit.entries.map { it.id to it.title }),
            listOf(form.discountUnit), closeSheet) { value, ids -> closeSheet(); viewModel.reduce(SetDiscountAction(value, ids[0])) }
        BottomSheetType.Tax -> AmountSheet(R.string.tax, form.tax, listOf(TaxType.entries.map { it.id to it.title }, TaxStatus.entries.map { it.id to it.title }),
            listOf(form.taxType, form.taxStatus), closeSheet) { value, ids ->
            TaxSelectionCallback(viewModel, bottomSheetType as MutableState<BottomSheetType>, 0)(value, TaxUnit.PERCENT.id, ids[0], ids[1])
        }
        else -> {}
    }
}
