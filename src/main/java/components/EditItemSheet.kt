package components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.picker.FontCompatBase
import co.garrebex.base.data.local.dto.item.ItemDto

/**
 * The item sheet (FontCompatBase.EditItemBottomSheet) as the source-form item picker calls it, with the view model
 * its default (defaults bit 0x40). The picker hands no remove action: an item not yet on the invoice is only closed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditItemSheet(
    sheetState: SheetState, item: ItemDto?, embedded: Boolean, onDone: (ItemDto) -> Unit, onDismissRequest: () -> Unit,
    onRemoveFromInvoice: () -> Unit = onDismissRequest,
) = FontCompatBase.itemSheet(sheetState, item, embedded, onDone, onDismissRequest, onRemoveFromInvoice, null, currentComposer, 0, 0x40)
