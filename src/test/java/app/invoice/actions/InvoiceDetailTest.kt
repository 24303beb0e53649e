/*
 * Loads a stored invoice into the detail view model and removes it through the navigate action,
 * then confirms the removal by reading the database back. The start-up values are checked first,
 * so the load action is sent only after they have arrived.
 */
package app.invoice.actions

import android.app.Application
import androidx.navigation.NavHostController
import app.datastore2.PreferenceStorage
import app.invoice.usecase.GetInvoiceUseCase
import app.invoice.usecase.InvoiceDetailParams
import app.invoice.usecase.InvoiceUseCase
import app.invoices.InvoiceTestSupport
import app.preference.usecase.PreferenceUseCase
import dataprovider.DataProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localdata.LocalDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import paymentprovider.PaymentInfoProvider
import paymentstore.PaymentInfoStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvoiceDetailTest : InvoiceTestSupport() {
    @After
    fun close() = db.close()

    @Test
    fun detailLoadsThenDeletes() {
        // insert returns the new row id, which the load action and the later lookups use.
        val id = insert(invoice("INV-DEL", 1_000L, 2_000L, 60.0, "unpaid"))
        val storage = PreferenceStorage(context)
        val vm = InvoiceViewModel(GetInvoiceUseCase(invoices), InvoiceUseCase(invoices, 1), InvoiceUseCase(invoices, 4), PreferenceUseCase(storage, 2),
            DataProvider(LocalDataSource(db.businessInfoDao()), 0), PaymentInfoProvider(PaymentInfoStore(db.paymentInfoDao()), 0), PreferenceUseCase(storage, 1))
        // the session counter and the creation count load at start
        assertEquals(2, await { vm.viewState.value.session })
        assertEquals(0, await { vm.viewState.value.invoiceCreationQuantity })
        vm.handleAction(LoadInvoiceAction(id))
        assertEquals("INV-DEL", await { vm.viewState.value.invoice }.code)
        // the options sheet's delete
        vm.handleAction(NavigateAction(NavHostController(context)))
        // The lookup yields null once the row is gone. Mapping that to true gives the wait a
        // non-null value to end on.
        await { runBlocking { GetInvoiceUseCase(invoices)(InvoiceDetailParams(id)).first() }.let { if (it == null) true else null } }
        assertNull(runBlocking { GetInvoiceUseCase(invoices)(InvoiceDetailParams(id)).first() })
    }
}
