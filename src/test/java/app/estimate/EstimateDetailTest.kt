/*
 * Builds the estimate detail view model by hand on an in-memory Room database and inserts one
 * estimate. It checks that loading the estimate, then converting it, writes an invoice and changes
 * the estimate's status. A NavHostController with three routes and no host lets the conversion
 * navigate, so the test can read where it lands. The view model's work is posted to the main
 * looper, so each check goes through await, which idles the looper and polls until its condition
 * holds.
 */
package app.estimate

import android.app.Application
import android.os.Looper
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.datastore2.PreferenceStorage
import app.estimate2.EstimateFetcher
import app.estimate2.EstimateWriter
import app.estimate2.InsertEstimateParams
import app.invoice.usecase.InvoiceUseCase
import app.invoice2.InvoiceDaoHolder
import app.preference.usecase.PreferenceUseCase
import co.garrebex.base.data.local.database.AppDatabase
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.item.ItemDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.EstimateRepository

/**
 * Convert to invoice through the detail's view model on Room: the invoice takes the estimate's items and total, the
 * estimate is marked converted (the start test converts an estimate without items and can't read its status).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EstimateDetailTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The in-memory database is new for each test instance, so the only estimate is the one add
     * inserts.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val repo = EstimateRepository(db.estimateDao())
    private val storage = PreferenceStorage(context)
    /**
     * No NavHost draws these routes. Registering the ComposeNavigator and the graph lets navigate
     * resolve them and update currentDestination.
     */
    private val nav = NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph("estimates_screen") {
            composable("estimates_screen") {}
            composable("estimate_info?parametersArg={parametersArg}") {}
            composable("invoice_info?parametersArg={parametersArg}") {}
        }
    }

    @After
    fun close() = db.close()

    /**
     * Polls up to 300 times, 10 ms apart, and returns the first read that satisfies done. If none
     * does, it fails with a fresh read in the message.
     */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            read().let { if (done(it)) return it }
            Thread.sleep(10)
        }
        error("timed out: ${read()}")
    }

    /**
     * EstimateWriter(repo, 3) here is the same writer that add uses to insert, so both share one
     * repository.
     */
    private fun viewModel() = EstimateViewModel(
        EstimateFetcher(repo), EstimateWriter(repo, 1), EstimateWriter(repo, 3), InvoiceUseCase(InvoiceDaoHolder(db.invoiceDao()), 4),
        PreferenceUseCase(storage, 2), PreferenceUseCase(storage, 4), PreferenceUseCase(storage, 1),
    )

    private fun add(code: String): Long {
        // One item at 2 × 30.0 = 60.0, so subTotal and total are both 60.0. The converted
        // invoice's total is checked against this figure.
        val items = listOf(ItemDto.init().copy(id = 1, name = "Paint", unitPrice = 30.0, quantity = 2, amount = 60.0))
        val dto = EstimateDto.init().copy(code = code, issuedDate = 1_700_000_000_000, items = items, subTotal = 60.0, total = 60.0,
            status = "unconverted", client = ClientDto.init().copy(name = "Ann"))
        // The first emission of createFlow is taken as the new row's id.
        return runBlocking { EstimateWriter(repo, 3).createFlow(InsertEstimateParams(dto)).first() as Long }
    }

    @Test
    fun convertCarriesTheItemsAndTotalAndMarksTheEstimateConverted() {
        val id = add("EST-1")
        val vm = viewModel()
        // estimate_info loads the estimate by its id
        vm.handleAction(EstimateIdEvent(id))
        // The estimate is read only once viewState holds the one with the inserted id.
        val shown = await({ vm.viewState.value }) { it.estimate?.id == id }.estimate!!
        assertEquals("EST-1", shown.code)

        // convert: the estimate is marked converted and a new invoice with its items and total opens
        nav.navigate("estimate_info?parametersArg=x")
        // This action, handed the controller, leads to the invoice insert and to the navigation to
        // invoice_info checked below.
        vm.handleAction(NavigateUpAction(nav))
        // With every filter null, getInvoices returns all invoices. single() also checks that
        // exactly one was created.
        val invoice = await({ runBlocking { db.invoiceDao().getInvoices(null, null, null, null, null, null).first() } }) { it.isNotEmpty() }.single()
        assertEquals(listOf("EST-1", 60.0, "Paint", true), listOf(invoice.code, invoice.total, invoice.items!!.single().name, invoice.fromEstimate))
        // The destination is compared by its route pattern, argument placeholder included.
        await({ nav.currentDestination?.route }) { it == "invoice_info?parametersArg={parametersArg}" }
        // The status is read only after navigation, once the conversion has had time to write it.
        assertEquals("converted", runBlocking { db.estimateDao().getEstimate(id).first() }!!.status)
    }
}
