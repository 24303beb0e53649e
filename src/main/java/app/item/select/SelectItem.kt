package app.item.select

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.invoice.ui.KeywordChangeHandler
import app.invoice.ui.SelectItemState
import app.invoice.ui.SelectItemViewModel
import app.item.edit.EditItemSheet
import co.garrebex.base.data.local.dto.item.ItemDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/** Search field (KeywordChangeHandler), "add new item" and my items found. */
@Composable
fun selectItemContent(viewModel: SelectItemViewModel, state: SelectItemState, onAdd: () -> Unit, onClick: (ItemDto) -> Unit) {
    val keyword = rememberSaveable { mutableStateOf("") }
    Column(Modifier.padding(horizontal = 16.dp)) {
        OutlinedTextField(keyword.value, KeywordChangeHandler(0, viewModel, keyword), Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.search)) }, singleLine = true)
        TextButton(onAdd) { Text(stringResource(R.string.add_new_item)) }
        LazyColumn {
            items(state.items) { item ->
                Row(Modifier.fillMaxWidth().clickable { onClick(item) }.padding(vertical = 10.dp)) {
                    Column(Modifier.weight(1f)) {
                        Text(item.name ?: "")
                        Text("${item.quantity ?: 0} x ${item.unitPrice ?: 0.0}")
                    }
                    Text((item.amount ?: 0.0).toString())
                }
                HorizontalDivider()
            }
        }
    }
}

/** Route items (from settings): my items with search; add one, or tap one to edit or delete it. */
@Composable
fun selectItemScreen(navController: NavHostController, viewModel: SelectItemViewModel = hiltViewModel()) {
    val state = viewModel.selectedItem.collectAsState().value
    // null: no sheet; ItemDto.init() (no id): a new item; otherwise the item tapped.
    val editing = remember { mutableStateOf<ItemDto?>(null) }
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton({ navController.popBackStack() }) { Text("<") }
            Text(stringResource(R.string.items), Modifier.padding(12.dp))
        }
        selectItemContent(viewModel, state, { editing.value = ItemDto.init() }, { editing.value = it })
    }
    editing.value?.let { item ->
        val close = { editing.value = null }
        EditItemSheet(if (item.id == null) null else item, { close() }, close, close, forceSave = true)
    }
}

/**
 * Picks an item for the invoice: tap one of my items or add a new one; the editor sheet opens on it and onSelect gets
 * the item as saved.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ItemPickerSheet(onDismiss: () -> Unit, onSelect: (ItemDto) -> Unit, viewModel: SelectItemViewModel = hiltViewModel()) {
    val state = viewModel.selectedItem.collectAsState().value
    val picked = remember { mutableStateOf<ItemDto?>(null) }
    val editing = remember { mutableStateOf(false) }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onDismiss) { Text(stringResource(R.string.cancel)) }
            Text(stringResource(R.string.items), Modifier.padding(12.dp))
        }
        selectItemContent(viewModel, state, { picked.value = null; editing.value = true }, { picked.value = it; editing.value = true })
    }
    if (editing.value) {
        EditItemSheet(picked.value, { editing.value = false; onSelect(it) }, { editing.value = false }, { editing.value = false })
    }
}
