/*
 * ClickAction packs many different no-argument click callbacks into one Function0 object, with
 * kind choosing the branch that invoke runs. Each branch casts the three untyped slots first,
 * second and third to the types it expects, so a value placed in the wrong slot fails with
 * ClassCastException only when the click fires. The secondary constructors only reorder their
 * arguments into those slots, and two of them fix kind to 11 and 4. Any kind outside 0 to 13 falls
 * into the date-picker branch, and invoke returns Unit on every path that completes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.invoice.attachment

import T.Y0_2
import V.Q
import Pb.b
import Pb.d
import T.b
import i2.i
import i2.l
import i2.n
import V.e
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState
import app.business.BusinessFormState
import app.business.DismissEvent
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.estimate.toInvoiceDto
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import editexpense.ClearAttachmentEvent
import app.editexpense.ui.ExpenseViewModel
import app.estimate.DataRefreshedEvent
import app.estimate.EstimateDetailViewModel
import app.nav.graph.y_2
import app.invoice.actions.InvoiceViewModel
import app.invoice.actions.NavigateAction
import app.invoice.edit.InvoiceEditViewModel
import app.invoice.edit.RemoveItemAction
import app.estimate.invoice.NewInvoiceViewModel
import app.estimate.invoice.RemoveItemIntent
import app.preview.PreviewArg
import app.remoteconfig.SubscriptionPackage
import app.expense.screen2.DocumentScanViewModel
import scan.LaunchScannerEvent
import share.ViewModelShare
import app.ui.state.BaseViewModel
import app.ui.state.BottomSheetType

/**
 * Click handler shared by several screens; [kind] selects the action and
 * what [first], [second] and [third] hold.
 */
