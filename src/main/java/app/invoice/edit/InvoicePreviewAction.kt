/*
 * Opens an invoice preview by navigating with the invoice serialized into the route. The logo,
 * attachment photo and signature photo go to the shared view model first. The invoice copy that is
 * sent as JSON carries null in their place, so the images travel only through the share. A null
 * invoice is still navigated, as a PreviewArg holding null.
 */
package app.invoice.edit

import android.net.Uri
import app.preview.PreviewArg
import app.share.ViewModelShare
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import i2.l
import kotlinx.serialization.json.Json

class InvoicePreviewAction(
    private val viewModelShare: ViewModelShare,
    private val invoice: InvoiceDto?,
    private val navController: i2.y_2,
    private val kind: Int
) : () -> Unit {

    // 1. Cập nhật Logo, Ảnh đính kèm, Chữ ký vào ViewModel Share
    override fun invoke() {
        viewModelShare.setLogo(invoice?.businessInfo?.logo)
        viewModelShare.setAttachmentPhoto(invoice?.attachment?.photo)
        viewModelShare.setSignaturePhoto(invoice?.signatureOwner?.photo)

            // These are read once so the copy below keeps every other business, attachment and
            // signature field.
            val attachment = invoice?.attachment
            val businessInfo = invoice?.businessInfo
            val signatureOwner = invoice?.signatureOwner
            try {
                // Copy without the logo and photos before passing it as a route argument
                val safeInvoice = invoice?.copy(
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
                    attachment = AttachmentDto(null, attachment?.description),
                    signatureOwner = SignatureDto(null, signatureOwner?.createdAt)
                )
                
                val previewArg = PreviewArg(safeInvoice)
                val argsJson = Json.encodeToString(PreviewArg.serializer(), previewArg)
                // Uri.encode percent-encodes the JSON so its braces, quotes and slashes survive as
                // a single query value in the route.
                val encodedArgs = Uri.encode(argsJson)
                Ke.a_2.a.F("key.connect.car.remote.app.navigation.DataPassNavigation")
                A.c_2.m()
                // Navigation is reached only when encoding succeeded, because any throw above
                // skips straight to the catch.
                navController.l("preview?parametersArg=$encodedArgs", null)
            } catch (e: IllegalArgumentException) {
                // Serialization failures from Json.encodeToString are IllegalArgumentException
                // subclasses, so they end here without navigating.
                A.c_2.o()
            }
    }
}
