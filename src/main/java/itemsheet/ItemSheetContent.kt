/*
 * Fills the item sheet's column with the item form, and skips that work when the flags and the
 * composer allow it.
 */
package itemsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.ui.picker.FontCompatBase
import co.garrebex.base.data.local.dto.item.ItemDto
import itemeditor.ItemViewModel

/**
 * The item sheet's content (FontCompatBase.EditItemBottomSheet): the item form, EditItemContent. (Its source-form
 * copies are app/invoice/client/EditDialogLambda.kt kind 2 and BottomSheetLambda.kt kind 1, left out.)
 */
class ItemSheetContent(
    private val item: ItemDto?,
    private val embedded: Boolean,
    private val onDismissRequest: () -> Unit,
    private val onDone: (Any?) -> Any?,
    private val onRemoveFromInvoice: () -> Unit,
    private val viewModel: ItemViewModel?,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skips only when the masked flags equal exactly 16 and the composer is skipping. For
        // example, changed 0x10 masks to 16, while 0x11 or 0x50 do not, so in those cases the form
        // is drawn.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The form gets changed 0, so none of this call's flags reach it.
            FontCompatBase.EditItemContent(item, embedded, onDismissRequest, onDone, onRemoveFromInvoice, viewModel, composer, 0)
        }
    }
}
