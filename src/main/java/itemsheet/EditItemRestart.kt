/*
 * Holds the item form's arguments so the form can be drawn again with them. Each invocation calls
 * EditItemContent once, with the held values and the composer it is given.
 */
package itemsheet

import androidx.compose.runtime.Composer
import app.ui.picker.FontCompatBase
import co.garrebex.base.data.local.dto.item.ItemDto
import itemeditor.ItemViewModel

/** Restarts the item form (FontCompatBase.EditItemContent) with the arguments it was called with. */
class EditItemRestart(
    private val item: ItemDto?,
    private val embedded: Boolean,
    private val onDismissRequest: () -> Unit,
    private val onDone: (Any?) -> Any?,
    private val onRemoveFromInvoice: () -> Unit,
    private val viewModel: ItemViewModel?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The held changed flags get their lowest bit set by changed or 1, so 0x10 becomes 0x11,
     * before they pass through V.p_2.Y.
     */
    override fun invoke(composer: Composer, force: Int) = FontCompatBase.EditItemContent(
        item, embedded, onDismissRequest, onDone, onRemoveFromInvoice, viewModel, composer, V.p_2.Y(changed or 1))
}
