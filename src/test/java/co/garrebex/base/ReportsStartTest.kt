/*
 * Drives the reports tab of the app launched under Robolectric. Before each test, four invoices
 * are inserted through InvoiceUseCase, so every figure shown comes only from that seed. invoice()
 * builds each DTO from its defaults and saveInvoices writes them in order. reports() then opens
 * the tab and waits for the expected sales total before anything is asserted. sendReport fills the
 * export sheet and polls for the chooser Intent the app starts, and the export tests unpack that
 * Intent to find and read the written CSV or xlsx file.
 */
package co.garrebex.base

import android.os.Environment
import android.net.Uri
import android.view.View
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.di.CoreComponent
import app.invoice.usecase.InsertInvoiceParams
import app.invoice.usecase.InvoiceUseCase
import app.invoice2.InvoiceDaoHolder
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.item.ItemDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

// The reports tab on invoices saved first through the app's own use case: ACME 100 paid + 50, Bolt Ltd 30, and one
// ACME invoice of 20 from last year.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportsStartTest : Launch() {
    private val app = ApplicationProvider.getApplicationContext<App>()

    /**
     * Built lazily, so the component is only read when saveInvoices first saves. The literal 4 is
     * passed through as the use case's constructor takes it.
     */
    private val save by lazy { InvoiceUseCase((app.generatedComponent() as CoreComponent).factory12.get() as InvoiceDaoHolder, 4) }
    /**
     * One timestamp taken per test instance anchors every seed date, so all offsets are measured
     * from the same instant.
     */
    private val now = System.currentTimeMillis()
    /**
     * Only the fields the reports read are overridden, and a null id lets the insert assign one.
     * Client and item ids come from the name's length, so equal names share an id: every ACME
     * invoice gets client id 4 and every Widget item id 6. totalDue is 0.0 for status "paid" and
     * the full total otherwise.
     */
    private fun invoice(code: String, issued: Long, client: String, item: String, total: Double, status: String) = InvoiceDto.init().copy(id = null,
        code = code, issuedDate = issued, dueDate = issued, client = ClientDto.init().copy(id = client.length.toLong(), name = client),
        items = listOf(ItemDto.init().copy(id = item.length.toLong(), name = item, amount = total)), subTotal = total, total = total,
        totalDue = if (status == "paid") 0.0 else total, payments = PaymentsDto(status, null, null, null))

    /**
     * runBlocking makes the seed complete before the test body runs. first() collects each
     * insert's flow, so each save finishes before the next starts.
     */
    @Before fun saveInvoices() = runBlocking {
        // Milliseconds in a day: 24 × 60 × 60 × 1000.
        val day = 86_400_000L
        // INV-OLD lies 400 days back and counts only under All time. This month's sales are 100 +
        // 50 + 30 = 180, and all time gives 180 + 20 = 200.
        for (i in listOf(invoice("INV-1", now, "ACME", "Widget", 100.0, "paid"), invoice("INV-2", now - day, "ACME", "Widget", 50.0, "unpaid"),
            invoice("INV-3", now - 2 * day, "Bolt Ltd", "Gear", 30.0, "unpaid"), invoice("INV-OLD", now - 400 * day, "ACME", "Widget", 20.0, "unpaid")))
            save(InsertInvoiceParams(i)).first()
    }

    /**
     * The default 180.00 is this month's sum. Waiting on it ensures the seed has loaded before any
     * assertion. A test that adds invoices passes its own total.
     */
    private fun reports(sales: String = "180.00") = home().apply { click("Reports"); waitFor(sales) }

    // The export sheet in the format given, sent to the boss: the chooser the app starts, if any (the sheet snapped first when named).
    private fun View.sendReport(format: String, sheetShot: String? = null): Intent? {
        click("Export report")
        click(format)
        type("Email address", "boss@shop.test")
        // The sheet is only snapped when a name is given, after the address is typed, so the shot
        // shows the filled form.
        sheetShot?.let { snap(it) }
        click("Send report")
        var started: Intent? = null
        // nextStartedActivity hands each started Intent out once, so the loop stops reading after
        // the first capture. It returns null if nothing starts within 200 settle rounds.
        repeat(200) { if (started == null) { settle(); started = shadowOf(activity).nextStartedActivity } }
        return started
    }

    // This month: sales 180 (ACME 150, Bolt Ltd 30), paid 100; all time adds last year's 20.
    @Test fun periodFilterTotalsChartAndRankings() {
        val root = reports()
        assertTrue("100.00" in root.texts())
        root.snap("reports_overall")
        root.click("Clients")
        root.scrollTo("Bolt Ltd")
        // dropWhile starts reading at ACME, so this checks the ranking order as well as the
        // values. The shares match invoice counts, not amounts: ACME has 2 of 3 invoices, giving
        // 66.7%, whereas 150 of 180 would be 83.3%.
        assertEquals(listOf("ACME", "66.7%", "150.00", "Bolt Ltd", "33.3%", "30.00"), root.texts().dropWhile { it != "ACME" }.take(6))
        root.snap("reports_clients")
        root.click("Items")
        root.scrollTo("Gear")
        // Same pattern for items: Widget is on two of the three invoices this month and Gear on
        // one.
        assertEquals(listOf("Widget", "66.7%", "150.00", "Gear", "33.3%", "30.00"), root.texts().dropWhile { it != "Widget" }.take(6))
        root.click("This month")
        root.click("All time")
        root.click("Overall")
        // All time adds INV-OLD's 20, so overall sales become 200.00.
        root.waitFor("200.00")
        root.snap("reports_all_time")
    }

    @Test fun drillDownToAClientsAndAnItemsInvoices() {
        val root = reports()
        root.click("Clients")
        root.scrollTo("ACME")
        root.click("ACME")
        root.waitFor("INV-1")
        // INV-OLD is left out by the this-month period and INV-3 belongs to Bolt Ltd, so only
        // INV-1 and INV-2 should be listed.
        assertTrue("INV-2" in root.texts() && "INV-OLD" !in root.texts() && "INV-3" !in root.texts())
        root.snap("reports_client_invoices")
        back()
        root.click("Items")
        root.scrollTo("Gear")
        root.click("Gear")
        root.waitFor("INV-3")
        // Gear appears only on INV-3, so the Widget invoices must not show.
        assertTrue("INV-1" !in root.texts())
        root.snap("reports_item_invoices")
    }

    // Each format: the file Invoices_<ms> in the documents folder, sent through a chooser with its FileProvider uri.
    @Test fun exportAsCsvAndXlsxAndSend() {
        val root = reports()
        val dir = app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
        for ((format, mime) in listOf("Spreadsheet (CSV)" to "text/csv", "Excel (.xlsx)" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")) {
            // Only the CSV round snaps the sheet. The chooser's EXTRA_INTENT holds the send Intent
            // whose type, recipients and stream are checked.
            val send = root.sendReport(format, "reports_export_sheet".takeIf { mime == "text/csv" })!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(mime, send.type)
            assertEquals(listOf("boss@shop.test"), send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
            val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString()
            // After the xlsx round two Invoices_ files exist, so matching the uri's ending picks
            // the file this round sent.
            val file = dir.listFiles()!!.single { it.name.startsWith("Invoices_") && uri.endsWith(it.name) }
            // The header and this month's three invoices, each row with its 13 fields (code first, the client fourth, its amount tenth).
            if (mime == "text/csv") file.readLines().let { lines ->
                assertEquals(4, lines.size)
                // The header is split on ", " and its non-blank names are counted, which gives 13
                // columns.
                assertEquals(13, lines[0].split(", ").count { it.isNotBlank() })
                assertTrue(lines.any { it.startsWith("INV-3, ") && "Bolt Ltd" in it })
            } else org.apache.poi.xssf.usermodel.XSSFWorkbook(file).use { book ->
                val sheet = book.getSheet("Invoices")
                // lastRowNum is zero-based, so 3 means the header plus this month's three
                // invoices.
                assertEquals(3, sheet.lastRowNum)
                assertEquals(13, sheet.getRow(0).physicalNumberOfCells)
                // Cell indexes are zero-based: 0 is the code, 3 the client and 9 the amount.
                val row = (1..3).map { sheet.getRow(it) }.single { it.getCell(0).stringCellValue == "INV-3" }
                assertEquals("Bolt Ltd", row.getCell(3).stringCellValue)
                assertEquals(30.0, row.getCell(9).numericCellValue, 0.0)
            }
        }
        root.snap("reports_export")
    }

    // A client's name with a comma stays one CSV field: quoted, its row keeps 13 fields.
    @Test fun aClientNameWithACommaStaysOneCsvField() {
        // A fifth invoice of 5.0 this month raises sales to 185.00, which reports() then waits
        // for.
        runBlocking { save(InsertInvoiceParams(invoice("INV-4", now, "Cole, Dan", "Nut", 5.0, "unpaid"))).first() }
        reports("185.00").sendReport("Spreadsheet (CSV)")
        // single() holds here because this test exports only once.
        val file = app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!.listFiles()!!.single { it.name.startsWith("Invoices_") }
        // The split only happens at ", " when an even number of quotes follows up to the line's
        // end, that is, outside a quoted field. "Cole, Dan" therefore stays one field; a plain
        // split would yield 14.
        val fields = file.readLines().single { it.startsWith("INV-4, ") }.split(Regex(", (?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)"))
        assertEquals(13, fields.size)
        assertEquals("\"Cole, Dan\"", fields[3])
    }
}
