package app.estimate.invoice

import V.content
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavHostController
import app.invoice.edit.BottomSheetCallback
import app.invoice.edit.TaxSelectionCallback
import app.invoice.editor.consumePopBackStackData
import app.ui.datepicker.DatePickerUiState
import app.ui.picker.FontCompatBase
import app.ui.state.BottomSheetType
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import co.garrebex.base.data.local.dto.item.ItemDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto

/**
 * The new invoice or estimate form (NewInvoiceScreen) with the states it writes: dates (issued today), number, the
 * date sheet opened on the date it changes. [requiresSubscription] sends create to the paywall instead. As on the edit
 * form, the form sits in the app's scaffold (FontCompatBase's invoiceEditorRoute), which draws the sheet the form asked
 * for (LocalNewInvoiceSheet, while the form's isClientSheetOpen is up) with the first commit's new-form callbacks: the
 * item picker adds an item (ClientSelectAction 1), the client picker and the client sheet set the client (0), the discount
 * sheet switches the discount off (2) or sets it (BottomSheetCallback 1), the tax sheet (TaxSelectionCallback
 * 1); the item sheet updates or removes the item, the client sheet clears the client. The results of
 * business info, payments, payment info, attachment and signature are read back into the view model.
 */
@Composable
fun NewInvoiceContent(navController: NavHostController, isEstimate: Boolean, requiresSubscription: Boolean, viewModel: NewInvoiceViewModel) {
    val state by viewModel.viewState.collectAsState()
    val invoiceDate = rememberSaveable { mutableStateOf<Long?>(System.currentTimeMillis()) }
    val dueDate = rememberSaveable { mutableStateOf<Long?>(null) }
    val invoiceNumber = rememberSaveable { mutableStateOf<String?>(null) }
    val showDatePicker = remember { mutableStateOf(false) }
    val showDialog = remember { mutableStateOf(false) }
    val isClientSheetOpen = remember { mutableStateOf(false) }
    val requestSignatureClient = remember { mutableStateOf(false) }
    val showPaymentSheet = remember { mutableStateOf(false) }
    val sheetConfig = remember { mutableStateOf(DatePickerUiState(null)) }
    val sheet = remember { NewInvoiceSheet(mutableStateOf(BottomSheetType.None), mutableStateOf(null)) }
    LaunchedEffect(showDialog.value, showPaymentSheet.value) {
        sheetConfig.value = DatePickerUiState(if (showDialog.value) invoiceDate.value else dueDate.value)
    }
    navController.consumePopBackStackData("business_info_pop_back_stack_data_key", BusinessInfoDto.serializer()) { viewModel.handleIntent(BusinessInfoSelected(it)) }
    navController.consumePopBackStackData("payment_info_pop_back_stack_data_key", PaymentInfoDto.serializer()) { viewModel.handleIntent(PaymentInfoSelected(it)) }
    navController.consumePopBackStackData("attachment_pop_back_stack_data_key", AttachmentDto.serializer()) { viewModel.handleIntent(AttachmentSelected(it)) }
    navController.consumePopBackStackData("signature_pop_back_stack_data_key", SignatureDto.serializer()) { viewModel.handleIntent(SignatureOwnerSelected(it)) }
    navController.consumePopBackStackData("payments_pop_back_stack_data_key", PaymentsDto.serializer()) { viewModel.handleIntent(PaymentsChanged(it)) }
    @Suppress("UNCHECKED_CAST")
    val sheetType = sheet.type as MutableState<BottomSheetType>
    val closeSheet = { sheet.type.value = BottomSheetType.None; isClientSheetOpen.value = false }
    val itemIndex = sheet.itemIndex.value
    // The form's add-item click opens the scaffold's item picker; its client click the client picker, or, once the
    // document has a client, the first commit's client sheet (UiHelpers.ClientBottomSheet: edit it, remove it).
    val mode = if (!isClientSheetOpen.value) BottomSheetType.None else when (sheet.type.value) {
        BottomSheetType.AddItem -> BottomSheetType.SelectItem
        BottomSheetType.Client -> if (state.client == null) BottomSheetType.SelectClient else BottomSheetType.EditClient
        else -> sheet.type.value
    }
    val setClient = ClientSelectAction(viewModel, sheetType, 0)
    val content: (Any?, Any?, Any?) -> Unit = { padding, composer, _ ->
        (composer as androidx.compose.runtime.Composer).content {
            CompositionLocalProvider(LocalNewInvoiceSheet provides sheet) {
                NewInvoiceScreen(invoiceDate, dueDate, isEstimate, state, invoiceNumber, showDatePicker, navController, showDialog, isClientSheetOpen,
                    requiresSubscription, viewModel, requestSignatureClient, showPaymentSheet, sheetConfig)(padding as PaddingValues)
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    FontCompatBase.invoiceEditorRoute(
        null, navController, viewModel, 0L, true, false, null, null, null, null, null, 2, false, false,
        itemIndex?.let { state.items.getOrNull(it) }, null, state.discount, state.discountUnit, state.client, mode,
        ClientSelectAction(viewModel, sheetType, 1), closeSheet, null, setClient, null,
        BottomSheetCallback(viewModel, sheetType, 1),
        ClientSelectAction(viewModel, sheetType, 2),
        { tax, unit, type, status -> TaxSelectionCallback(viewModel, sheetType, 1)(tax as Double, unit as String, type as String, status as String); closeSheet() },
        { item -> sheet.itemIndex.value?.let { viewModel.handleIntent(UpdateItemIntent(it, item as ItemDto)) }; closeSheet() },
        { sheet.itemIndex.value?.let { viewModel.handleIntent(RemoveItemIntent(it)) }; closeSheet() },
        { viewModel.handleIntent(ClearClientIntent()); closeSheet() }, setClient, null, content,
        currentComposer, 0, 0, 0, 0,
        // Left at their defaults: the background (8), the top bar (0x40), the bottom bar (0x80), the floating button
        // (0x400) and its place (0x800); the view model, the form's values and the callbacks are given.
        0x8 or 0x40 or 0x80 or 0x400 or 0x800, 0,
    )
}
