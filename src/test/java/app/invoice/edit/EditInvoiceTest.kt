/*
 * Feeds actions straight into the edit view model's reduce, checks the totals after each one, then
 * saves and reads the row back. Each reduce publishes a new state, read through the local state()
 * helper. The save is confirmed by polling the database until the new code appears.
 */
package app.invoice.edit

import android.app.Application
import app.datastore2.PreferenceStorage
import app.estimate2.EstimateWriter
import app.invoice.usecase.GetInvoiceUseCase
import app.invoice.usecase.InvoiceDetailParams
import app.invoice.usecase.InvoiceUseCase
import app.invoices.InvoiceTestSupport
import app.preference.usecase.PreferenceUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.EstimateRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditInvoiceTest : InvoiceTestSupport() {
    @After
    fun close() = db.close()

    /**
     * Reads the stored invoice, and the !! fails the test if the row is missing.
     */
    private fun load(id: Long) = runBlocking { GetInvoiceUseCase(invoices)(InvoiceDetailParams(id)).first() }!!

    private fun editViewModel(): InvoiceEditViewModel {
        val storage = PreferenceStorage(context)
        return InvoiceEditViewModel(InvoiceUseCase(invoices, 4), EstimateWriter(EstimateRepository(db.estimateDao()), 3), PreferenceUseCase(storage, 2))
    }

    @Test
    fun editChangesTotalsAndSaves() {
        val id = insert(invoice("INV-1", 1_000L, 2_000L, 100.0, "unpaid"))
        val vm = editViewModel()
        // Actions are reduced only after updateCount has turned positive.
        await { vm.updateCount.takeIf { it > 0 } }
        vm.reduce(LoadInvoiceAction(load(id)))
        // Each change is published as a new state.
        fun state() = vm.viewState.value as EditInvoiceState
        assertEquals(100.0, state().total!!, 0.001)
        // a second item, 10% discount and 10% tax on the total, added on top
        vm.reduce(AddItemAction(item(2, 25.0, 2)))
        assertEquals(150.0, state().subTotal!!, 0.001)
        vm.reduce(SetDiscountAction(10.0, "percent"))
        assertEquals(135.0, state().total!!, 0.001)
        vm.reduce(SetTaxAction(10.0, "percent", "on_the_total", "exclusive"))
        assertEquals(148.5, state().total!!, 0.001)
        // Index 1 is the item added above, which leaves the original 100: 100 × 0.9 × 1.1 = 99.
        vm.reduce(RemoveItemAction(1))
        assertEquals(99.0, state().total!!, 0.001)
        // Re-adding the item restores 148.5, so the save holds both items with the discount and
        // tax.
        vm.reduce(AddItemAction(item(2, 25.0, 2)))
        vm.reduce(PrepareSaveAction(3_000L, 4_000L, "INV-1b", false, null))
        // The code changes only when the save lands, so waiting on it avoids reading the old row.
        val saved = await { load(id).takeIf { it.code == "INV-1b" } }
        assertEquals(148.5, saved.total!!, 0.001)
        assertEquals(2, saved.items!!.size)
        assertEquals(3_000L, saved.issuedDate)
        assertEquals(10.0, saved.discount!!, 0.0)
    }
}
