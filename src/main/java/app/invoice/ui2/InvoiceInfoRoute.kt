package app.invoice.ui2

import android.net.Uri
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.invoice.actions.InvoiceViewModel
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import kotlinx.serialization.json.Json
import V.content
import viewmodel.ViewModelShare

/** Route invoice_info?parametersArg=InvoiceDto: the invoice of the entry's argument (URI-decoded JSON). */
@Composable
fun InvoiceInfoScreen(navController: NavHostController, mainViewModel: ViewModelShare, entry: NavBackStackEntry, viewModel: InvoiceViewModel = hiltViewModel()) {
    val invoice = remember(entry) { entry.arguments?.getString("parametersArg")?.let { Json.decodeFromString(InvoiceDto.serializer(), Uri.decode(it)) } }
    InvoiceDetailContent(navController, invoice, viewModel, mainViewModel.uiState.collectAsState().value.isPremium)
}

/** The navigation's decompiled caller (navigation/InvoiceRoute), which hands its composer in; a decompiled dialog body. */
object AppUtils {
    @Suppress("UNUSED_PARAMETER")
    fun InvoiceInfoScreen(navController: NavHostController, invoice: InvoiceDto?, viewModelShare: ViewModelShare, viewModel: InvoiceViewModel?,
                          composer: V.o_2, changed: Int, defaults: Int) =
        composer.content { InvoiceDetailContent(navController, invoice, viewModel ?: hiltViewModel(), viewModelShare.uiState.collectAsState().value.isPremium) }

    /**
     * A dialog's body while work runs (ScreenContentRenderer 3), written from that call: a progress indicator beside
     * the message, then cancel (onDismiss) and done (onConfirm).
     */
    @Suppress("UNUSED_PARAMETER")
    fun ProgressDialog(message: String, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: V.o_2, changed: Int) = composer.content {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(Modifier.padding(8.dp))
            Text(message)
        }
        Row {
            TextButton(onDismiss) { Text(stringResource(R.string.cancel)) }
            TextButton(onConfirm) { Text(stringResource(R.string.done)) }
        }
    }
}

