package app.invoice.ui

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import co.garrebex.base.data.local.dto.invoice.InvoiceDto

/** The invoice's item picker list (AccountContent 1) under the names its call gives: the first commit's body in InvoiceItemsUiKt. */
@Composable
fun itemSelectionScreen(invoice: InvoiceDto?, viewModel: SelectItemViewModel?, state: SelectItemState, onBackListener: (() -> Unit)?,
    onSelectedItem: (Any?) -> Unit) =
    itemSelectionScreen(dto = invoice, viewModel = viewModel ?: hiltViewModel(), selectedItem = state,
        onDismissRequest = { onBackListener?.invoke() }, onSelect = { onSelectedItem(it) })
