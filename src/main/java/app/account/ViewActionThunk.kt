/*
 * Runs one of several screen actions picked by a case number, using four untyped slots filled at
 * construction and cast back to their real types only when invoke runs. The actions include
 * account deletion or Google sign-in, resetting and applying a period filter, and opening the
 * invoice editor from an estimate or an invoice. Others finish or clear a signature pad and hide
 * invoice options around marking an invoice as paid. Shared state moves through Q holders, read or
 * written at invoke time, through viewModel setters and through the navigation controller's routes
 * and saved results.
 */
package app.account

import android.graphics.Bitmap
import android.net.Uri
import android.support.v4.media.session.b_2
import android.util.Base64
import V.Q
import app.bridge.TaggedWrapper
import app.estimate.EstimateInfoState
import app.invoice.actions.InvoiceInfoState
import app.invoice.actions.InvoiceViewModel
import app.invoice.actions.PaymentStatusEvent
import app.invoice.actions.onEvent
import app.invoice.edit.EditInvoiceArg
import app.logging.Analytics
import app.share.ViewModelShare
import app.signature.SignatureState
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.estimate.toInvoiceDto
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.PeriodDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import com.bumptech.glide.d_2
import util2.h_2
import g0.q
import app.nav.graph.y_2
import o0.C_2
import o0.e_2
import Pb.c_2
import Pb.b
import Pb.d
import i2.i
import i2.l
import i2.n
import java.io.ByteArrayOutputStream
import Pb.b
import Pb.d
import i2.i
import i2.l
import i2.n
import app.invoice.actions.onEvent

/**
 * Each case expects set types in set slots; a value placed in the wrong slot is only caught later,
 * as a ClassCastException when invoke runs.
 */
public class ViewActionThunk : () -> Unit {
    public val caseIndex: Int
    public val primary: Any?
    public val tertiary: Any?
    public val secondary: Any?
    public val quaternary: Any?

    // Each constructor stores its arguments in a different slot order.
    public constructor(primary: Any?, tertiary: Q<*>, secondary: Q<*>, quaternary: Q<*>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.primary = primary
        this.tertiary = tertiary
        this.secondary = secondary
        this.quaternary = quaternary
    }

