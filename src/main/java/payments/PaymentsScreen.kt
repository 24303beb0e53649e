package payments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.expense.screen2.AddPaymentListSection
import app.payments.PartialPaymentsReplaced
import app.payments.PaymentsState
import app.payments.PaymentsViewModel
import app.payments.PopWithPaymentsResult
import co.garrebex.base.data.local.dto.invoice.PaymentStatus
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * Route payments: Cancel, the title and Done above the first commit's payments list (AddPaymentListSection: its
 * paid-in-full switch, the rows, the add row and the partial-payment sheet); Done hands the PaymentsDto back under
 * payments_pop_back_stack_data_key. The list's paid-in-full switch sets fullPaid, the status handed back (it starts as
 * the one the route came with).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentsScreen(navController: NavHostController, payments: PaymentsDto?, viewModel: PaymentsViewModel = hiltViewModel()) {
    // The route's payments go into the view model before the list first reads them; the list edits them in place, so Done
    // reads the live list.
    remember { viewModel.onEvent(PartialPaymentsReplaced(payments?.partialPayments?.let { ArrayList(it) })) }
    val state = viewModel.viewState.collectAsState().value as PaymentsState
    val fullPaid = remember { mutableStateOf(payments?.status == PaymentStatus.PAID.value) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    Column {
        Row(Modifier.padding(horizontal = 16.dp)) {
            TextButton({ navController.popBackStack() }) { Text(stringResource(R.string.cancel)) }
            Text(stringResource(R.string.payments), Modifier.weight(1f).padding(12.dp))
            TextButton(PopWithPaymentsResult(navController, state.partialPayments, fullPaid, 0)) { Text(stringResource(R.string.done)) }
        }
        AddPaymentListSection(sheetState, state.partialPayments, viewModel, fullPaid)
    }
}
