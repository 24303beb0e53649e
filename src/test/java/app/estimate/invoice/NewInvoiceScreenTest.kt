package app.estimate.invoice

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.datastore2.PreferenceStorage
import app.estimate2.EstimateWriter
import app.invoice.usecase.InvoiceSearchParams
import app.invoice.usecase.InvoiceUseCase
import app.invoices.InvoiceTestSupport
import app.invoices.composeHost
import app.preference.usecase.PreferenceUseCase
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import dataprovider.DataProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localdata.LocalDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import paymentprovider.PaymentInfoProvider
import paymentstore.PaymentInfoStore
import repository.EstimateRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewInvoiceScreenTest : InvoiceTestSupport() {
    @get:Rule(order = 0)
    val host = composeHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @After
    fun close() = db.close()

    @Test
    fun createInvoiceFromTheScreenSavesIt() {
        val storage = PreferenceStorage(context)
        val vm = NewInvoiceViewModel(DataProvider(LocalDataSource(db.businessInfoDao()), 0), PaymentInfoProvider(PaymentInfoStore(db.paymentInfoDao()), 0),
            InvoiceUseCase(invoices, 4), EstimateWriter(EstimateRepository(db.estimateDao()), 3), PreferenceUseCase(storage, 2),
            PreferenceUseCase(storage, 4), PreferenceUseCase(storage, 1))
        await { vm.viewState.value.takeIf { !it.isScreenFirstLaunch } }
        vm.handleIntent(AddItemIntent(item(1, 100.0)))
        vm.handleIntent(AddItemIntent(item(2, 25.0, 2)))
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, "new_invoice") {
                composable("new_invoice") { NewInvoiceContent(nav, false, false, vm) }
                composable("invoice_info?parametersArg={parametersArg}", listOf(navArgument("parametersArg") { nullable = true })) {}
            }
        }
        compose.onNode(hasSetTextAction()).performTextInput("INV-S")
        compose.onNodeWithText("Create invoice").performClick()
        compose.waitForIdle()
        val saved = await {
            (runBlocking { InvoiceUseCase(invoices, 3)(InvoiceSearchParams(startDate = null, endDate = null)).first() } as List<*>)
                .map { it as InvoiceDto }.singleOrNull()
        }
        assertEquals("INV-S", saved.code)
        assertEquals(150.0, saved.total!!, 0.001)
        compose.waitForIdle()
        assertEquals(true, nav.currentDestination?.route?.startsWith("invoice_info"))
    }
}
