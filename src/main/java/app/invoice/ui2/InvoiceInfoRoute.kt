package app.invoice.ui2

import android.net.Uri
import androidx.compose.runtime.Composable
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

/** The navigation's decompiled caller (navigation/InvoiceRoute), which hands its composer in. */
object AppUtils {
    @Suppress("UNUSED_PARAMETER")
    fun InvoiceInfoScreen(navController: NavHostController, invoice: InvoiceDto?, viewModelShare: ViewModelShare, viewModel: InvoiceViewModel?,
                          composer: V.o_2, changed: Int, defaults: Int) =
        composer.content { InvoiceDetailContent(navController, invoice, viewModel ?: hiltViewModel(), viewModelShare.uiState.collectAsState().value.isPremium) }
}

