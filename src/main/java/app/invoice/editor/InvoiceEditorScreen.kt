package app.invoice.editor

import V.content
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.invoice.edit.UpdateItemAction
import app.invoice.edit.BottomSheetActionHandler
import app.invoice.edit.BottomSheetCallback
import app.invoice.edit.ClearClientAction
import app.invoice.edit.EditInvoiceState
import app.invoice.edit.InvoiceEditContent
import app.invoice.edit.InvoiceEditViewModel
import app.invoice.edit.InvoicePreviewAction
import app.invoice.edit.RemoveItemAction
import app.invoice.edit.SaveInvoiceEffect
import app.invoice.edit.SetAttachmentAction
import app.invoice.edit.SetBusinessInfoAction
import app.invoice.edit.SetPaymentInfoAction
import app.invoice.edit.SetPaymentsAction
import app.invoice.edit.SetSignatureAction
import app.invoice.edit.TaxSelectionCallback
import app.ui.datepicker.DatePickerUiState
import app.ui.picker.FontCompatBase
import app.ui.state.BottomSheetType
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.InvoiceCurrency
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import co.garrebex.base.data.local.dto.item.ItemDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import viewmodel.ViewModelShare

// Reads a result a sub-screen left under key in this entry's saved state (JSON), once.
internal fun <T : Any> NavHostController.consumePopBackStackData(key: String, serializer: KSerializer<T>, onData: (T?) -> Unit) {
    val handle = currentBackStackEntry?.savedStateHandle ?: return
    if (handle.contains(key)) {
        onData(handle.get<String>(key)?.let { runCatching { Json.decodeFromString(serializer.nullable, it) }.getOrNull() })
        handle.remove<String>(key)
    }
}

/** The document the edit form shows: the view model's state with the dates and number held on screen. */
fun EditInvoiceState.toInvoice(issuedDate: Long?, dueDate: Long?, code: String?) = InvoiceDto(
    id, businessInfo, issuedDate, dueDate, code, client, items, discount, discountAmount, discountUnit, subTotal, tax, taxAmount, taxUnit,
    taxType, taxStatus, total, totalDue, payments, paymentInfo, attachment, signature, signatureClient, requestSignatureClient, fromEstimate,
    InvoiceCurrency.US.value, createdAt, System.currentTimeMillis(),
)

/**
 * The invoice or estimate editor (app/invoice/client/EditDialogLambda.kt kind 1 restarts it): the form's states, the
 * sub-screens' results, and the first commit's form (InvoiceEditContent) in the app's scaffold (FontCompatBase's
 * invoiceEditorRoute), which draws the sheet of the form's BottomSheetType with the first commit's callbacks: the item
 * picker adds (BottomSheetActionHandler 1), the client picker and the client sheet set the client (0), the discount
 * sheet sets the discount (BottomSheetCallback 0) or switches it off (2), the tax sheet (TaxSelectionCallback 0), the item sheet updates an item
 * (ItemActionLambda 1) or removes it. The top bar's preview shows the document as the form holds it.
 */
