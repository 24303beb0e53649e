package co.garrebex.base

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.After
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

// Mark paid, partial payments, payment info, signature and attachment on an invoice, from the launcher Activity.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentsStartTest : Launch() {

    // The detail's banner opens the mark-as-paid sheet: a method tapped marks the invoice paid now.
    @Test fun theInvoiceIsMarkedPaidWithItsMethod() {
        val root = editedInvoice()
        root.click("Save")
        root.waitFor("Total 100.00")
        root.click("✓ Mark as paid")
        root.waitFor("Bank transfer")
        root.snap("payments_mark_paid_dialog")
        root.click("Bank transfer")
        root.waitFor("Paid")
        assertFalse(root.texts().toString(), "✓ Mark as paid" in root.texts() || "Unpaid" in root.texts())
        root.snap("payments_marked_paid")
    }

    @Test fun partialPaymentsGoBackToTheForm() {
        val root = editedInvoice()
        root.click("Payments")
        root.addPayment("30", "Cash")
        root.addPayment("20", "Bank transfer")
        // The first-commit payments list shows each payment's account and amount (two decimals), no sum.
        root.waitFor("30.00")
        root.waitFor("20.00")
        root.snap("payments_list")
        root.click("Done")
        root.waitFor("Edit invoice")
        root.scrollTo("Total due")
        val texts = root.texts()
        assertTrue(texts.toString(), texts.windowed(2).any { it == listOf("Total due", "50.00") })
        root.snap("payments_partial")
    }

    // The payments list's paid-in-full switch goes back with Done: the form shows the invoice paid in full.
    @Test fun paidInFullGoesBackToTheForm() {
        val root = editedInvoice()
        root.click("Payments")
        root.waitFor("Paid in full")
        root.nodes().first { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!()
        settle()
        root.click("Done")
        root.waitFor("Edit invoice")
        root.scrollTo("Paid in full")
        root.waitFor("Paid in full")
    }

    // The new form opens payments and payment information with what it holds (the first commit's NavigateAction).
    @Test fun theNewFormReopensPaymentsAndPaymentInfoWithWhatItHolds() {
        val root = home()
        root.click("New invoice")
        root.type("", "Q-660")
        root.scrollTo("Payments")
        root.click("Payments")
        root.addPayment("12", "Cash")
        root.click("Done")
        root.waitFor("Create invoice")
        root.scrollTo("Payments")
        root.click("Payments")
        root.waitFor("12.00")
        root.addPayment("5", "Bank transfer")
        root.click("Done")
        root.waitFor("Create invoice")
        root.scrollTo("Total paid")
        assertTrue(root.texts().toString(), root.texts().windowed(2).any { it == listOf("Total paid", "17.00") })
        root.scrollTo("Payment information")
        root.click("Payment information")
        root.typeInto(0, "desk@harbor.shop")
        root.click("Save")
        root.waitFor("Create invoice")
        root.scrollTo("desk@harbor.shop")
        root.click("Payment information")
        root.waitFor("desk@harbor.shop")
        root.snap("payments_new_form_reopened")
    }

    @Test fun paymentInfoIsSetAndABadEmailRefused() {
        val root = editedInvoice()
        root.scrollTo("Payment information")
        root.click("Payment information")
        root.typeInto(0, "shop@")
        root.waitFor("Invalid email format")
        root.snap("payments_info_bad_email")
        root.typeInto(0, "shop@example.com")
        root.click("Save")
        root.waitFor("Edit invoice")
        root.scrollTo("shop@example.com")
        root.waitFor("shop@example.com")
        root.snap("payments_info")
    }

    // Undo takes off the last line and redo puts it back, a line as the first commit's pad records one (SignatureLine, one
    // drag step: BottomSheetCallback kind 2): the stroke's end goes and comes back, its middle stays. Clear empties the pad.
    @Test fun signatureIsDrawnAndHandedBack() {
        val root = editedInvoice()
        root.scrollTo("Signature")
        root.click("Signature")
        root.waitFor("Undo")
        val (x0, y0, x1, y1) = listOf(root.width * 0.2f, root.height * 0.25f, root.width * 0.8f, root.height * 0.4f)
        root.drag(x0, y0, x1, y1)
        val middle = (x0 + x1) / 2 to (y0 + y1) / 2
        root.shot().let { assertTrue(it.inked(middle) && it.inked(x1 to y1)) }
        root.snap("payments_signature")
        root.click("Undo")
        root.shot().let { assertTrue(it.inked(middle) && !it.inked(x1 to y1)) }
        root.click("Redo")
        root.shot().let { assertTrue(it.inked(middle) && it.inked(x1 to y1)) }
        root.click("Clear")
        root.shot().let { assertFalse(it.inked(middle) || it.inked(x1 to y1)) }
        root.drag(x0, y0, x1, y1)
        root.shot()
        root.click("Save")
        root.waitFor("Edit invoice")
        root.scrollTo("Signature")
        val texts = root.texts()
        assertTrue(texts.toString(), texts.getOrNull(texts.lastIndexOf("Signature") + 1)?.matches(Regex(".*\\d.*")) == true)
        root.snap("payments_signature_on_form")
        root.click("Save")
        root.waitFor("Total 100.00")
        root.snap("payments_signature_on_invoice")
        root.click("Edit invoice")
        root.click("Preview")
        root.waitFor("INVOICE")
        root.snap("payments_signature_preview")
    }

    @Test fun attachmentPhotoFromTheGallery() {
        val root = editedInvoice()
        root.scrollTo("Attachment")
        root.click("Attachment")
        root.pickPhoto()
        root.type("Description", "Shop front")
        root.snap("payments_attachment")
        root.click("Save")
        root.waitFor("Edit invoice")
        root.scrollTo("Shop front")
        root.waitFor("Shop front")
        root.snap("payments_attachment_on_form")
        root.click("Save")
        root.waitFor("Total 100.00")
        assertTrue(root.texts().toString(), "Shop front" in root.texts())
        root.snap("payments_attachment_on_invoice")
        root.click("Edit invoice")
        root.click("Preview")
        root.waitFor("Shop front")
        root.snap("payments_attachment_preview")
    }

    // Saved unchanged from the edit form, an invoice and an estimate keep their photo and signature, on the detail and on
    // the form's preview (the edit route's copy carries no images: the form takes them back from the shared view model).
    @Test fun anInvoiceSavedUnchangedKeepsItsPhotoAndSignature() =
        editedInvoice().run { click("Save"); keepsPhotoAndSignature("Invoice #P-9", "Edit invoice", "INVOICE") }

    @Test fun anEstimateSavedUnchangedKeepsItsPhotoAndSignature() = home().run {
        click("Estimates")
        click("New estimate")
        type("", "E-9")
        click("Create estimate")
        keepsPhotoAndSignature("Estimates #E-9", "Edit estimate", "ESTIMATE")
    }

    private fun View.keepsPhotoAndSignature(detail: String, edit: String, heading: String) {
        waitFor(detail)
        click(edit)
        scrollTo("Attachment")
        click("Attachment")
        pickPhoto()
        click("Save")
        scrollTo("Signature")
        click("Signature")
        waitFor("Undo")
        drag(width * 0.2f, height * 0.25f, width * 0.8f, height * 0.4f)
        shot()
        click("Save")
        waitFor("Add item")
        click("Save")
        waitFor(detail)
        click(edit)
        waitFor("Add item")
        click("Save")
        waitFor(detail)
        val onDetail = showsPhotoAndSignature()
        snap("payments_unchanged_${heading.lowercase()}")
        assertTrue(onDetail)
        click(edit)
        click("Preview")
        waitFor(heading)
        val onPreview = showsPhotoAndSignature()
        snap("payments_unchanged_${heading.lowercase()}_preview")
        assertTrue(onPreview)
    }

    // The picked photo: a blue picture the content resolver serves for the picker's content uri.
    private fun View.pickPhoto() {
        click("Add photo")
        val request = shadowOf(activity).nextStartedActivityForResult
        val uri = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/7")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(png.toByteArray()))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        waitFor("Remove photo")
    }

    // Scrolled to its end, the document shows the blue photo (stored as a JPEG: nearly blue) and, right under it, the
    // signature's ink on its right.
    private fun View.showsPhotoAndSignature(): Boolean {
        repeat(10) { nodes().firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 300f); settle() }
        val bmp = shot()
        val blue = (0 until bmp.height).filter { y -> (0 until bmp.width).count { bmp.getPixel(it, y).let { Color.blue(it) > 200 && Color.red(it) < 60 } } > 20 }
        val under = blue.lastOrNull()?.let { it + 1 until minOf(bmp.height, it + 80) } ?: IntRange.EMPTY
        return under.any { y -> (bmp.width / 2 until bmp.width).any { x -> bmp.getPixel(x, y).let { Color.red(it) < 100 && Color.blue(it) < 100 } } }
    }

    // An invoice with one item of 100.00, open in the edit form.
    private fun editedInvoice(): View {
        val root = home()
        root.newInvoice("P-9")
        root.click("Edit invoice")
        root.click("Add item")
        root.click("Add new item")
        root.type("Name", "Desk")
        // The first-commit item form's unit price field shows its placeholder 0 (its label stands above it).
        root.type("0", "100")
        root.click("Save")
        root.waitFor("100.00")
        return root
    }


    // The first-commit payment form: the amount field shows its placeholder 0 (its label stands beside it), the
    // account row opens the payment methods.
    private fun View.addPayment(amount: String, method: String) {
        click("Add partial payment")
        type("0", amount)
        click("Account")
        click(method)
        click("Save")
        waitFor(method)
    }

    // The screen as drawn. The pad shows the image its last drawing rendered (the first commit's DrawLambda publishes
    // it on the pad's state), and here the screen is drawn only when asked: drawn twice.
    private fun View.shot(): Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { bmp ->
        repeat(2) { draw(android.graphics.Canvas(bmp)); settle() }
    }

    private fun Bitmap.inked(at: Pair<Float, Float>) = Color.red(getPixel(at.first.toInt(), at.second.toInt())) < 100

    private fun View.drag(x0: Float, y0: Float, x1: Float, y1: Float) {
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, i: Int) = dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, action, x0 + (x1 - x0) * i / 20, y0 + (y1 - y0) * i / 20, 0))
        send(MotionEvent.ACTION_DOWN, 0)
        (1..20).forEach { send(MotionEvent.ACTION_MOVE, it); settle() }
        send(MotionEvent.ACTION_UP, 20)
        settle()
    }
}
