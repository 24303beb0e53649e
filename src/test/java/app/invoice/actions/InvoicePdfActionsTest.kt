package app.invoice.actions

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.invoice.SendInvoiceArg
import kotlinx.serialization.json.Json
import app.datastore2.PreferenceStorage
import app.invoice.SendInvoiceViewModel
import app.invoice.usecase.GetInvoiceUseCase
import app.invoice.usecase.InvoiceUseCase
import app.invoices.InvoiceTestSupport
import app.invoices.composeHost
import app.preference.usecase.PreferenceUseCase
import app.preview.InvoiceImage
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import dataprovider.DataProvider
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.CaptureController
import java.io.File
import localdata.LocalDataSource
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import paymentprovider.PaymentInfoProvider
import paymentstore.PaymentInfoStore
import sendinvoice.SendInvoiceRoute

// The invoice document is drawn, captured, saved as a PDF (a page per pageHeight of the capture) and shared, sent by
// e-mail and printed, as the detail screen's buttons start it.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, shadows = [ShadowPdfDocument::class, ShadowPrintManager::class])
class InvoicePdfActionsTest : InvoiceTestSupport() {
    @get:Rule(order = 0)
    val host = composeHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @After
    fun close() = db.close()

    // Robolectric draws no frames by itself: each wait draws the window, as the display would, so a capture request
    // is answered.
    private fun <T> drawn(screen: Activity, check: () -> T?): T = await {
        val view = screen.window.decorView
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        check()
    }

    private val storage = PreferenceStorage(context)

    private fun viewModel() = InvoiceViewModel(
        GetInvoiceUseCase(invoices), InvoiceUseCase(invoices, 1), InvoiceUseCase(invoices, 4), PreferenceUseCase(storage, 2),
        DataProvider(LocalDataSource(db.businessInfoDao()), 0), PaymentInfoProvider(PaymentInfoStore(db.paymentInfoDao()), 0),
        PreferenceUseCase(storage, 1),
    )

    private var documentHeight = 0

    // A saved invoice drawn 300 dp wide inside a capturable; returns the screen's context and the invoice.
    private fun showInvoice(controller: CaptureController): Pair<Activity, InvoiceDto> {
        val drafted = invoice("INV-7", 1_700_000_000_000, 1_700_600_000_000, 120.0, "unpaid")
        val saved = drafted.copy(id = insert(drafted))
        var screen: Context? = null
        compose.setContent {
            screen = LocalContext.current
            Column { InvoiceImage(Modifier.width(300.dp).onSizeChanged { documentHeight = it.height }.capturable(controller), saved) }
        }
        compose.onNodeWithText("#INV-7").assertExists()
        return screen as Activity to saved
    }

    // The PDF a page per 100 px of the captured document.
    private fun assertPdf(pdf: ByteArray) {
        assertTrue(String(pdf).startsWith("%PDF"))
        assertTrue(documentHeight > 100)
        assertEquals((documentHeight + 99) / 100, pageCount(pdf))
    }

    // The FileProvider's file (reading it through the ContentResolver needs java.io opened to Robolectric).
    private fun readAll(uri: Uri) = File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS), uri.lastPathSegment!!).readBytes()

    private fun pageCount(pdf: ByteArray) = Regex("/Type /Page ").findAll(String(pdf)).count()

    @Test
    fun shareWritesThePdfAndSendsItsUri() {
        val controller = CaptureController()
        val (screen, saved) = showInvoice(controller)
        val vm = viewModel()
        vm.handleEvent(InvoiceSelectedEvent(saved))
        await { vm.viewState.value.invoice }
        vm.handleAction(ShareInvoiceAction(screen, controller, saved, 300, 100))
        val chooser = drawn(screen) { shadowOf(screen).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("invoice.maker.estimate.bill.simple.square.quickbooks.provider", uri.authority)
        assertEquals(uri, vm.photoUri)
        assertPdf(readAll(uri))
        assertEquals("Invoice #INV-7", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
    }

    @Test
    fun sendByEmailOpensTheSendScreenAndBuildsTheMailWithThePdf() {
        val drafted = invoice("INV-7", 1_700_000_000_000, 1_700_600_000_000, 120.0, "unpaid")
        val saved = drafted.copy(id = insert(drafted))
        val controller = CaptureController()
        val sendViewModel = SendInvoiceViewModel()
        lateinit var nav: NavHostController
        var screen: Context? = null
        compose.setContent {
            screen = LocalContext.current
            nav = rememberNavController()
            NavHost(nav, "invoice_info") {
                composable("invoice_info") {
                    InvoiceImage(Modifier.width(300.dp).onSizeChanged { documentHeight = it.height }.capturable(controller), saved)
                }
                composable("send_invoice?parametersArg={parametersArg}", listOf(navArgument("parametersArg") { nullable = true })) {
                    val arg = Json.decodeFromString(SendInvoiceArg.serializer(), it.arguments!!.getString("parametersArg")!!)
                    SendInvoiceRoute(nav, arg.uriStr, arg.invoice, sendViewModel)
                }
            }
        }
        compose.onNodeWithText("#INV-7").assertExists()
        val vm = viewModel()
        vm.handleEvent(InvoiceSelectedEvent(saved))
        await { vm.viewState.value.invoice }
        vm.handleAction(SendInvoiceAction(screen!!, controller, nav, 300, 100))
        drawn(screen as Activity) { nav.currentDestination?.route?.takeIf { it.startsWith("send_invoice") } }
        compose.onNodeWithText("Send invoice").assertExists()
        compose.onNodeWithText("Email address").performTextInput("client@example.com")
        compose.onNodeWithText("Text").performTextInput("Thank you for your business")
        compose.onNodeWithText("Send by email").performClick()
        val chooser = await { shadowOf(screen as Activity).nextStartedActivity }
        assertEquals("Send invoice", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf("client@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Invoice #INV-7", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Thank you for your business", mail.getStringExtra(Intent.EXTRA_TEXT))
        val uri = mail.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(vm.photoUri, uri)
        assertPdf(readAll(uri))
    }

    @Test
    fun printHandsPrintManagerAnAdapterThatWritesThePdf() {
        val controller = CaptureController()
        val (screen, saved) = showInvoice(controller)
        val vm = viewModel()
        vm.handleEvent(InvoiceSelectedEvent(saved))
        await { vm.viewState.value.invoice }
        ShadowPrintManager.lastAdapter = null
        vm.handleAction(PrintInvoiceAction(screen, controller, 300, 100))
        val adapter = drawn(screen) { ShadowPrintManager.lastAdapter }
        assertEquals("Print", ShadowPrintManager.jobName)
        var info: PrintDocumentInfo? = null
        adapter.onLayout(null, PrintAttributes.Builder().build(), CancellationSignal(), object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(i: PrintDocumentInfo, changed: Boolean) { info = i }
        }, Bundle())
        assertEquals(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT, info!!.contentType)
        val out = File(context.cacheDir, "printed.pdf")
        var written: Array<out PageRange>? = null
        ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_READ_WRITE).use {
            adapter.onWrite(arrayOf(PageRange.ALL_PAGES), it, CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {
                override fun onWriteFinished(pages: Array<out PageRange>) { written = pages }
            })
        }
        assertArrayEquals(arrayOf(PageRange.ALL_PAGES), written)
        assertPdf(out.readBytes())
    }
}
