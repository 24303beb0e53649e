package app.screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.expense.screen2.DocumentScanViewModel
import app.expense.screen2.ExpenseAction
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult

/**
 * Scan a receipt (route scan_receipt): starts the document scanner through the view model (ScanDocument); the
 * first scanned page goes to ScanImage, whose text recognition opens the new expense filled from the receipt
 * (ActionLambda 4) after this screen is left. The first commit has no route code for scan_receipt, so the graph
 * calls this screen directly.
 */
@Composable
fun ScanReceiptScreen(navController: NavHostController? = null, viewModel: DocumentScanViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        val uri = GmsDocumentScanningResult.fromActivityResultIntent(result.data)?.pages?.firstOrNull()?.imageUri
        if (uri != null && navController != null) viewModel.onAction(ExpenseAction.ScanImage(context, uri, navController, null))
    }
    LaunchedEffect(Unit) { viewModel.onAction(ExpenseAction.ScanDocument(context, launcher)) }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}
