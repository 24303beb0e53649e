package payments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.payments.PartialPaymentAdded
import app.payments.PartialPaymentRemoved
import app.payments.PartialPaymentUpdated
import app.payments.PartialPaymentsReplaced
import app.payments.PaymentsState
import app.payments.PaymentsViewModel
import app.payments.PopWithPaymentsResult
import app.payments.SelectPartialPaymentAction
import app.sheets.PartialPaymentSheet
import co.garrebex.base.data.local.dto.invoice.PartialPaymentDto
import co.garrebex.base.data.local.dto.invoice.PaymentStatus
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * Route payments: the invoice's partial payments and the paid-in-full toggle; Done hands the PaymentsDto back
 * under payments_pop_back_stack_data_key.
 */
@Composable
fun PaymentsScreen(navController: NavHostController, payments: PaymentsDto?, viewModel: PaymentsViewModel = hiltViewModel()) {
    val state = viewModel.viewState.collectAsState().value as PaymentsState
    // The view model edits its list in place, so each event also bumps this to redraw the rows.
    val revision = remember { mutableIntStateOf(0) }
    val send = { event: Any -> viewModel.onEvent(event); revision.intValue++ }
    val fullPaid = remember { mutableStateOf(payments?.status == PaymentStatus.PAID.value) }
    val selected = remember { mutableStateOf<PartialPaymentDto?>(null) }
    val selectedIndex = remember { mutableIntStateOf(-1) }
    val showSheet = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { send(PartialPaymentsReplaced(payments?.partialPayments?.let { ArrayList(it) })) }
    revision.intValue
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row {
            TextButton({ navController.popBackStack() }) { Text(stringResource(R.string.cancel)) }
            Text(stringResource(R.string.payments), Modifier.weight(1f).padding(12.dp))
            TextButton(PopWithPaymentsResult(navController, state.partialPayments.toList(), fullPaid, 0)) { Text(stringResource(R.string.done)) }
        }
        Row(Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.paid_in_full), Modifier.weight(1f))
            Switch(fullPaid.value, { fullPaid.value = it })
        }
        state.partialPayments.forEachIndexed { index, payment ->
            Row(Modifier.fillMaxWidth().clickable(onClick = SelectPartialPaymentAction(payment, index, selected, selectedIndex, showSheet)).padding(vertical = 12.dp)) {
                Text(payment.method ?: "", Modifier.weight(1f))
                Text(payment.amount?.toString() ?: "")
            }
            HorizontalDivider()
        }
        Text("${stringResource(R.string.amount)}: ${state.partialPayments.sumOf { it.amount ?: 0.0 }}", Modifier.padding(vertical = 12.dp))
        // Paid in full hides the add row; the entries stay editable.
        if (!fullPaid.value) {
            TextButton({ selected.value = null; selectedIndex.intValue = -1; showSheet.value = true }) { Text(stringResource(R.string.add_partial_payment)) }
        }
    }
    if (showSheet.value) {
        PartialPaymentSheet(
            selected.value,
            onSave = {
                showSheet.value = false
                send(if (selected.value == null) PartialPaymentAdded(it) else PartialPaymentUpdated(it, selectedIndex.intValue))
            },
            onDismiss = { showSheet.value = false },
            onDelete = { showSheet.value = false; send(PartialPaymentRemoved(selectedIndex.intValue)) },
        )
    }
}
