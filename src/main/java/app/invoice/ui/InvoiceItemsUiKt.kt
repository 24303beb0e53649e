/*
 * Shows a bottom sheet for choosing an invoice item: a header with a close button, a search field,
 * an add-new-item row and a scrolling list of items taken from the view model's state. Typing or
 * clearing the search updates a saved keyword and calls the view model's search, whose results
 * recompose the list. Tapping a row or the add button records the picked item and sets a flag, and
 * an effect turns that flag into showing or hiding a nested edit sheet. Confirming in that editor
 * passes the item to onSelect and clears the flag, which hides the editor again.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.invoice.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.item.ItemDto
import components.EditItemSheet
import app.ui.components.HorizontalSpacer
import app.invoice.ui.ItemCard as ItemRow
import app.ui.components.SearchField
import icons.addItemIcon
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import app.ui.theme.AddIconBackground
import app.ui.theme.AddIconTint
import app.ui.theme.SheetBackground
import app.ui.theme.appTypography
import app.ui.utils.noRippleClickable as clickableItem
import app.ui.utils.scaledDp

@Composable
fun addNewItemButton(onClick: () -> Unit){
    // The whole row, icon and label together, is the tap target for onClick.
    Row(
        modifier = Modifier.clickableItem { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ){
        Icon(
            imageVector = addItemIcon(),
            contentDescription = "",
            modifier = Modifier.size(24.dp).clip(CircleShape).background(AddIconBackground).padding(4.dp),
            tint = AddIconTint
        )
        HorizontalSpacer(8.dp)
        Text(text = stringResource(R.string.add_new_item), style = appTypography().label)
    }
}

@Composable
fun itemsLabel(onClick: () -> Unit){
    Box(
        modifier = Modifier.fillMaxWidth()
    ){
        // The close button sits at the start of the Box, while the title is aligned to the centre
        // on top of the same full width.
        IconButton(onClick = onClick) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
        Text(
            text = stringResource(R.string.items),
            modifier = Modifier.align(Alignment.Center),
            style = appTypography().title
        )
    }
}
/**
 * The sheet has a transparent container and an empty drag handle, so the visible rounded panel and
 * its background come entirely from itemSelectionScreen.
 */
@Composable
fun itemPickerSheet(
    sheetState: SheetState,
    dto: InvoiceDto?,
    onDismissRequest : () -> Unit,
    onSelect: (ItemDto) -> Unit,
    viewModel: SelectItemViewModel = hiltViewModel()
) {
    // Collecting the state flow means each new result from the view model recomposes the list
    // below.
    val selectedItem by viewModel.selectedItem.collectAsState()
    ModalBottomSheet(
        onDismissRequest = { onDismissRequest() },
        sheetState = sheetState,
        containerColor = Color.Transparent,
        dragHandle = {},
    ) {
        itemSelectionScreen(
            dto,
            viewModel,
            selectedItem,
            onDismissRequest,
            onSelect
        )
    }
}

@Composable
fun itemSelectionScreen(
    dto: InvoiceDto?,
    viewModel: SelectItemViewModel,
    selectedItem: SelectItemState,
    onDismissRequest: () -> Unit,
    onSelect: (ItemDto) -> Unit,
) {
    // This flag is what the rest of the screen changes; the edit sheet's state follows it only
    // through the effect below.
    var showSheet by remember { mutableStateOf(false) }
    // With partial expansion skipped, show() goes straight to the fully expanded editor.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Holds the row that was tapped, or null when the add button opened the editor.
    var pickedItem by remember { mutableStateOf<ItemDto?>(null) }
    // Shows or hides the item editor whenever the flag changes
    LaunchedEffect(showSheet) {
        if (showSheet) sheetState.show() else sheetState.hide()
    }
    var keyword by rememberSaveable { mutableStateOf("") }
    // Both values are saveable, so after recreation the flag is already false, the effect skips
    // its search, and the saved keyword is still in the field.
    var isFirstLaunch by rememberSaveable { mutableStateOf(true) }
    // Loads the list once for the saved keyword
    LaunchedEffect(Unit) {
        if (isFirstLaunch) {
            isFirstLaunch = false
            viewModel.search(keyword)
        }
    }
    // The 48 dp top padding leaves a strip of the transparent sheet above the rounded panel.
    Box(Modifier.fillMaxSize().padding(top = 48.dp)) {
        Column(
            Modifier.fillMaxSize()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(SheetBackground)
                .padding(12.dp)
        ) {
            itemsLabel(onDismissRequest)
            SearchField(
                Modifier.padding(top = scaledDp(12), bottom = scaledDp(20)),
                keyword,
                {
                    // Every change of text starts a new search with the full current keyword.
                    keyword = it
                    viewModel.search(it)
                },
                {
                    // Clearing resets the saved keyword and searches with an empty string, so the
                    // field and the results stay in step.
                    keyword = ""
                    viewModel.search("")
                }
            )
            addNewItemButton {
                // The picked item is reset first, so the editor does not open with a row tapped
                // earlier.
                pickedItem = null
                showSheet = true
            }
            LazyColumn(modifier = Modifier.padding(top = scaledDp(8))) {
                items(selectedItem.items) { item ->
                    ItemRow(item) {
                        pickedItem = item
                        showSheet = true
                    }
                }
            }
        }
        // The editor is composed only while the shared sheet state reports visible, and it gets
        // that same state, so the effect above controls its showing and hiding.
        if (sheetState.isVisible) {
            EditItemSheet(
                sheetState,
                pickedItem,
                false,
                { item ->
                    onSelect(item)
                    // Confirming and dismissing both only clear the flag, and the effect then
                    // hides the editor; onSelect runs first with the edited item.
                    showSheet = false
                },
                { showSheet = false }
            )
        }
    }
}
