/*
 * Builds the item picker screen from a header, a search field and a lazy item list. Field edits go
 * through KeywordChangeHandler to the view model's debounced search. Row taps set the selected
 * item and the edit-sheet flag. Two boolean flags hold sheet visibility, and a LaunchedEffect
 * keyed on each flag calls a suspend helper that shows or hides a modal sheet state. The entry
 * composable collects the view model's state and passes it down, so each new state recomposes the
 * list.
 */
package app.invoice.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.util.getRoundedAddIcon
import co.garrebex.base.data.local.dto.item.ItemDto
import app.nav.graph.y_2
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import invoice.ui.helpers.BaseScreen
import invoice.ui.helpers.HorizontalSpacer
import invoice.ui.helpers.SectionTitle
import invoice.ui.helpers.appClickable
import invoice.ui.helpers.scaledDp
import invoice.ui.theme.AppColors
import invoice.ui.theme.IconBackgroundColor
import invoice.ui.theme.appTypography

@Composable
fun addNewItemButton(onAddNew: () -> Unit) {
    Row(
        modifier = Modifier.appClickable { onAddNew() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Size comes before padding in the chain, so the 4 inset shrinks the glyph inside the 20
        // circle instead of growing it.
        Icon(
            imageVector = getRoundedAddIcon(),
            contentDescription = "",
            modifier = Modifier
                .size(scaledDp(20))
                .clip(CircleShape)
                .background(IconBackgroundColor, RectangleShape)
                .padding(scaledDp(4)),
            tint = AppColors.IconTint
        )
        HorizontalSpacer(8.dp)
        Text(
            text = stringResource(R.string.add_new_item),
            style = appTypography().buttonLabel
        )
    }
}

@Composable
fun itemsHeader(navController: y_2) {
    SectionTitle(
        navController = navController,
        text = stringResource(R.string.items),
        contentPadding = PaddingValues(start = scaledDp(8), top = scaledDp(12), end = scaledDp(12))
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun selectItemContent(
    navController: y_2,
    viewModel: SelectItemViewModel,
    state: SelectItemState,
) {
    // Sheet flags and the selection use plain remember, so they reset when the screen leaves
    // composition.
    val showBottomSheetNewItem = remember { mutableStateOf(false) }
    val showBottomSheetEditItem = remember { mutableStateOf(false) }
    // Starts from ItemDto.init() until a row tap replaces it.
    val selectedItem = remember { mutableStateOf(ItemDto.init()) }
    // With skipPartiallyExpanded, show() goes straight to the fully expanded sheet.
    val sheetStateCreateUpdateItem = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val sheetStateEditItem = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // rememberSaveable keeps the typed keyword across configuration changes, so the field is not
    // cleared on rotation.
    val searchKeyword = rememberSaveable { mutableStateOf("") }

    // Keyed on the flag's value, so each flip cancels any running show or hide and starts one for
    // the new value; the first composition runs it once with false, which hides the sheet.
    LaunchedEffect(key1 = showBottomSheetNewItem.value) {
        showEditSheetJob(sheetStateCreateUpdateItem, showBottomSheetNewItem)
    }

    LaunchedEffect(key1 = showBottomSheetEditItem.value) {
        showNewSheetJob(sheetStateEditItem, showBottomSheetEditItem)
    }

    BaseScreen(
        navController = navController,
        topBar = { itemsHeader(navController) },
        content = {
            Column {
                ItemSearchField(
                    keyword = searchKeyword.value,
                    onKeywordChange = KeywordChangeHandler(0, viewModel, searchKeyword)
                )
                LazyColumn {
                    // Invoked directly with this LazyListScope, so rows come from the state passed
                    // into this composable.
                    ItemListBuilder(0, state, selectedItem, showBottomSheetEditItem).invoke(this)
                }
            }
        }
    )
}

@Composable
fun selectItemScreen(
    navController: y_2,
    viewModel: SelectItemViewModel = hiltViewModel(),
) {
    // The cast needs the state to be a SelectItemState, which is what createInitialState and
    // handleEvent produce; collectAsState recomposes the screen on each new value.
    val state = viewModel.viewState.collectAsState().value as SelectItemState
    selectItemContent(navController, viewModel, state)
}