@Composable
fun InvoiceEditorScreen(
    navController: i2.y_2,
    invoice: InvoiceDto?,
    isEstimate: Boolean,
    viewModelShare: ViewModelShare,
    viewModel: InvoiceEditViewModel,
    viewState: EditInvoiceState,
) {
    val issuedDate = rememberSaveable { mutableStateOf(invoice?.issuedDate) }
    val dueDate = rememberSaveable { mutableStateOf(invoice?.dueDate) }
    val code = rememberSaveable { mutableStateOf(invoice?.code) }
    val selectedItemIndex = remember { mutableStateOf<Int?>(null) }
    val showDatePickerIssued = remember { mutableStateOf(false) }
    val showDatePickerDue = remember { mutableStateOf(false) }
    val bottomSheetType = remember { mutableStateOf<BottomSheetType?>(BottomSheetType.None) }
    val isSubmitting = rememberSaveable { mutableStateOf(true) }
    LaunchedEffect(Unit) {
        // The route's copy carries no images: the logo and photos the detail put in the share go back into the form's document.
        val loaded = invoice?.copy(businessInfo = invoice.businessInfo?.run { copy(logo = viewModelShare.logo.value ?: logo) },
            attachment = invoice.attachment?.run { copy(photo = viewModelShare.attachmentPhoto.value ?: photo) },
            signatureOwner = invoice.signatureOwner?.run { copy(photo = viewModelShare.signaturePhoto.value ?: photo) })
        SaveInvoiceEffect(viewModel, loaded, isEstimate, isSubmitting, derivedStateOf { invoice?.businessInfo?.businessName },
            derivedStateOf { invoice?.attachment?.description }, derivedStateOf { null }).run()
    }
    navController.consumePopBackStackData("business_info_pop_back_stack_data_key", BusinessInfoDto.serializer()) { viewModel.reduce(SetBusinessInfoAction(it)) }
    navController.consumePopBackStackData("payment_info_pop_back_stack_data_key", PaymentInfoDto.serializer()) { viewModel.reduce(SetPaymentInfoAction(it)) }
    navController.consumePopBackStackData("attachment_pop_back_stack_data_key", AttachmentDto.serializer()) { viewModel.reduce(SetAttachmentAction(it)) }
    navController.consumePopBackStackData("signature_pop_back_stack_data_key", SignatureDto.serializer()) { viewModel.reduce(SetSignatureAction(it)) }
    navController.consumePopBackStackData("payments_pop_back_stack_data_key", PaymentsDto.serializer()) { viewModel.reduce(SetPaymentsAction(it)) }
    val datePickerState = remember { derivedStateOf { DatePickerUiState(if (showDatePickerIssued.value) issuedDate.value else dueDate.value) } }
    val document = viewState.toInvoice(issuedDate.value, dueDate.value, code.value)
    @Suppress("UNCHECKED_CAST")
    val sheetType = bottomSheetType as MutableState<BottomSheetType>
    val closeSheet = { bottomSheetType.value = BottomSheetType.None }
    val selectedItem = selectedItemIndex.value?.let { viewState.items.getOrNull(it) }
    // The form's add-item click opens the scaffold's item picker; its client click the client picker, or, once the
    // document has a client, the first commit's client sheet (UiHelpers.ClientBottomSheet: edit it, remove it).
    val mode = when (bottomSheetType.value) {
        BottomSheetType.AddItem -> BottomSheetType.SelectItem
        BottomSheetType.Client -> if (viewState.client == null) BottomSheetType.SelectClient else BottomSheetType.EditClient
        else -> bottomSheetType.value
    }
    // An estimate's preview is headed and totalled as one: the document without the estimate's id, as its detail hands it.
    val topBar: (Any?, Any?) -> Unit = { composer, _ ->
        (composer as androidx.compose.runtime.Composer).content {
            Row(Modifier.fillMaxWidth(), Arrangement.End) {
                TextButton(InvoicePreviewAction(viewModelShare, if (isEstimate) document.copy(id = null) else document, navController, 1)) { Text(stringResource(R.string.preview)) }
            }
        }
    }
    val content: (Any?, Any?, Any?) -> Unit = { padding, composer, _ ->
        (composer as androidx.compose.runtime.Composer).content {
            InvoiceEditContent(padding as PaddingValues, issuedDate, dueDate, isEstimate, viewState, code, selectedItemIndex, navController,
                showDatePickerIssued, bottomSheetType, viewModel, showDatePickerDue, datePickerState)
        }
    }
    FontCompatBase.invoiceEditorRoute(
        null, navController, viewModel, 0L, true, false, topBar, null, null, null, null, 2, false, false,
        selectedItem, document, viewState.discount, viewState.discountUnit, viewState.client, mode,
        BottomSheetActionHandler(viewModel, sheetType, 1), closeSheet, null, BottomSheetActionHandler(viewModel, sheetType, 0), null,
        BottomSheetCallback(viewModel, sheetType, 0),
        BottomSheetActionHandler(viewModel, sheetType, 2), TaxSelectionCallback(viewModel, sheetType, 0) as (Any?, Any?, Any?, Any?) -> Any?,
        { item -> selectedItemIndex.value?.let { viewModel.reduce(UpdateItemAction(it, item as ItemDto)) }; closeSheet() },
        { selectedItemIndex.value?.let { viewModel.reduce(RemoveItemAction(it)) }; closeSheet() },
        { viewModel.reduce(ClearClientAction()); closeSheet() }, BottomSheetActionHandler(viewModel, sheetType, 0), null, content,
        currentComposer, 0, 0, 0, 0,
        // Left at their defaults: the background (8), the bottom bar (0x80), the floating button (0x400) and its place
        // (0x800); the view model, the invoice's values and the callbacks are given.
        0x8 or 0x80 or 0x400 or 0x800, 0,
    )
}

/** The edit route's content: the editor on the edit view model's state (the view model the route's, hiltViewModel's by default). */
@Composable
fun InvoiceEditorRoute(
    navController: i2.y_2,
    invoice: InvoiceDto?,
    isEstimate: Boolean,
    viewModelShare: ViewModelShare,
    viewModel: InvoiceEditViewModel = androidx.hilt.navigation.compose.hiltViewModel(),
) {
    val state = viewModel.viewState.collectAsState().value as EditInvoiceState
    InvoiceEditorScreen(navController, invoice, isEstimate, viewModelShare, viewModel, state)
}
