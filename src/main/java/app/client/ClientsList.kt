package app.client

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.ActionLambda
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * Search field, "add new client" and the clients found; the field sends SearchKeywordEvent through SearchKeywordLambda,
 * the rows are the first commit's client list (app.account.ActionLambda 1: one ClientListItem per client).
 */
@Composable
fun ClientsList(viewModel: ClientViewModel, state: SelectClientState, onAdd: () -> Unit, onClick: (Any?) -> Unit, modifier: Modifier = Modifier) {
    val keyword = rememberSaveable { mutableStateOf("") }
    Column(modifier.padding(horizontal = 16.dp)) {
        OutlinedTextField(keyword.value, SearchKeywordLambda(viewModel, keyword, 0), Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.search)) }, singleLine = true)
        TextButton(onAdd) { Text(stringResource(R.string.add_new_client)) }
        LazyColumn { ActionLambda(state, onClick, 1)(this) }
    }
}

/**
 * The row of the client at [index] in state (app.account.ActionLambda 1 builds one per client): the first commit's item
 * content, LazyListItemContent 0 (ClientItemRow.clientItem: name, then phone and e-mail; a tap hands the client to
 * onSelect through ItemClickAction).
 */
@Composable
fun ClientListItem(state: SelectClientState, onSelect: (Any?) -> Unit, index: Int) =
    LazyListItemContent(state, onSelect, 0)(null, index, currentComposer, 0)
