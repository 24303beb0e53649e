/*
 * Drives the add, edit and item-picker view models over one ItemDaoHolder, so a save through one
 * shows up in the picker's search. Each step reports back through a callback, and waitUntil polls
 * for both the callback and the picker's list.
 */
package app.item

import additem.AddItemEvent
import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.client.waitUntil
import app.flow.ItemUseCase
import app.invoice.ui.SelectItemViewModel
import app.item.edit.ItemEditViewModel
import app.item.edit.ItemRequestAction
import app.item.edit.SaveItemEvent
import app.item.holder.ItemDaoHolder
import co.garrebex.base.data.local.database.AppDatabase
import co.garrebex.base.data.local.dto.item.ItemDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs J17-J18: add an item (saved to my items or only for the invoice), find it by search, edit and delete it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.databaseBuilder(context, AppDatabase::class.java, "items_test").allowMainThreadQueries().build()
    private val holder = ItemDaoHolder(db.itemDao())
    private val add = additem.ItemAddViewModel(ItemUseCase(holder, 2))
    private val edit = ItemEditViewModel(ItemUseCase(holder, 2), ItemUseCase(holder, 0))
    private val picker = SelectItemViewModel(ItemUseCase(holder, 1))

    @After
    fun close() = db.close()

    /**
     * The picker's latest search result, re-read on each poll.
     */
    private fun items() = picker.selectedItem.value.items

    @Test
    fun addPickEditDeleteItem() {
        var added: ItemDto? = null
        // Unlike the call in the next test, whose last flag is false, this one comes back with an
        // id and is then found by the picker's search.
        add.dispatch(AddItemEvent(null, "Paint", "wall paint", 12.5, 4, "hr", 10.0, "percent", true, 5.0, true) { added = it as ItemDto })
        waitUntil { added?.id != null }
        // 4 x 12.5 less 10 %
        assertEquals(45.0, added!!.amount!!, 0.001)
        // "wall" appears only in the description, so the search reaches beyond the name.
        picker.search("wall")
        waitUntil { items().map { it.name } == listOf("Paint") }

        var saved: ItemDto? = null
        val item = items().single()
        // Saving with the existing id and createdAt edits the row: 2 x 10.0 less a flat 5.0 gives
        // 15.0.
        edit.dispatch(SaveItemEvent(item.id, "Paint", "wall paint", 10.0, 2, "hr", 5.0, "amount", false, 0.0, item.createdAt) { saved = it as ItemDto })
        waitUntil { saved != null }
        waitUntil { items().singleOrNull()?.amount == 15.0 }
        // The id survives the edit, so the save updated the row rather than adding one.
        assertEquals(item.id, items().single().id)

        var gone = false
        // Deletes by id; the wait needs both the callback and an empty search result.
        edit.sendEvent(ItemRequestAction(item.id) { gone = true })
        waitUntil { gone && items().isEmpty() }
    }

    @Test
    fun itemOnlyForTheInvoiceIsNotStored() {
        var added: ItemDto? = null
        add.dispatch(AddItemEvent(null, "Labour", "one-off", 30.0, 1, null, null, null, false, 0.0, false) { added = it as ItemDto })
        waitUntil { added != null }
        // No id is assigned, and the search below finds nothing.
        assertNull(added!!.id)
        picker.search("one-off")
        waitUntil { true }
        assertEquals(emptyList<ItemDto>(), items())
    }
}
