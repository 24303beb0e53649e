package app.invoice.ui2

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import app.datastore2.PreferenceStorage
import app.invoice.actions.InvoiceViewModel
import app.invoice.usecase.GetInvoiceUseCase
import app.invoice.usecase.InvoiceDetailParams
import app.invoice.usecase.InvoiceUseCase
import app.invoices.InvoiceTestSupport
import app.invoices.composeHost
import app.preference.usecase.PreferenceUseCase
import dataprovider.DataProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localdata.LocalDataSource
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import paymentprovider.PaymentInfoProvider
import paymentstore.PaymentInfoStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InvoiceInfoScreenTest : InvoiceTestSupport() {
    @get:Rule(order = 0)
    val host = composeHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @After
    fun close() = db.close()

    @Test
    fun detailShowsCodeAndTotalAndMarksPaid() {
        val drafted = invoice("INV-9", 1_700_000_000_000, 1_700_600_000_000, 60.0, "unpaid")
        val saved = drafted.copy(id = insert(drafted))
        val storage = PreferenceStorage(context)
        val vm = InvoiceViewModel(GetInvoiceUseCase(invoices), InvoiceUseCase(invoices, 1), InvoiceUseCase(invoices, 4), PreferenceUseCase(storage, 2),
            DataProvider(LocalDataSource(db.businessInfoDao()), 0), PaymentInfoProvider(PaymentInfoStore(db.paymentInfoDao()), 0), PreferenceUseCase(storage, 1))
        compose.setContent { InvoiceDetailContent(NavHostController(context), saved, vm, false) }
        await { vm.viewState.value.invoice }
        compose.waitForIdle()
        compose.onNodeWithText("Invoice #INV-9").assertExists()
        compose.onNodeWithText("Total 60.00").assertExists()
        val root = (compose as androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>).activity.window.decorView
        val bmp = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bmp))
        java.io.File("target/invoice_info.png").outputStream().use { bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        compose.onNodeWithText("✓ Paid").performClick()
        compose.onNodeWithText("Done").performClick()
        await { runBlocking { GetInvoiceUseCase(invoices)(InvoiceDetailParams(saved.id)).first() }?.payments?.takeIf { it.status == "paid" } }
        compose.waitForIdle()
        compose.onNodeWithText("✓ Paid").assertDoesNotExist()
    }
}
