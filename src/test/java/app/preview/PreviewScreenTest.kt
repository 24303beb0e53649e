/*
 * Renders InvoiceNavRoute for one invoice with a logo set in ViewModelShare. It checks the
 * business name, code and total on screen, and that PreviewViewModel's invoice carries the shared
 * logo. It then advances the compose clock and draws the root view until the live document's text
 * is gone.
 */
package app.preview

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavHostController
import app.cyneza.CynezaManager
import app.datastore2.PreferenceStorage
import app.invoices.InvoiceTestSupport
import app.invoices.composeHost
import app.store.continuation.BillingManager
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import viewmodel.ViewModelShare

// The preview route shows the invoice as its document with the logo the edit screen handed over through the shared
// view model, then swaps in the captured image after 3 s.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class PreviewScreenTest : InvoiceTestSupport() {
    @get:Rule(order = 0)
    val host = composeHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @After
    fun close() = db.close()

    @Test
    fun previewShowsTheInvoiceThenItsCapture() {
        val storage = PreferenceStorage(context)
        val share = ViewModelShare(CynezaManager(context, storage, BillingManager(context)))
        // An 8 x 8 PNG, Base64-encoded because setLogo is given a string.
        val logo = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        share.setLogo(Base64.encodeToString(logo.toByteArray(), Base64.DEFAULT))
        // The business info supplies the name checked on screen.
        val invoice = invoice("INV-9", 1_700_000_000_000, 1_700_600_000_000, 42.5, "unpaid").copy(
            businessInfo = BusinessInfoDto(1, null, "Blue Shop", "Ann", null, null, null, null, null, null))
        val previewViewModel = PreviewViewModel()
        var view: android.view.View? = null
        compose.setContent {
            // The hosting view, kept so the test can draw it after the delay.
            view = LocalView.current
            InvoiceNavRoute(NavHostController(context), invoice, true, share, previewViewModel)
        }
        compose.onNodeWithText("Blue Shop").assertExists()
        compose.onNodeWithText("#INV-9").assertExists()
        // The item line and the total are both 42.50, so more than one node may match, and
        // onNodeWithText would fail on several.
        assertEquals(true, compose.onAllNodes(androidx.compose.ui.test.hasText("42.50")).fetchSemanticsNodes().isNotEmpty())
        // The preview's invoice carries the logo string set on the share, not one from the invoice
        // passed in.
        assertEquals(share.logo.value, (previewViewModel.viewState.value as PreviewState).invoice?.businessInfo?.logo)
        // After 3 s the live document gives way to its captured image (Robolectric draws no frames: the test draws).
        compose.mainClock.advanceTimeBy(3_500)
        // Each round draws the root view onto a fresh bitmap; takeIf turns false into null so
        // await keeps polling.
        await {
            view!!.rootView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
            compose.onAllNodes(androidx.compose.ui.test.hasText("Blue Shop")).fetchSemanticsNodes().isEmpty().takeIf { it }
        }
    }
}
