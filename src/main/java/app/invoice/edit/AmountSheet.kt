package app.invoice.edit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * The discount and tax sheets of the form (BottomSheetType.Discount / Tax): a value and one choice per row of
 * options (id to title); Done hands the value and the chosen ids on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AmountSheet(title: Int, value: Double?, options: List<List<Pair<String, Int?>>>, chosen: List<String?>, onDismiss: () -> Unit,
                onDone: (Double, List<String>) -> Unit) {
    val text = remember { mutableStateOf(value?.toString() ?: "") }
    val picked = remember { options.mapIndexed { i, row -> mutableStateOf(chosen[i] ?: row.first().first) } }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onDismiss) { Text(stringResource(R.string.cancel)) }
                Text(stringResource(title), Modifier.weight(1f))
                TextButton({ text.value.toDoubleOrNull()?.let { onDone(it, picked.map { p -> p.value }) } }) { Text(stringResource(R.string.done)) }
            }
            OutlinedTextField(text.value, { text.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(title)) },
                isError = text.value.toDoubleOrNull() == null)
            options.forEachIndexed { i, row ->
                Row { row.forEach { (id, name) -> FilterChip(picked[i].value == id, { picked[i].value = id }, { Text(stringResource(name!!)) }, Modifier.padding(end = 6.dp)) } }
            }
        }
    }
}
