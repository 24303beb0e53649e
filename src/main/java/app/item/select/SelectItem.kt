/*
 * Shows my items with a search field, an add button and a list, and opens an edit sheet over them.
 * Typing passes through KeywordChangeHandler along with the keyword state. ItemListBuilder fills
 * the list from the view model's selectedItem flow and also receives the selectedItem and
 * showSheet states that decide what the sheet shows and whether it is open.
 */
package app.item.select

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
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
import app.invoice.ui.ItemListBuilder
import app.invoice.ui.KeywordChangeHandler
import app.invoice.ui.SelectItemViewModel
import co.garrebex.base.data.local.dto.item.ItemDto
import components.EditItemSheet
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * Route items (from settings): my items with search, their rows the first commit's (ItemListBuilder); add one, or tap
 * one to edit or delete it in the first commit's item sheet (embedded: its action deletes the item).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun selectItemScreen(navController: NavHostController, viewModel: SelectItemViewModel = hiltViewModel()) {
    val state = viewModel.selectedItem.collectAsState().value
    // rememberSaveable keeps the search text across configuration changes; the other states here
    // survive only recomposition.
    val keyword = rememberSaveable { mutableStateOf("") }
    val selectedItem = remember { mutableStateOf(ItemDto.init()) }
    val showSheet = remember { mutableStateOf(false) }
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton({ navController.popBackStack() }) { Text("<") }
            Text(stringResource(R.string.items), Modifier.padding(12.dp))
        }
        Column(Modifier.padding(horizontal = 16.dp)) {
            OutlinedTextField(keyword.value, KeywordChangeHandler(0, viewModel, keyword), Modifier.fillMaxWidth(),
                placeholder = { Text(stringResource(R.string.search)) }, singleLine = true)
            // Resetting to the blank item before opening means an item tapped earlier is not
            // edited by mistake.
            TextButton({ selectedItem.value = ItemDto.init(); showSheet.value = true }) { Text(stringResource(R.string.add_new_item)) }
            LazyColumn { ItemListBuilder(0, state, selectedItem, showSheet)(this) }
        }
    }
    // The sheet is composed only while showSheet is true, so its sheet state is created fresh on
    // each opening.
    if (showSheet.value) {
        // All three callbacks passed to the sheet do nothing but set showSheet to false.
        val close = { showSheet.value = false }
        val item = selectedItem.value
        // An item whose id is null goes in as null, so the sheet opens for a new item; an item
        // with an id opens for editing.
        EditItemSheet(rememberModalBottomSheetState(skipPartiallyExpanded = true), if (item.id == null) null else item, true, { close() }, close, close)
    }
}
