package co.garrebex.base

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognizer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExpensesStartTest : Launch() {
    private val photo = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/7")

    @After fun noText() { TextRecognizer.recognised = Text("", emptyList()) }

    // The picker the screen started answers with the uri, as a gallery would.
    private fun pick(uri: Uri) = answer(Intent().setData(uri))

    // A receipt photo in the gallery: a small PNG behind a content uri.
    private fun galleryPhoto() {
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        shadowOf(activity.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(png) }
    }

    // Taps the first (or last) clickable showing the text: the empty list's scan button, or the bottom bar's.
    private fun View.clickFirst(text: String, last: Boolean = false) {
        fun SemanticsNode.has(): Boolean = text in config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } || children.any { it.has() }
        val shown = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.has() }
        (if (last) shown.last() else shown.first()).config[SemanticsActions.OnClick].action!!()
        settle()
    }

    private val today = java.text.SimpleDateFormat("dd MMM, yyyy", java.util.Locale.US).format(java.util.Date())

    // Home, expenses tab, the new expense form: Paper Shop today, tax 1.5, total 12, with a receipt photo.
    private fun View.addExpense() {
        click("Expenses")
        waitFor("Record a receipt manually")
        click("Record a receipt manually")
        waitFor("Create expense")
        type("Merchant", "Paper Shop")
        type("0", "12") // the total's field (its placeholder 0), then the tax's, the one left showing 0
        type("0", "1.5")
        galleryPhoto()
        click("Add photo")
        pick(photo)
        click("Create expense")
        waitFor("Paper Shop")
    }

    @Test fun addAnExpenseWithAReceiptPhotoShowsItInTheList() {
        val root = home()
        root.addExpense()
        root.waitFor("12.00")
        root.snap("expenses_list")
    }

    @Test fun theDetailShowsTheExpenseAndItsPhoto() {
        val root = home()
        root.addExpense()
        root.click("Paper Shop")
        root.waitFor("Attachment")
        root.waitFor(today)
        root.waitFor("1.50")
        root.snap("expenses_detail")
    }

    @Test fun searchFindsTheExpenseByMerchant() {
        val root = home()
        root.addExpense()
        root.click("Search")
        root.type("Search", "paper")
        root.waitFor("Paper Shop")
        root.snap("expenses_search")
    }

    @Test fun editSavesTheNewTotal() {
        val root = home()
        root.addExpense()
        root.click("Paper Shop")
        root.click("Edit")
        root.waitFor("Edit expense")
        root.snap("expenses_edit_form")
        root.type("12.0", "45")
        root.click("Save")
        root.waitFor("45.00")
        root.snap("expenses_edit")
        // Saved over the expense: the list holds it once, with the new total only.
        back()
        root.waitFor("Paper Shop")
        org.junit.Assert.assertEquals(root.texts().toString(), 1, root.texts().count { it == "Paper Shop" })
        org.junit.Assert.assertFalse(root.texts().toString(), "12.00" in root.texts())
    }

    @Test fun deleteFromTheDetailEmptiesTheList() {
        val root = home()
        root.addExpense()
        root.click("Paper Shop")
        root.waitFor("Delete")
        root.click("Delete")
        root.waitFor("Record a receipt manually")
        root.snap("expenses_delete")
    }

    // The recognised receipt: its tallest line is the merchant, the first line that parses is the date, the largest
    // amount near the total line (and a subtotal above it) is the total, the amount on the tax row above them the tax.
    private fun receipt(date: String = "15/03/2026", subtotal: Boolean = false): Text {
        fun line(text: String, top: Int, bottom: Int) = Text.Line(text, Rect(0, top, 300, bottom),
            text.split(" ").map { Text.Element(it, Rect(0, top, 100, bottom)) })
        val lines = listOf(line("COFFEE CORNER", 0, 80), line("Date: $date", 100, 130), line("Tax 1.50", 270, 300), line("Total 12.00", 470, 500)) +
            (if (subtotal) listOf(line("Subtotal 10.50", 400, 430)) else emptyList())
        return Text(lines.joinToString("\n") { it.text }, listOf(Text.TextBlock("", Rect(0, 0, 300, 500), lines)))
    }

    // The expenses tab's Scan receipt on a picked photo whose recognised text is the receipt given: the new expense opens.
    private fun scanned(recognised: Text) = home().apply {
        TextRecognizer.recognised = recognised
        click("Expenses")
        waitFor("Scan receipt")
        galleryPhoto()
        clickFirst("Scan receipt")
        pick(photo)
        waitFor("New expense")
    }

    @Test fun scanningAReceiptFillsANewExpense() {
        val root = scanned(receipt())
        for (shown in listOf("COFFEE CORNER", "15 Mar, 2026", "1.5", "12.0")) root.waitFor(shown)
        root.waitFor("Remove photo") // the receipt's picture is the new expense's photo
        root.snap("expenses_scan")
    }

    // A month-first date whose day is over 12 is read as that day, not rolled over into a later year.
    @Test fun aMonthFirstReceiptDateIsReadAsThatDay() = scanned(receipt("12/25/2026")).waitFor("25 Dec, 2026")

    // A subtotal beside the total line is smaller than the total, and the total is still the one kept.
    @Test fun aSubtotalNearTheTotalLineLeavesTheTotal() = scanned(receipt(subtotal = true)).waitFor("12.0")

    // A device with Play services' document scanner: the bottom bar's Scan receipt starts it; one scanned page comes back.
    @Test fun theBottomBarScanFillsANewExpenseFromTheScannedPage() {
        val gms = ComponentName("com.google.android.gms", "com.google.android.gms.mlkit.docscan.ui.DocumentScanningActivity")
        shadowOf(ApplicationProvider.getApplicationContext<Context>().packageManager).apply {
            installPackage(PackageInfo().apply { packageName = gms.packageName; versionCode = 233900000 })
            addActivityIfNotPresent(gms)
            addIntentFilterForActivity(gms, IntentFilter("com.google.android.gms.mlkit.ACTION_SCAN_DOCUMENT").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        TextRecognizer.recognised = receipt()
        val root = home()
        root.click("Expenses")
        root.waitFor("All time")
        galleryPhoto()
        root.clickFirst("Scan receipt", last = true)
        org.junit.Assert.assertEquals(GmsDocumentScanningDelegateActivity::class.java.name, shadowOf(activity.application).nextStartedActivity?.component?.className)
        answer(Intent().putExtra("extra_scanning_result", GmsDocumentScanningResult(listOf(GmsDocumentScanningResult.Page(photo)))))
        root.waitFor("New expense")
        for (shown in listOf("COFFEE CORNER", "15 Mar, 2026", "1.5", "12.0", "Remove photo")) root.waitFor(shown)
        root.snap("expenses_scan_bottom_bar")
    }

    // The bottom bar's "Scan receipt" (route scan_receipt) asks for a scan at once; the scanner can't start here (no
    // Play services), so the scan page shows what it holds: the expenses' frame over their empty state, no spinner.
    @Test fun theScanPageShowsTheExpensesWhenTheScannerCannotStart() {
        val root = home()
        root.click("Expenses")
        root.waitFor("All time")
        root.clickFirst("Scan receipt", last = true)
        root.waitFor("Expense tracker")
        root.waitFor("Record a receipt manually")
        org.junit.Assert.assertFalse("All time" in root.texts()) // the tab's period header: this is the scan page
        org.junit.Assert.assertTrue(root.nodes().none { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null })
        root.snap("expenses_scan_page")
    }

    // A picked image that can't be read: the IOException is only logged and no form opens.
    @Test fun anUnreadableScanOpensNoForm() {
        val root = home()
        root.click("Expenses")
        root.waitFor("Scan receipt")
        root.clickFirst("Scan receipt")
        pick(Uri.parse("file:///sdcard/DCIM/gone.jpg"))
        root.waitFor("Record a receipt manually")
        org.junit.Assert.assertFalse("Create expense" in root.texts())
        root.snap("expenses_scan_unreadable")
    }
}
