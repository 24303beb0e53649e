package co.garrebex.base

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.view.WindowManagerGlobal
import app.client.ClientJobsTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

// Clients and items: picked into an invoice from its edit form, the lists of settings, a client from a
// contact, a bad e-mail refused. The first commit's client forms label their fields above them ("Bill to", "Email"):
// a field is found by its placeholder ("Client's name", "example@gmail.com") or by the text in it.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClientsItemsStartTest : Launch() {
    // The topmost window (a bottom sheet's): snap() of the Activity's root doesn't draw it.
    private fun topWindow(): View = WindowManagerGlobal.getInstance().let { g -> g.getRootView(g.viewRootNames.last()) }

    // A first invoice, saved, opened in its edit form.
    private fun View.editedInvoice() {
        click("New invoice")
        click("Create invoice")
        waitFor("Edit invoice")
        click("Edit invoice")
        waitFor("Save")
    }

    private fun View.count(text: String) = texts().count { it == text }

    @Test fun clientAddedOnTheInvoiceIsFoundBySearchAndPicked() {
        val root = home()
        root.editedInvoice()
        root.click("Client")
        root.click("Add new client")
        root.type("Client's name", "Ann Lee")
        root.type("example@gmail.com", "ann@shop.com")
        root.click("Save")
        root.waitFor("Ann Lee")
        // The invoice's client opens the first commit's client sheet (its edit form); taken off the invoice there, the
        // form's Client opens the client picker again.
        root.click("Ann Lee")
        root.waitFor("Edit client")
        topWindow().snap("clients_invoice_sheet")
        root.click("Remove from invoice")
        root.click("Client")
        root.type("Search", "Zed")
        assertEquals(0, root.count("Ann Lee"))
        root.type("Zed", "ann")
        assertEquals(1, root.count("Ann Lee"))
        topWindow().snap("clients_search")
        root.click("Ann Lee")
        root.click("Save")
        root.waitFor("Send invoice")
        assertTrue("Ann Lee" in root.texts())
    }

    @Test fun itemAddedOnTheInvoiceIsPickedIntoIt() {
        val root = home()
        root.editedInvoice()
        root.click("Add item")
        root.click("Add new item")
        root.type("Name", "Pen")
        // The first-commit item form's labels stand above its fields: the unit price's field shows its placeholder 0,
        // the quantity's its 1.
        root.type("0", "2.5")
        root.type("1", "4")
        root.click("Save")
        root.waitFor("Pen")
        root.snap("items_pick")
        root.click("Save")
        root.waitFor("Send invoice")
        assertTrue(root.texts().toString(), "Pen" in root.texts() && "Total 10.00" in root.texts())
    }

    // The item picker's search cleared with its ×: every item is listed again.
    @Test fun clearingTheItemSearchListsEveryItemAgain() {
        val root = home()
        root.editedInvoice()
        root.click("Add item")
        root.click("Add new item")
        root.type("Name", "Pen")
        root.click("Save")
        root.waitFor("Pen")
        root.click("Add item")
        val listed = root.count("Pen")
        root.type("Search", "Zed")
        assertEquals(listed - 1, root.count("Pen"))
        root.click("×")
        assertEquals(listed, root.count("Pen"))
    }

    private fun View.list(name: String) {
        click("Settings")
        scrollTo(name)
        click(name)
    }

    @Test fun clientsListAddsEditsAndDeletesAClient() {
        val root = home()
        root.list("Clients")
        root.click("Add new client")
        root.type("Client's name", "Ann Lee")
        root.click("Save")
        root.waitFor("Ann Lee")
        root.click("Ann Lee")
        root.waitFor("Edit client")
        topWindow().snap("clients_edit")
        root.type("Ann Lee", "Ann Brown")
        root.click("Save")
        root.waitFor("Ann Brown")
        root.snap("clients_list")
        root.click("Ann Brown")
        root.click("Delete client")
        assertFalse("Ann Brown" in root.texts())
    }

    @Test fun clientImportedFromAContact() {
        Robolectric.setupContentProvider(ClientJobsTest.Contacts::class.java, ContactsContract.AUTHORITY)
        val root = home()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        root.list("Clients")
        root.click("Add new client")
        root.click("Import from contacts")
        answer(Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")))
        root.waitFor("bob@mail.com")
        topWindow().snap("clients_contact")
        root.click("Save")
        root.waitFor("555-0101 · bob@mail.com")
        assertTrue("Bob Stone" in root.texts())
    }

    @Test fun clientWithABadEmailIsNotSaved() {
        val root = home()
        root.list("Clients")
        root.click("Add new client")
        root.type("Client's name", "Ann Lee")
        root.type("example@gmail.com", "ann@")
        root.waitFor("Invalid email format")
        root.click("Save")
        topWindow().snap("clients_bad_email")
        assertTrue("New client" in root.texts())
    }

    @Test fun itemsListAddsEditsAndDeletesAnItem() {
        val root = home()
        root.list("Items")
        root.click("Add new item")
        root.type("Name", "Pen")
        // The first-commit item form: the unit price's field shows its placeholder 0 (its label stands above it); an
        // item's name field shows the name.
        root.type("0", "2.5")
        root.click("Save")
        root.waitFor("Pen")
        root.click("Pen")
        root.waitFor("Edit item")
        root.type("Pen", "Blue pen")
        root.click("Save")
        root.waitFor("Blue pen")
        root.snap("items_list")
        root.click("Blue pen")
        root.click("Delete item")
        assertFalse("Blue pen" in root.texts())
    }
}
