package app.expense.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.ui.text.AppText
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import co.garrebex.base.data.local.dto.expense.ExpenseGroupDto
import formatting.formatAmount
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * Search expenses (route search_expense): the keyword field and the expenses whose merchant matches, grouped by
 * year; a row opens the expense (NavigationActionHandler 0), delete removes it (ViewModelActionHandler 0).
 */
@Composable
fun SearchExpenseScreen(navController: NavHostController, viewModel: SearchExpenseViewModel = hiltViewModel()) {
    val state by viewModel.viewState.collectAsState()
    var query by remember { mutableStateOf("") }
    val open = NavigationActionHandler(navController, 0)
    val delete = ViewModelActionHandler(viewModel, 0)
    Column(Modifier.fillMaxSize()) {
        OutlinedTextField(query, { query = it; viewModel.search(it) }, Modifier.fillMaxWidth().padding(8.dp),
            placeholder = { Text(stringResource(R.string.search)) }, singleLine = true)
        LazyColumn(Modifier.weight(1f)) {
            state.expenseGroups.filterIsInstance<ExpenseGroupDto>().forEach { group ->
                item {
                    Row(Modifier.fillMaxWidth().padding(12.dp)) {
                        AppText(group.year?.toString().orEmpty(), Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
                        AppText(formatAmount(group.total), fontWeight = FontWeight.SemiBold)
                    }
                }
                val content = ExpenseGroupItems(0, group, { e: ExpenseDto -> open(e) }, { e: ExpenseDto -> delete(e) })
                items(group.items.orEmpty().size) { content(this, it) }
            }
        }
    }
}
