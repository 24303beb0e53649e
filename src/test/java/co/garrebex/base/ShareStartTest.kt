/*
 * Drives preview, share, e-mail sending and printing of invoices and estimates, and checks the
 * Intents, PDF files, print adapter and tracked events that result. Tests reach a created document
 * through home or paidHome. Because no frames are drawn on their own, drawn repeatedly draws and
 * settles the window until its check returns non-null. PDFs are read back from the app's documents
 * folder by the shared uri's last path segment. Print results come from ShadowPrintManager's
 * static fields, which tests reset to null before clicking. The Before step empties FileProvider's
 * root cache so each test resolves provider paths afresh.
 */
package co.garrebex.base

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.datastore2.PreferenceStorage
import app.di.CoreComponent
import app.diagnostics.AppState
import app.invoice.actions.ShadowPdfDocument
import app.invoice.actions.ShadowPrintManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// Preview, share, send by e-mail and print an invoice or estimate. Robolectric has no PdfDocument natives
// and no print service: the shadows of InvoicePdfActionsTest stand in for them.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPdfDocument::class, ShadowPrintManager::class])
class ShareStartTest : Launch() {
    /**
     * Reflection clears FileProvider's private static sCache, so roots cached by an earlier test
     * in the same process are not reused for this test's directories.
     */
    @Before fun freshFileProviderRoots() =
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()



    // Invoice INV-42, created from the home screen; its detail shows.
    private fun View.created() = newInvoice("INV-42")

