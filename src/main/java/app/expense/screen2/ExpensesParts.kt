package app.expense.screen2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.text.AppText
import app.ui.theme.AppColors
import co.garrebex.base.data.local.dto.invoice.PeriodDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/** The periods the list can be filtered by: all time, or a number of days back from now (loadExpensesCoroutine). */
val expensePeriods = listOf(PeriodDto("all_time", R.string.all_time), PeriodDto("last_7_days", R.string.last_7_days, days = 7),
    PeriodDto("last_30_days", R.string.last_30_days, days = 30), PeriodDto("last_60_days", R.string.last_60_days, days = 60))

/** The list's title and its period; a tap opens the period sheet. */
@Composable
fun ExpensesPeriodHeader(viewState: ExpensesState, onClick: () -> Unit) = Row(Modifier.fillMaxWidth().padding(12.dp)) {
    AppText(stringResource(R.string.expenses), Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
    AppText(stringResource(viewState.period?.name ?: R.string.all_time), Modifier.clickable(onClick = onClick), color = AppColors.primary)
}

/** The period list; a pick loads the expenses of that period. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExpensesPeriodBottomSheet(sheetState: SheetState, viewModel: DocumentScanViewModel, onDismiss: () -> Unit) =
    ModalBottomSheet(onDismiss, sheetState = sheetState) {
        expensePeriods.forEach { period ->
            Text(stringResource(period.name), Modifier.fillMaxWidth().clickable {
                viewModel.onAction(ExpenseAction.LoadExpenses(null, null, period))
                onDismiss()
            }.padding(16.dp))
        }
    }

/** The bar's scan entry: opens the receipt scan. */
@Composable
fun ExpensesNavigationIcon(navController: NavController) = IconButton({ navController.navigate("scan_receipt") }) {
    Icon(Icons.Default.Search, stringResource(R.string.scan_receipt))
}

/** Its label, off while the shared view model is loading. */
@Composable
fun ExpensesNavigationLabel(enabled: Boolean, navController: NavController) =
    TextButton({ navController.navigate("scan_receipt") }, enabled = enabled) { Text(stringResource(R.string.scan_receipt)) }
