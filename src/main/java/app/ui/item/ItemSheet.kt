package app.ui.item

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import co.garrebex.base.data.local.dto.item.ItemDto
import components.EditItemSheet

/**
 * The scaffold's item sheet (InvoiceScreenContent 12): the first commit's item sheet on an item of the document;
 * [onItemChange] gets the item as saved, [onDismiss] removes it from the document, [onClick] closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ItemSheet(state: SheetState, item: ItemDto?, onItemChange: (Any?) -> Any?, onClick: () -> Unit, onDismiss: () -> Unit) =
    EditItemSheet(state, item, false, { onItemChange(it) }, onClick, onDismiss)
