package app.item.edit

import additem.ItemAddViewModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.invoice.client.ConfirmRemoveAction
import co.garrebex.base.data.local.dto.item.DiscountUnit
import co.garrebex.base.data.local.dto.item.ItemDto
import co.garrebex.base.data.local.dto.item.ItemUnitType
import invoice.maker.estimate.bill.simple.square.quickbooks.R

internal fun MutableDoubleState.e() = doubleValue

/**
 * The item form in a sheet: name, description, unit price, quantity, unit, discount, taxable with its rate and, for a
 * new item, "save to my items". A null item is added through ItemAddViewModel; an item of my items is saved through
 * ItemEditViewModel and can be deleted, one only on the invoice can be removed from it. Save needs a name, a price
 * and a quantity that parse.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditItemSheet(
    item: ItemDto?,
    onDone: (ItemDto) -> Unit,
    onRemoveFromInvoice: () -> Unit,
    onDismiss: () -> Unit,
    forceSave: Boolean = false,
    editViewModel: ItemEditViewModel = hiltViewModel(),
    addViewModel: ItemAddViewModel = hiltViewModel(),
) {
    val id = remember { mutableStateOf<Any?>(item?.id) }
    val name = remember { mutableStateOf<Any?>(item?.name ?: "") }
    val description = remember { mutableStateOf<Any?>(item?.description ?: "") }
    val priceText = remember { mutableStateOf<Any?>(item?.unitPrice?.toString() ?: "") }
    val price = remember { mutableStateOf<Any?>(item?.unitPrice) }
    val quantityText = remember { mutableStateOf<Any?>(item?.quantity?.toString() ?: "1") }
    val quantity = remember { mutableStateOf<Any?>(item?.quantity ?: 1) }
    val unitType = remember { mutableStateOf<Any?>(ItemUnitType.entries.firstOrNull { it.id == item?.unitType } ?: ItemUnitType.NONE) }
    val discountText = remember { mutableStateOf<Any?>(item?.discount?.toString() ?: "") }
    val discount = remember { mutableStateOf<Any?>(item?.discount) }
    val discountUnit = remember { mutableStateOf<Any?>(item?.discountUnit ?: DiscountUnit.PERCENT.id) }
    val hasTax = remember { mutableStateOf<Any?>(item?.hasTax ?: false) }
    val taxText = remember { mutableStateOf(item?.tax?.toString() ?: "") }
    val tax = remember { mutableDoubleStateOf(item?.tax ?: 0.0) }
    val isSave = remember { mutableStateOf<Any?>(forceSave) }
    val done: (Any?) -> Any? = { onDone(it as ItemDto) }
    val save = if (item?.isSave == true) {
        EditItemAction(editViewModel, item, done, id, name, description, price, quantity, unitType, discount, discountUnit, hasTax, tax)
    } else {
        EditItemAction(addViewModel, done, id, name, description, price, quantity, unitType, discount, discountUnit, hasTax, tax, isSave)
    }
    val valid = (name.value as String).isNotBlank() && price.value != null && quantity.value != null
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onDismiss) { Text(stringResource(R.string.cancel)) }
                Text(stringResource(if (item == null) R.string.new_item else R.string.edit_item), Modifier.weight(1f))
                TextButton({ if (valid) save() }) { Text(stringResource(R.string.save)) }
            }
            ItemField(name.value as String, { name.value = it }, R.string.name)
            ItemField(description.value as String, { description.value = it }, R.string.description)
            // The first-commit field callbacks: negative or unparsable numbers leave the parsed value null.
            ItemField(priceText.value as String, ItemEditCallbacks(priceText, price, 4), R.string.unit_price, KeyboardType.Decimal, price.value == null)
            ItemField(quantityText.value as String, ItemEditCallbacks(quantityText, quantity, 0), R.string.quantity, KeyboardType.Number, quantity.value == null)
            Row {
                ItemUnitType.entries.forEach { unit ->
                    FilterChip(unitType.value == unit, { unitType.value = unit }, { Text(unit.title?.let { stringResource(it) } ?: "-") }, Modifier.padding(end = 8.dp))
                }
            }
            ItemField(discountText.value as String, ItemEditCallbacks(discountText, discount, 8), R.string.discount, KeyboardType.Decimal)
            Row {
                DiscountUnit.entries.forEach { unit ->
                    FilterChip(discountUnit.value == unit.id, { discountUnit.value = unit.id }, { Text(stringResource(unit.title!!)) }, Modifier.padding(end = 8.dp))
                }
            }
            CheckRow(hasTax, R.string.taxable)
            if (hasTax.value == true) {
                ItemField(taxText.value, { taxText.value = it; tax.doubleValue = it.toDoubleOrNull() ?: 0.0 }, R.string.tax, KeyboardType.Decimal)
            }
            if (item == null && !forceSave) CheckRow(isSave, R.string.save_to_my_items)
            if (item != null) {
                val isSaved = item.isSave == true
                TextButton(ConfirmRemoveAction(isSaved, onRemoveFromInvoice, editViewModel, item, onDismiss, 1), Modifier.fillMaxWidth()) {
                    Text(stringResource(if (isSaved) R.string.delete_item else R.string.remove_from_invoice))
                }
            }
        }
    }
}

@Composable
private fun ItemField(value: String, onChange: (String) -> Unit, label: Int, type: KeyboardType = KeyboardType.Text, error: Boolean = false) =
    OutlinedTextField(value, onChange, Modifier.fillMaxWidth(), label = { Text(stringResource(label)) }, isError = error,
        keyboardOptions = KeyboardOptions(keyboardType = type))

@Composable
private fun CheckRow(state: MutableState<Any?>, label: Int) = Row(verticalAlignment = Alignment.CenterVertically) {
    Checkbox(state.value == true, { state.value = it })
    Text(stringResource(label))
}
