package app.ui.invoice

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.client.ClientViewModel
import app.sheets.SelectClientSheet
import co.garrebex.base.data.local.dto.invoice.InvoiceDto

/** The scaffold's client picker (InvoiceScreenContent 4): my clients to pick the document's from; [onSelect] gets the client. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
@Composable
fun InvoiceSheet(state: SheetState, invoice: InvoiceDto?, onDismiss: () -> Unit, onSelect: (Any?) -> Any?) {
    val viewModel: ClientViewModel = hiltViewModel()
    SelectClientSheet(viewModel, viewModel.viewState.collectAsState().value, onDismiss, { onSelect(it) })
}
