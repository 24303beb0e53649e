/*
 * Shows one expense's fields, its receipt image and edit/delete buttons inside the app scaffold.
 * The expense passed in is shown at once, and a keyed effect asks the view model to load the same
 * id. Once the view model's state holds an expense, that copy replaces the argument. Edit hands
 * the shown expense on through the shared holder, and delete goes through a view model action that
 * carries the nav controller.
 */
package expense

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.format.toDateString
import app.invoice.attachment.ClickAction
import app.ui.scaffold.AppScaffold
import app.ui.text.AppText
import app.ui.theme.AppColors
import app.ui.utils.scaledSp
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import expense.viewmodel.ExpenseInfoState
import expense.viewmodel.ExpenseViewModel
import expense.viewmodel.LoadAttachmentAction
import expense.viewmodel.LoadExpenseAction
import formatting.formatAmount
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import viewmodel.ViewModelShare

/**
 * The expense detail (route expense_info): the expense of the route's id loaded from the database, with its receipt
 * photo; edit opens the form on it (ClickAction 9: the photo goes through the shared view model), delete removes it
 * and leaves.
 */
@Composable
fun ExpenseInfoScreen(navController: NavHostController, expense: ExpenseDto?, viewModelShare: ViewModelShare, viewModel: ExpenseViewModel = hiltViewModel()) {
    // The cast assumes the view model's state is always an ExpenseInfoState; any other state type
    // throws here.
    val state = viewModel.viewState.collectAsState().value as ExpenseInfoState
    // Keyed on the id, so the load reruns only when a different id arrives; a null id is still
    // sent.
    LaunchedEffect(expense?.id) { viewModel.handleAction(LoadExpenseAction(expense?.id)) }
    // Prefers the loaded expense and falls back to the argument, so the fields are filled before
    // loading finishes.
    val shown = state.expense ?: expense
    AppScaffold(navController) { padding ->
        Column(Modifier.padding(padding).padding(12.dp).verticalScroll(rememberScrollState())) {
            AppText(shown?.merchant.orEmpty(), fontSize = scaledSp(22), fontWeight = FontWeight.SemiBold)
            // Each pair holds a label resource and its display text; missing date, tax or total
            // values reach the formatters as null.
            listOf(R.string.date to shown?.date.toDateString("dd MMM, yyyy"), R.string.tax to formatAmount(shown?.tax),
                R.string.total to formatAmount(shown?.total), R.string.other_information to shown?.otherInformation.orEmpty()).forEach {
                Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                    // weight(1f) lets the label take the spare width, pushing the value to the
                    // row's end.
                    AppText(stringResource(it.first), Modifier.weight(1f), color = AppColors.textSecondary)
                    AppText(it.second)
                }
            }
            // The image appears only when the state holds a decoded bitmap.
            state.bmAttachment?.let { Image(it.asImageBitmap(), stringResource(R.string.attachment), Modifier.fillMaxWidth().padding(vertical = 12.dp)) }
            Row(Modifier.padding(top = 12.dp)) {
                Button({ ClickAction(viewModelShare, shown, navController, 9)() }, Modifier.padding(end = 12.dp)) { Text(stringResource(R.string.edit)) }
                OutlinedButton({ viewModel.handleAction(LoadAttachmentAction(navController)) }) { Text(stringResource(R.string.delete)) }
            }
        }
    }
}
