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
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.diagnostics.ScreenConfigLambda
import app.expense.screen2.DocumentScanViewModel
import app.expense.screen2.ExpenseAction
import app.main.MainViewModel
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import navigation.RouteEffectLambda

// The expense screens of the navigation graph (app/account/ActionLambda.kt, kind 13), each after its screen-view event.

@Composable
fun ExpensesScreen(navController: NavHostController, mainViewModel: MainViewModel) {
    LogScreen(RouteEffectLambda(21))
    app.expense.screen2.ExpensesRoute(navController, mainViewModel)
}

@Composable
fun SearchExpenseScreen(navController: NavHostController) {
    LogScreen(ScreenConfigLambda(24))
    app.expense.screen.SearchExpenseScreen(navController)
}

@Composable
fun NewExpenseScreen(navController: NavHostController, mainViewModel: MainViewModel, entry: NavBackStackEntry) {
    LogScreen(ScreenConfigLambda(25))
    app.events.NewExpenseScreen(navController, entry.parameters(ExpenseDto.serializer()))
}

@Composable
fun ExpenseInfoScreen(navController: NavHostController, mainViewModel: MainViewModel, entry: NavBackStackEntry) {
    LogScreen(ScreenConfigLambda(26))
    expense.ExpenseInfoScreen(navController, entry.parameters(ExpenseDto.serializer()))
}

@Composable
fun EditExpenseScreen(navController: NavHostController, mainViewModel: MainViewModel, entry: NavBackStackEntry) {
    LogScreen(RouteEffectLambda(14))
    app.editexpense.ui.EditExpenseScreen(navController, entry.parameters(ExpenseDto.serializer()))
}

/**
 * Scan a receipt (route scan_receipt): starts the document scanner through the view model (ScanDocument); the
 * first scanned page goes to ScanImage, whose text recognition opens the new expense filled from the receipt
 * (ActionLambda 4) after this screen is left. The graph hands no controller in yet: without one a scan result is
 * not read.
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
