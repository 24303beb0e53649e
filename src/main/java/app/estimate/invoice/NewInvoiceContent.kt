package app.estimate.invoice

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavHostController
import app.ui.datepicker.DatePickerUiState

/**
 * The new invoice or estimate form (NewInvoiceScreen) with the states it writes: dates (issued today), number, the
 * date sheet opened on the date it changes. [requiresSubscription] sends create to the paywall instead.
 */
@Composable
fun NewInvoiceContent(navController: NavHostController, isEstimate: Boolean, requiresSubscription: Boolean, viewModel: NewInvoiceViewModel) {
    val state by viewModel.viewState.collectAsState()
    val invoiceDate = rememberSaveable { mutableStateOf<Long?>(System.currentTimeMillis()) }
    val dueDate = rememberSaveable { mutableStateOf<Long?>(null) }
    val invoiceNumber = rememberSaveable { mutableStateOf<String?>(null) }
    val showDatePicker = remember { mutableStateOf(false) }
    val showDialog = remember { mutableStateOf(false) }
    val isClientSheetOpen = remember { mutableStateOf(false) }
    val requestSignatureClient = remember { mutableStateOf(false) }
    val showPaymentSheet = remember { mutableStateOf(false) }
    val sheetConfig = remember { mutableStateOf(DatePickerUiState(null)) }
    LaunchedEffect(showDialog.value, showPaymentSheet.value) {
        sheetConfig.value = DatePickerUiState(if (showDialog.value) invoiceDate.value else dueDate.value)
    }
    Scaffold { padding ->
        NewInvoiceScreen(invoiceDate, dueDate, isEstimate, state, invoiceNumber, showDatePicker, navController, showDialog, isClientSheetOpen,
            requiresSubscription, viewModel, requestSignatureClient, showPaymentSheet, sheetConfig)(padding)
    }
}