    public constructor(primary: Any?, secondary: Any?, tertiary: Q<*>, quaternary: Q<*>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * This overload puts the third argument in quaternary and the fourth in tertiary; it is the
     * only one that applies when the third or fourth argument is not statically a Q.
     */
    public constructor(primary: Any?, secondary: Any?, quaternary: Any?, tertiary: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.primary = primary
        this.secondary = secondary
        this.quaternary = quaternary
        this.tertiary = tertiary
    }

    public override fun invoke() {
        when (this.caseIndex) {
            0 -> {
                val uiState = this.primary as AccountState
                val viewModel = this.secondary as EmitContinuation
                val signInLauncher = this.quaternary as h_2
                val showDeleteSheet = this.tertiary as Q<Boolean>

                // A null email counts as empty, so a signed-out account starts Google sign-in
                // through the launcher, while a signed-in one only opens the delete sheet.
                if ((uiState.email ?: "").isNotEmpty()) {
                    showDeleteSheet.value = true
                } else {
                    viewModel.onEvent(SignInGoogle(signInLauncher))
                }
            }
            1 -> {
                val tempPeriod = this.primary as q<PeriodDto>
                val selectedPeriod = this.tertiary as Q<PeriodDto?>
                val customStartDate = this.secondary as Q<Long?>
                val customEndDate = this.quaternary as Q<Long?>

                // Both period holders go to d_2.v with a null third argument, and then both custom
                // dates are set to null.
                d_2.v(tempPeriod, selectedPeriod, null)
                customStartDate.value = null
                customEndDate.value = null
            }
            2 -> {
                val onApplyFilterClick = this.primary as (PeriodDto?, Long?, Long?) -> Unit
                val applyPeriod = this.tertiary as Q<PeriodDto?>
                val applyStartDate = this.secondary as Q<Long?>
                val applyEndDate = this.quaternary as Q<Long?>
                // The holders are read at click time, so the callback gets their current values,
                // null included for an unset period or date.
                onApplyFilterClick.invoke(applyPeriod.value, applyStartDate.value, applyEndDate.value)
            }
            3 -> {
                val viewModel = this.primary as ViewModelShare
                val navController = this.quaternary as y_2
                val viewState = this.tertiary as EstimateInfoState
                val estimate = this.secondary as EstimateDto?

                viewModel.setLogo(estimate?.businessInfo?.logo)
                viewModel.setAttachmentPhoto(estimate?.attachment?.photo)
                viewModel.setSignaturePhoto(estimate?.signatureOwner?.photo)

                val attachment = estimate?.attachment
                val businessInfo = estimate?.businessInfo
                val signature = estimate?.signatureOwner
                // The converted invoice takes the estimate's id; if estimate is null, invoiceDto
                // is null and the editor still opens with a null invoice.
                val invoiceDto = estimate?.toInvoiceDto()?.let { baseInvoice ->
                    baseInvoice.copy(
                        id = estimate?.id,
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
                            businessInfo?.updatedAt
                        ),
                        signatureOwner = SignatureDto(
                            photo = null,
                            createdAt = signature?.createdAt
                        ),
                        attachment = AttachmentDto(photo = null, description = attachment?.description)
                    )
                }

                val editInvoiceArg = EditInvoiceArg(
                    isEstimate = true,
                    invoice = invoiceDto,
                    session = viewState.session
                )
                // Uri.encode escapes reserved characters such as ? and & in the serialized
                // argument, so they cannot split the query parameter.
                val route = "edit_invoice?parametersArg=" +
                    Uri.encode(c_2.d.b(EditInvoiceArg.serializer(), editInvoiceArg))
                Analytics.instance.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                TaggedWrapper.log()
                navController.l(route, null)
            }
            4 -> {
                val navController = this.primary as y_2
                val signatureState = this.secondary as SignatureState
                val isDefaultSignature = this.tertiary as Q<Boolean>
                val signatureBitmap = this.quaternary as Q<e_2?>

                // With the default signature selected, only n() runs and nothing is stored under
                // the result key.
                if (isDefaultSignature.value) {
                    navController.n()
                } else if (signatureState.strokes.isNotEmpty()) {
                    // The drawn bitmap is copied into the holder before encoding; if it is null,
                    // base64Str is null and the stored signature has a timestamp but no photo.
                    signatureBitmap.value = signatureState.bitmap.value as e_2?
                    val base64Str = signatureBitmap.value?.let { imageBitmap ->
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        // PNG is lossless, so Bitmap.compress ignores the quality value 80;
                        // Base64.DEFAULT output also contains line breaks.
                        C_2.j(imageBitmap).compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream)
                        Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
                    }
                    val signatureData = SignatureDto(
                        photo = base64Str,
                        createdAt = System.currentTimeMillis()
                    )
                    // The result is stored on the entry returned by i() before n() runs; if i()
                    // returns null, nothing is stored but n() still runs.
                    navController.i()?.savedStateHandle?.set(
                        "signature_pop_back_stack_data_key",
                        c_2.d.b(b_2.L(SignatureDto.serializer()), signatureData)
                    )
                    navController.n()
                } else {
                    // With no strokes, a signature with both photo and time null is stored, so the
                    // receiver gets an explicit empty result rather than no value.
                    navController.i()?.savedStateHandle?.set(
                        "signature_pop_back_stack_data_key",
                        c_2.d.b(b_2.L(SignatureDto.serializer()), SignatureDto(photo = null, createdAt = null))
                    )
                    navController.n()
                }
            }
            5 -> {
                val signState = this.primary as SignatureState
                val isBadgeVisible = this.tertiary as Q<Boolean>
                val isUndoEnabled = this.secondary as Q<Boolean>
                val isRedoEnabled = this.quaternary as Q<Boolean>

                // The paths and both history stacks are emptied together with all three flags, so
                // the badge, undo and redo controls do not offer actions on an empty pad.
                signState.paths.clear()
                signState.undoStack.clear()
                signState.redoStack.clear()
                isBadgeVisible.value = false
                isUndoEnabled.value = false
                isRedoEnabled.value = false
            }
            6 -> {
                val viewModel = this.primary as ViewModelShare
                val navController = this.quaternary as y_2
                val viewState = this.tertiary as InvoiceInfoState
                val invoice = this.secondary as InvoiceDto?

                viewModel.setLogo(invoice?.businessInfo?.logo)
                viewModel.setAttachmentPhoto(invoice?.attachment?.photo)
                viewModel.setSignaturePhoto(invoice?.signatureOwner?.photo)

                val attachment = invoice?.attachment
                val businessInfo = invoice?.businessInfo
                val signature = invoice?.signatureOwner
                // An IllegalArgumentException thrown while copying, serializing or navigating
                // skips navigation and runs only flushLoggers; the photos already set on viewModel
                // stay set.
                try {
                    // The copied invoice keeps its own id.
                    val invoiceDto = invoice?.copy(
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
                            businessInfo?.updatedAt
                        ),
                        signatureOwner = SignatureDto(
                            photo = null,
                            createdAt = signature?.createdAt
                        ),
                        attachment = AttachmentDto(photo = null, description = attachment?.description)
                    )

                    val editInvoiceArg = EditInvoiceArg(
                        isEstimate = false,
                        invoice = invoiceDto,
                        session = viewState.session
                    )
                    val route = "edit_invoice?parametersArg=" +
                        Uri.encode(c_2.d.b(EditInvoiceArg.serializer(), editInvoiceArg))
                    Analytics.instance.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                    TaggedWrapper.log()
                    navController.l(route, null)
                } catch (ex: IllegalArgumentException) {
                    TaggedWrapper.flushLoggers()
                }
            }
            else -> {
                // Any caseIndex other than 0 through 6 reaches this branch, so every other index
                // expects these slot types.
                val viewModel = this.secondary as InvoiceViewModel
                val isOptionsVisible = this.tertiary as Q<Boolean>
                val isMarkAsPaidVisible = this.quaternary as Q<Boolean>
                isOptionsVisible.value = false
                // Options are hidden first; a null invoice, null payments or no paid time then
                // shows the mark-as-paid option, and only an invoice already marked paid sends
                // PaymentStatusEvent(false, null) instead.
                if ((this.primary as InvoiceDto?)?.payments?.markedAsPaidAt == null) {
                    isMarkAsPaidVisible.value = true
                } else {
                    viewModel.onEvent(PaymentStatusEvent(false, null))
                }
            }
        }
    }
}