class ClickAction private constructor(
 val kind: Int,
 val first: Any?,
 val second: Any?,
 val third: Any?,
) : Function0<Any?> {

 /**
  * Puts viewModelShare in first, target in second and navController in third, the layout that
  * kinds 7 and 9 read.
  */
 constructor(viewModelShare: ViewModelShare, target: Any?, navController: y_2, kind: Int) :
  this(kind, viewModelShare, target, navController)

 /**
  * The callback goes into second and the package into third, matching the casts in branch 11.
  */
 constructor(selectedItem: Q<*>, thisItem: SubscriptionPackage, onPressed: Function1<*, *>) :
  this(11, selectedItem, onPressed, thisItem)

 /**
  * The sheet state goes into first and the view model into second, the layout that kinds 8 and 12
  * expect.
  */
 constructor(viewModel: BaseViewModel<*, *, *>, navController: y_2, bottomSheetState: Q<*>, kind: Int) :
  this(kind, bottomSheetState, viewModel, navController)

 /**
  * Maps idDiscountUnit to first, discount to second and onDoneClick to third for branch 4.
  */
 constructor(
  onDoneClick: Function2<*, *, *>,
  discount: ParcelableSnapshotMutableDoubleState,
  idDiscountUnit: Q<*>,
 ) : this(4, idDiscountUnit, discount, onDoneClick)

 /**
  * The argument order differs from the slot order: the value for third comes first and kind comes
  * last.
  */
 constructor(third: Any?, first: Any?, second: Any?, kind: Int) :
  this(kind, first, second, third)

 override fun invoke(): Any? {
  when (kind) {
   0 -> {
    val navController = third as y_2
    val photoState = first as Q<*>
    val descriptionState = second as Q<*>
    // Both values are cast to non-null String, so a null photo or description throws before
    // anything is stored.
    val photo = photoState.value as String
    val description = descriptionState.value as String
    val attachment = AttachmentDto(photo, description)

    // The attachment is stored under the key before n() runs. If i() returns null, the safe calls
    // skip storing and n() still runs.
    navController.i()
     ?.savedStateHandle
     ?.set(
      "attachment_pop_back_stack_data_key",
      Pb.c_2.d.b(
       android.support.v4.media.session.b_2.L(AttachmentDto.serializer()),
       attachment,
      ),
     )

    navController.n()
   }

   1 -> {
    val viewModel = third as AttachmentViewModel
    val tempUri = first as Q<Uri?>
    val photo = second as Q<String>

    // Resets both the pending URI and the photo path before the view model receives
    // ClearPhotoEvent.
    tempUri.value = null
    photo.value = ""
    viewModel.onEvent(ClearPhotoEvent())
   }

   2 -> {
    val clientDto = third as ClientDto
    val selectedClient = first as Q<ClientDto?>
    val showBottomSheetEditClient = second as Q<Boolean>
    // The client is assigned before the flag is raised, so the sheet never opens with a stale
    // selection.
    selectedClient.value = clientDto
    showBottomSheetEditClient.value = true
   }

   3 -> {
    val viewModel = third as BusinessFormState
    val tempUri = first as Q<Uri?>
    val logo = second as Q<String>

    // Uses the same reset order as kind 1, applied to the business logo.
    tempUri.value = null
    logo.value = ""
    viewModel.onEvent(DismissEvent())
   }

   4 -> {
    val onDoneClick = third as Function2<Double, String, Unit>
    val state = second as ParcelableSnapshotMutableDoubleState
    val idDiscountUnit = first as Q<String>
    // If e() yields 10.0 and the unit holds "%", the call is onDoneClick(10.0, "%").
    onDoneClick(state.e(), idDiscountUnit.value)
   }

   5 -> {
    val viewModel = third as ExpenseViewModel
    val tempUri = first as Q<Uri?>
    val attachment = second as Q<String>
    // Uses the same clearing pattern as kinds 1 and 3, but the view model is notified through
    // handleEffect.
    tempUri.value = null
    attachment.value = ""
    viewModel.handleEffect(ClearAttachmentEvent())
   }

   6 -> {
    val viewModel = third as InvoiceEditViewModel
    val selectedItemIndex = first as Q<Int>
    val bottomSheetType = second as Q<BottomSheetType>

    // The index is read when the click fires, and the removal is dispatched before the sheet type
    // is reset.
    viewModel.reduce(RemoveItemAction(selectedItemIndex.value))
    bottomSheetType.value = BottomSheetType.None
   }

   7 -> {
    val viewModelShare = first as ViewModelShare
    val estimate = second as EstimateDto?
    val navController = third as y_2

    // With a null estimate, all three setters receive null.
    viewModelShare.setLogo(estimate?.businessInfo?.logo)
    viewModelShare.setAttachmentPhoto(estimate?.attachment?.photo)
    viewModelShare.setSignaturePhoto(estimate?.signatureOwner?.photo)

    val attachment = estimate?.attachment
    val businessInfo = estimate?.businessInfo
    val signatureOwner = estimate?.signatureOwner

    // A null estimate yields a null invoiceDto wrapped in PreviewArg. Only
    // IllegalArgumentException is caught. If it comes from serialization, o() runs and m() and l()
    // are skipped. If it comes from l(), both m() and o() have run.
    try {
     // The preview gets the invoice without the photos, which go through viewModelShare instead
     val invoiceDto = estimate?.toInvoiceDto()?.copy(
      attachment = AttachmentDto(null, attachment?.description),
      businessInfo = BusinessInfoDto(
       businessInfo?.id,
       null,
       businessInfo?.businessName,
       businessInfo?.name,
       businessInfo?.phone,
       businessInfo?.email,
       businessInfo?.website,
       businessInfo?.addresses,
       businessInfo?.createdAt,
       businessInfo?.updatedAt,
      ),
      signatureOwner = SignatureDto(null, signatureOwner?.createdAt)
     )

     val previewArg = PreviewArg(invoiceDto)
     // The JSON is URI-encoded so that it can sit inside the query parameter of the route.
     val navigationRequest = "preview?parametersArg=" +
      Uri.encode(Pb.c_2.d.b(PreviewArg.serializer(), previewArg))
     Ke.a_2.a.F("key.connect.car.remote.app.navigation.DataPassNavigation")
     A.c_2.m()
     navController.l(navigationRequest, null)
    } catch (e: IllegalArgumentException) {
     A.c_2.o()
    }
   }

   8 -> {
    val viewModel = second as EstimateDetailViewModel
    val navController = third as y_2
    val showOptionEstimateBottomSheet = first as Q<Boolean>

    viewModel.handleAction(DataRefreshedEvent(navController))
    showOptionEstimateBottomSheet.value = false
   }

   9 -> {
    val expense = second as ExpenseDto?
    val viewModelShare = first as ViewModelShare
    val navController = third as y_2

    // The attachment is set on attachmentStore, and the whole expense, attachment included, is
    // also serialized into the route.
    viewModelShare.attachmentStore.set(expense?.attachment)
    val deepLink = h2.d_2.o(
     "edit_expense?parametersArg=",
     Uri.encode(
      Pb.c_2.d.b(
       android.support.v4.media.session.b_2.L(ExpenseDto.serializer()),
       expense,
      ),
     ),
    )
    // Unlike kind 7, this branch has no try/catch, so a serialization or navigation exception
    // reaches the caller.
    Ke.a_2.a.F("key.connect.car.remote.app.navigation.DataPassNavigation")
    A.c_2.m()
    navController.l(deepLink, null)
   }

   10 -> {
    val viewModel = third as DocumentScanViewModel
    val context = first as Context
    val scannerLauncher = second as e.h_2<*>
    // The context and the launcher are passed unchanged inside the event.
    viewModel.handleAction(LaunchScannerEvent(context, scannerLauncher))
   }

   11 -> {
    val selectedItem = first as Q<SubscriptionPackage?>
    val subscriptionPackage = third as SubscriptionPackage
    val onPressed = second as (SubscriptionPackage) -> Unit

    // The selection is updated before onPressed runs, so the callback sees the new selected
    // package.
    selectedItem.value = subscriptionPackage
    onPressed(subscriptionPackage)
   }

   12 -> {
    val invoice = second as InvoiceViewModel
    val navController = third as y_2
    val showOptionInvoiceBottomSheet = first as Q<Boolean>

    // Follows the kind 8 order: the action is dispatched first, then the options sheet is hidden.
    invoice.handleAction(NavigateAction(navController))
    showOptionInvoiceBottomSheet.value = false
   }

   13 -> {
    val invoiceViewModel = third as NewInvoiceViewModel
    val selectedItemIndex = first as Q<Int>
    val bottomSheetType = second as Q<BottomSheetType>

    // Mirrors kind 6 for the new-invoice screen, using an intent instead of an action.
    invoiceViewModel.handleIntent(
     RemoveItemIntent(
      index = selectedItemIndex.value
     )
    )
    bottomSheetType.value = BottomSheetType.None
   }

   else -> {
    // Reached for kind 14 and above or for any negative kind. Whatever b() returns, possibly null,
    // goes to onDateSelected before onDismiss runs.
    val state = first as Y0_2
    val onDismiss = second as Function0<Unit>
    val onDateSelected = third as Function1<Long?, Unit>

    onDateSelected(state.b())
    onDismiss()
   }
  }
  return Unit
 }
}
