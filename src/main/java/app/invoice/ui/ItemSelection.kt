package app.invoice.ui

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.item.select.selectItemContent
import co.garrebex.base.data.local.dto.invoice.InvoiceDto

/**
 * The invoice's item picker list (AccountContent 1) under the names its call gives. The first commit's body,
 * InvoiceItemsUiKt's itemSelectionScreen, is out with that file; the items list that runs today draws it.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun itemSelectionScreen(invoice: InvoiceDto?, viewModel: SelectItemViewModel?, state: SelectItemState, onBackListener: (() -> Unit)?,
    onSelectedItem: (Any?) -> Unit) = selectItemContent(viewModel ?: hiltViewModel(), state, {}, { onSelectedItem(it) })
