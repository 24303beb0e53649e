/*
 * Seeds two invoices into the test database (INV-1 for 120.0 with client ACME, INV-2 for 30.0),
 * builds the report view model over them and draws ReportsScreen in Compose. The test waits until
 * the view model has loaded, then checks the summed total in the store and on screen. It saves a
 * PNG of the drawn window, then opens the clients page and the export sheet.
 */
package app.report

import android.app.Application
import android.graphics.Bitmap
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import app.invoice.usecase.InvoiceUseCase
import app.invoices.InvoiceTestSupport
import app.invoices.composeHost
import co.garrebex.base.data.local.dto.client.ClientDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * PENDING: moves to src/test/java when app/account/ActionLambda.kt and app/expense/screen2/ResultCallbacks.kt are in
 * the build (it passed against them in a scratch build).
 * The reports tab drawn on invoices saved through the program: totals and chart, the clients page, the export sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportsScreenTest : InvoiceTestSupport() {
    /**
     * The lower order makes this rule the outer one, so it is set up before the compose rule and
     * torn down after it.
     */
    @get:Rule(order = 0)
    val host = composeHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * Runs after each test, so each test's database is released.
     */
    @After
    fun close() = db.close()

    @Test
    fun reportsScreenShowsTheFiguresAndOffersTheExport() {
        // One timestamp is shared by both invoices and both of their time arguments.
        val now = System.currentTimeMillis()
        insert(invoice("INV-1", now, now, 120.0, "paid").copy(client = ClientDto.init().copy(id = 1, name = "ACME")))
        insert(invoice("INV-2", now, now, 30.0, "unpaid"))
        val vm = InvoiceReportViewModel(InvoiceUseCase(invoices, 3))
        compose.setContent { ReportsScreen(NavHostController(context), null, vm) }
        // Polls until the store leaves its first-launch state, so the figures read below come from
        // the saved invoices and not from the initial state.
        await { vm.store.value.takeIf { !it.isScreenFirstLaunch } }
        // 120.0 + 30.0 = 150.0, so the paid and the unpaid invoice both count; 0.001 is the
        // tolerance for the double comparison.
        assertEquals(150.0, vm.store.value.totalSales, 0.001)
        // Lets the loaded state recompose before any nodes are looked up.
        compose.waitForIdle()
        compose.onNodeWithText("Total sales").assertExists()
        compose.onNodeWithText("150.00").assertExists()
        compose.onNodeWithText("120.00").assertExists()
        // The compose rule is cast to reach the activity hosting the content; its decor view is
        // the whole window.
        val root = (compose as AndroidComposeTestRule<*, *>).activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // The NATIVE graphics mode on the class is what makes this draw real pixels.
        root.draw(android.graphics.Canvas(bmp))
        // Creates the folder first, so opening the file below does not fail; the path is relative
        // to the working directory.
        File("target/screens").mkdirs()
        // PNG is lossless, so the quality of 100 has no effect; use closes the stream.
        File("target/screens/reports.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        compose.onNodeWithText("Clients").performClick()
        // ACME is only the client of INV-1, so finding it shows the clients page read the saved
        // client.
        compose.onNodeWithText("ACME").assertExists()
        compose.onNodeWithText("Export report").performClick()
        compose.onNodeWithText("Spreadsheet (CSV)").assertExists()
    }
}
