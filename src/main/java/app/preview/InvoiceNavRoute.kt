package app.preview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.estimates.HostComposable
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import viewmodel.ViewModelShare

// Route preview: the invoice (or estimate) of PreviewArg drawn as its document. The route's copy lost the logo, the
// attachment photo and the signature (InvoicePreviewAction); they come back from the shared view model. The live
// document is captured after 3 s (DelayedStateUpdate) and the captured image shown in its place.
@Composable
fun InvoiceNavRoute(
    navController: NavHostController,
    invoice: InvoiceDto?,
    saved: Boolean,
    viewModelShare: ViewModelShare,
    previewViewModel: PreviewViewModel? = null,
) {
    val viewModel = previewViewModel ?: hiltViewModel<PreviewViewModel>()
    val logo = viewModelShare.logo.collectAsState()
    val attachmentPhoto = viewModelShare.attachmentPhoto.collectAsState()
    val signaturePhoto = viewModelShare.signaturePhoto.collectAsState()
    val shown = remember(invoice, logo.value, attachmentPhoto.value, signaturePhoto.value) {
        invoice?.copy(
            businessInfo = invoice.businessInfo?.copy(logo = logo.value),
            attachment = invoice.attachment?.copy(photo = attachmentPhoto.value),
            signatureOwner = invoice.signatureOwner?.copy(photo = signaturePhoto.value),
        )
    }
    LaunchedEffect(shown) { viewModel.updateInvoice(InvoiceUpdated(shown)) }
    val captureController = rememberCaptureController()
    val image = remember { mutableStateOf<ImageBitmap?>(null) }
    val isPremium = viewModelShare.uiState.collectAsState().value.isPremium
    // The first commit's preview top bar: HostComposable 6 (back, Preview, its actions slot PreviewActions).
    Scaffold(topBar = { HostComposable(navController, isPremium, 6)(currentComposer, 0) }) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState())
                .background(Color(0xFFEEEEEE)).padding(12.dp)
        ) {
            val captured = image.value
            if (captured != null) {
                Image(captured, null, Modifier.fillMaxWidth())
            } else {
                InvoiceImage(Modifier.capturable(captureController), shown)
            }
            LaunchedEffect(Unit) { DelayedStateUpdate(captureController, image) }
        }
    }
}