    // Robolectric draws no frames by itself: the window is drawn until the capture has been answered.
    private fun <T> View.drawn(check: () -> T?): T {
        // Up to 40 rounds. Each round draws the view into a fresh bitmap of its own size, settles,
        // and returns the first non-null result of check.
        repeat(40) {
            draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)))
            settle()
            check()?.let { return it }
        }
        // Reached only when all 40 rounds gave null, so a missing capture fails the test instead
        // of returning null.
        error("nothing came")
    }

    /**
     * The names of the events recorded by the first tracker in AppState.trackers.
     */
    private fun events() = AppState.trackers.first().events.map { it.name }

    /**
     * The uri's last segment is taken as a file name in the documents folder, and that file's
     * bytes are read.
     */
    private fun pdf(uri: Uri) = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), uri.lastPathSegment!!).readBytes()

    /**
     * Counts the PDFs in the documents folder, which shows whether a print wrote a new file.
     */
    private fun pdfs() = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!.list()!!.count { it.endsWith(".pdf") }

    /**
     * Digs the stream uri out of the send Intent wrapped in the chooser.
     */
    private fun sharedUri(chooser: Intent) =
        chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!

    private fun assertSharedPdf(chooser: Intent, title: String) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(title, chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The uri must come from the app's FileProvider authority.
        assertEquals("invoice.maker.estimate.bill.simple.square.quickbooks.provider", uri.authority)
        // Every PDF file starts with the "%PDF" header.
        assertTrue(String(pdf(uri)).startsWith("%PDF"))
    }

    // The preview shows the edit form's state, unsaved edits with it.
    @Test fun previewShowsTheInvoice() {
        val root = home()
        root.created()
        root.click("Edit invoice")
        // Replaces the text of the field showing INV-42. The preview then shows INV-43 without a
        // save, so it reads the form's state.
        root.type("INV-42", "INV-43")
        root.click("Preview")
        root.waitFor("#INV-43")
        assertTrue("INVOICE" in root.texts())
        root.snap("share_preview")
    }

    @Test fun shareSendsThePdf() {
        // paidHome is used so Share goes through; from home() it opens the paywall, as
        // shareOfAFreeUserOpensThePaywall shows.
        val root = paidHome()
        root.created()
        root.click("Share")
        assertSharedPdf(root.drawn { shadowOf(activity).nextStartedActivity }, "Invoice #INV-42")
        root.snap("share_invoice")
        // The event list is the failure message, so a miss shows what was tracked.
        assertTrue(events().toString(), events().containsAll(listOf("create_invoice_result", "share_invoice")))
    }

    @Test fun sendByEmailCarriesRecipientSubjectAndPdf() {
        val root = paidHome()
        root.created()
        root.click("Send invoice")
        root.drawn { "Send by email".takeIf { it in root.texts() } }
        // No items were added, so the total is 0.00. The expected line has two spaces before
        // "Total".
        assertTrue(root.texts().toString(), "Invoice #INV-42  Total: 0.00" in root.texts())
        root.type("Email address", "client@example.com")
        root.snap("share_email")
        root.click("Send by email")
        // The chooser's inner Intent carries the mail fields.
        val mail = root.drawn { shadowOf(activity).nextStartedActivity }.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertArrayEquals(arrayOf("client@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Invoice #INV-42", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(String(pdf(mail.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!)).startsWith("%PDF"))
        assertTrue(events().toString(), "send_invoice" in events())
    }

    @Test fun printHandsPrintManagerTheAdapter() {
        val root = paidHome()
        root.created()
        // Reset so that drawn waits for the adapter from this click, not one left from before.
        ShadowPrintManager.lastAdapter = null
        root.click("Print")
        assertTrue(root.drawn { ShadowPrintManager.lastAdapter } is print.PdfPrintAdapter)
        assertEquals("Print", ShadowPrintManager.jobName)
        root.snap("share_print")
        assertTrue(events().toString(), "print_invoice" in events())
    }

    @Test fun shareOfAFreeUserOpensThePaywall() {
        val root = home()
        root.created()
        root.click("Share")
        root.waitFor("Restore")
        root.snap("share_paywall")
    }

    @Test fun estimateIsSharedAndPrinted() {
        val root = paidHome()
        root.click("Estimates")
        root.click("New estimate")
        root.click("Create estimate")
        root.waitFor("Share")
        root.click("Share")
        // No number was typed for the estimate, so the title ends right after "#".
        assertSharedPdf(root.drawn { shadowOf(activity).nextStartedActivity }, "Invoice #")
        ShadowPrintManager.lastAdapter = null
        root.click("Print")
        assertTrue(root.drawn { ShadowPrintManager.lastAdapter } is print.PdfPrintAdapter)
        root.snap("share_estimate")
    }

    // Shared, then renumbered and saved: the second share sends a PDF made anew of the edited invoice. Print takes
    // that PDF while the invoice stays as it is, and makes a new one once it is edited again.
    @Test fun shareAndPrintAfterAnEditSendTheNewPdf() {
        val root = paidHome()
        root.created()
        root.click("Share")
        val first = sharedUri(root.drawn { shadowOf(activity).nextStartedActivity })
        root.click("Edit invoice")
        root.waitFor("Add item")
        root.type("INV-42", "INV-43")
        root.click("Save")
        root.waitFor("Invoice #INV-43")
        root.click("Share")
        val second = root.drawn { shadowOf(activity).nextStartedActivity }
        assertSharedPdf(second, "Invoice #INV-43")
        // A different uri shows that a new file was made for the edited invoice.
        assertNotEquals(first, sharedUri(second))
        // The count is taken here, with n PDFs. The first Print reuses the INV-43 PDF, the edit to
        // INV-44 changes the invoice, and the second Print adds one file, giving n + 1.
        val before = pdfs()
        root.click("Print")
        root.drawn { ShadowPrintManager.lastAdapter }
        root.click("Edit invoice")
        root.waitFor("Add item")
        root.type("INV-43", "INV-44")
        root.click("Save")
        root.waitFor("Invoice #INV-44")
        ShadowPrintManager.lastAdapter = null
        root.click("Print")
        root.drawn { ShadowPrintManager.lastAdapter }
        assertEquals(before + 1, pdfs())
    }

    @Test fun anEstimateSharedAfterAnEditSendsTheNewPdf() {
        val root = paidHome()
        root.click("Estimates")
        root.click("New estimate")
        // Types into the field that shows an empty string.
        root.type("", "EST-1")
        root.click("Create estimate")
        root.waitFor("Share")
        root.click("Share")
        val first = sharedUri(root.drawn { shadowOf(activity).nextStartedActivity })
        root.click("Edit estimate")
        root.waitFor("Add item")
        root.type("EST-1", "EST-2")
        root.click("Save")
        root.waitFor("#EST-2")
        root.click("Share")
        // The renumbered estimate must be shared from a new file.
        assertNotEquals(first, sharedUri(root.drawn { shadowOf(activity).nextStartedActivity }))
    }

    // Marked paid, the invoice's document owes nothing.
    @Test fun aPaidInvoiceDocumentOwesNothing() {
        val root = home()
        root.created()
        root.click("Edit invoice")
        root.waitFor("Add item")
        root.click("Add item")
        root.click("Add new item")
        root.type("Name", "Chair")
        // The first-commit item form's labels stand above its fields: the unit price's field shows its placeholder 0,
        // the quantity's its 1.
        root.type("0", "105")
        root.type("1", "2")
        // Save is clicked twice: once for the item form, once for the invoice.
        root.click("Save")
        root.click("Save")
        // 105 × 2 = 210.00.
        root.waitFor("Total 210.00")
        // windowed(2) requires the label and its value to be adjacent texts.
        assertTrue(root.texts().toString(), root.texts().windowed(2).any { it == listOf("Total due", "210.00") })
        root.click("✓ Mark as paid")
        root.click("Cash")
        root.waitFor("Paid")
        root.snap("share_paid_document")
        // After the cash payment the same pair reads 0.00.
        assertTrue(root.texts().toString(), root.texts().windowed(2).any { it == listOf("Total due", "0.00") })
    }

    // An estimate's document is headed as an estimate and shows no amount due.
    @Test fun anEstimateDocumentIsWordedAsAnEstimate() {
        val root = home()
        root.click("Estimates")
        root.click("New estimate")
        root.click("Create estimate")
        root.waitFor("Share")
        root.snap("share_estimate_document")
        assertTrue(root.texts().toString(), "ESTIMATE" in root.texts())
        // Neither the invoice heading nor a Total due row may appear.
        assertFalse(root.texts().toString(), "INVOICE" in root.texts() || "Total due" in root.texts())
    }
}
