package co.garrebex.base

import android.view.View
import android.view.WindowManagerGlobal
import app.diagnostics.AppState
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// The invoices list, search, new invoice, edit and save, the detail and delete, from the launcher Activity.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InvoicesStartTest : Launch() {
    private fun topWindow(): View = WindowManagerGlobal.getInstance().let { g -> g.getRootView(g.viewRootNames.last()) }

    @Test fun newInvoiceIsCreatedAndItsDetailShown() {
        val root = home()
        root.newInvoice("A-17")
        root.waitFor("Unpaid")
        root.snap("invoices_new")
    }

    @Test fun theListShowsItByTabAndPeriod() {
        val root = home()
        root.newInvoice("A-17")
        back()
        root.waitFor("A-17")
        root.click("All time")
        root.click("Last 30 days")
        root.waitFor("A-17")
        root.snap("invoices_list")
        root.click("Paid")
        assertFalse(root.texts().toString(), "A-17" in root.texts())
    }

    // Two items, a discount and tax: the totals follow each change; saved, the detail and the list show the total.
    @Test fun editAndSaveWithTheTotalsFollowingChanges() {
        val root = home()
        root.newInvoice("A-17")
        root.click("Edit invoice")
        root.waitFor("Edit invoice")
        // The new and edit invoice routes' effect (app.invoice.edit.ActionLambda kinds 8 and 9) logs their events.
        val events = AppState.trackers.first().events.map { it.name }
        assertTrue(events.toString(), "create_invoice" in events && "update_invoice" in events)
        root.addItem("Chair", "50", "2")
        root.waitFor("100.00")
        root.addItem("Lamp", "30", "1")
        root.waitFor("130.00")
        root.click("Discount 0.00 %  -0.00")
        // The first-commit discount and tax sheets: the value's field shows its placeholder 0; the tax's rate field
        // shows once its type is "On the total".
        root.type("0", "10")
        topWindow().snap("invoices_discount_sheet")
        root.click("Done")
        root.waitFor("Discount 10.00 %  -13.00")
        root.click("Tax 0.00")
        root.click("Type")
        root.click("On the total")
        root.type("0", "10")
        topWindow().snap("invoices_tax_sheet")
        root.click("Done")
        root.waitFor("128.70")
        root.snap("invoices_edit")
        root.click("Save")
        root.waitFor("Total 128.70")
        back()
        root.waitFor("128.70")
        root.snap("invoices_edit_saved")
    }

    // The new invoice form: Client, Add item, Discount and Tax open their sheets, a partial payment comes back to the
    // form, and the created invoice carries the total.
    @Test fun theNewFormOpensItsSheetsAndReadsPaymentsBack() {
        val root = home()
        root.click("New invoice")
        root.type("", "N-5")
        root.click("Client")
        root.click("Add new client")
        // The first-commit client form labels its fields above them: the name's field shows its placeholder.
        root.type("Client's name", "Ann Lee")
        root.click("Save")
        root.waitFor("Ann Lee")
        // The picker closes (its sheet animates away) and the form shows the client.
        val end = System.currentTimeMillis() + 20_000
        while ("Add new client" in root.texts() && System.currentTimeMillis() < end) settle()
        assertEquals(root.texts().toString(), 1, root.texts().count { it == "Ann Lee" })
        root.addItem("Desk", "100", "1")
        root.waitFor("100.00")
        root.click("Discount 0.00 %  -0.00")
        root.type("0", "10")
        root.click("Done")
        root.waitFor("Discount 10.00 %  -10.00")
        root.click("Tax 0.00")
        root.click("Type")
        root.click("On the total")
        root.type("0", "10")
        root.click("Done")
        root.waitFor("99.00")
        root.scrollTo("Payments")
        root.click("Payments")
        root.click("Add partial payment")
        root.type("0", "30")
        root.click("Save")
        root.waitFor("30.00")
        root.click("Done")
        root.scrollTo("Total due")
        root.waitFor("69.00")
        root.snap("invoices_new_form")
        root.click("Create invoice")
        root.waitFor("Total 99.00")
    }

    @Test fun deleteFromTheDetail() {
        val root = home()
        root.newInvoice("A-17")
        root.snap("invoices_detail")
        // The options sheet of the detail's top bar holds delete.
        root.click("Options")
        root.click("Delete")
        root.waitFor("New invoice")
        assertFalse(root.texts().toString(), "A-17" in root.texts())
        root.snap("invoices_deleted")
    }

    // The code's check on this way: a user who isn't premium has one free invoice; the next create opens the paywall.
    @Test fun aSecondInvoiceOfAFreeUserOpensThePaywall() {
        val root = home()
        root.newInvoice("A-17")
        back()
        root.click("New invoice")
        root.click("Create invoice")
        root.waitFor("Restore")
        root.snap("invoices_quota_paywall")
    }

    @Test fun searchFindsItByPartOfItsNumber() {
        val root = home()
        root.newInvoice("A-17")
        back()
        root.click("Search")
        root.type("Search", "17")
        // The results' lazy list composes its rows when measured: drawing measures it, nodes() alone does not.
        root.snap("invoices_search")
        root.waitFor("A-17")
    }

    private fun View.addItem(name: String, price: String, quantity: String) {
        click("Add item")
        click("Add new item")
        type("Name", name)
        // The first-commit item form's labels stand above its fields: the unit price's field shows its placeholder 0,
        // the quantity's its 1.
        type("0", price)
        type("1", quantity)
        // Taxable: the item form's second switch (the first is the discount's).
        nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[1].config[SemanticsActions.OnClick].action!!()
        settle()
        topWindow().snap("invoices_item_sheet")
        click("Save")
        assertTrue(texts().toString(), name in texts())
    }
}
