/*
 * Holds the item sheet's arguments, including its SheetState and the defaults mask, so the sheet
 * can be drawn again. Each invocation calls EditItemBottomSheet once with them.
 */
package itemsheet

import androidx.compose.runtime.Composer
import androidx.compose.material3.SheetState
import app.ui.picker.FontCompatBase
import co.garrebex.base.data.local.dto.item.ItemDto
import itemeditor.ItemViewModel

/** Restarts the item sheet (FontCompatBase.EditItemBottomSheet) with the arguments it was called with. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class ItemSheetRestart(
    private val sheetState: SheetState,
    private val item: ItemDto?,
    private val embedded: Boolean,
    private val onDone: (Any?) -> Any?,
    private val onDismissRequest: () -> Unit,
    private val onRemoveFromInvoice: () -> Unit,
    private val viewModel: ItemViewModel?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Arguments go back in the sheet's own order, with onDone before onDismissRequest, which is
     * the reverse of the form's order. changed gets its lowest bit set (0x10 becomes 0x11), and
     * defaults passes through unchanged.
     */
    override fun invoke(composer: Composer, force: Int) = FontCompatBase.EditItemBottomSheet(
        sheetState, item, embedded, onDone, onDismissRequest, onRemoveFromInvoice, viewModel, composer, V.p_2.Y(changed or 1), defaults)
}
