/*
 * Drives the client editor and picker view models against a Room database, and fills form state
 * from a fake contacts provider. The editor and picker share one ClientStore, so a save through
 * the editor shows up in the picker's search results. Each step sends an event, then polls with
 * waitUntil until its callback fires or the picker shows the expected names. The contact test
 * registers Contacts under the real contacts authority, so the lookup's queries resolve to fixed
 * rows.
 */
package app.client

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.compose.runtime.mutableStateOf
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.invoice.client.ClientRequestAction
import app.invoice.client.ClientSaveRequest
import app.invoice.client.ContactLookupLambda
import client.editor.SaveClientRequest
import clientstore.ClientStore
import co.garrebex.base.data.local.database.AppDatabase
import co.garrebex.base.data.local.dto.client.ClientDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import source.SourceProvider

/** Jobs J15-J16: pick a client with search; add, edit, delete one; fill one from a contact. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClientJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * This is a named database file rather than an in-memory one. allowMainThreadQueries lets the
     * DAO run on the test thread.
     */
    private val db = Room.databaseBuilder(context, AppDatabase::class.java, "clients_test").allowMainThreadQueries().build()
    private val store = ClientStore(db.clientDao())
    // The DI's two client view models: the editor (save kind 2, delete kind 0) and the picker (search kind 1).
    private val editor = client.ClientViewModel(SourceProvider(store, 2), SourceProvider(store, 0))
    private val picker = clientpicker.ClientPickerViewModel(SourceProvider(store, 1))

    @After
    fun close() = db.close()

    /**
     * The names the picker currently shows, in its order; the checks below compare whole lists.
     */
    private fun names() = picker.viewState.value.clients.map { it.name }

    @Test
    fun addFindEditDeleteClient() {
        var saved: ClientDto? = null
        // The callback receives the saved row. Waiting for it ensures the insert has finished
        // before the search runs.
        editor.sendEvent(SaveClientRequest("Ann Lee", "555", "ann@shop.com", "1 Main St", true) { saved = it })
        waitUntil { saved != null }
        // The search goes through the lambda the search box uses. waitUntil advances the main
        // looper's clock past the debounce.
        SearchKeywordLambda(picker, mutableStateOf(""), 0).invoke("Ann")
        waitUntil { names() == listOf("Ann Lee") }
        val ann = picker.viewState.value.clients.single()
        assertEquals("ann@shop.com", ann.email)

        var edited: ClientDto? = null
        // The same id and createdAt update the existing row rather than adding a client. The id
        // check below confirms this.
        editor.sendEvent(ClientSaveRequest(ann.id, "Ann Brown", "555", "ann@shop.com", "2 Main St", ann.createdAt) { edited = it })
        waitUntil { edited != null }
        // This time the keyword goes straight to the picker as an event; "Brown" matches only the
        // edited name.
        picker.handleEvent(SearchKeywordEvent("Brown"))
        waitUntil { names() == listOf("Ann Brown") }
        assertEquals(ann.id, picker.viewState.value.clients.single().id)

        var deleted = false
        editor.sendEvent(ClientRequestAction(ann.id) { deleted = true })
        waitUntil { deleted }
        // An empty keyword lists every client, so an empty list proves the delete.
        picker.handleEvent(SearchKeywordEvent(""))
        waitUntil { names().isEmpty() }
    }

    @Test
    fun contactFillsTheForm() {
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        val name = mutableStateOf<String?>("")
        val phone = mutableStateOf<String?>("")
        val email = mutableStateOf<String?>("")
        val address = mutableStateOf<String?>("")
        // The lookup is given contact 7. Each of its queries is answered by URI path with one
        // fixed row, whatever projection or selection it asks for.
        ContactLookupLambda(context.contentResolver, name, phone, email, address, 0)
            .invoke(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7"))
        assertEquals(listOf("Bob Stone", "555-0101", "bob@mail.com", "9 High St"), listOf(name.value, phone.value, email.value, address.value))
    }

    /** The contacts provider a device has: one contact with a phone, an e-mail and an address. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor {
            val path = uri.path ?: ""
            // Order matters here. Any path starting with /contacts gets the name row, even one
            // that contains "phones". Paths containing "phones" or "emails" get those rows, and
            // every other path gets the address.
            return when {
                path.startsWith("/contacts") -> MatrixCursor(arrayOf("_id", "display_name")).apply { addRow(arrayOf("7", "Bob Stone")) }
                path.contains("phones") -> MatrixCursor(arrayOf("data1")).apply { addRow(arrayOf("555-0101")) }
                path.contains("emails") -> MatrixCursor(arrayOf("data1")).apply { addRow(arrayOf("bob@mail.com")) }
                else -> MatrixCursor(arrayOf("data1")).apply { addRow(arrayOf("9 High St")) }
            }
        }
        /**
         * The provider is read-only: writes return null or zero rows changed.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }
}
