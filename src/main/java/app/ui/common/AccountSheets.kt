package app.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.ui.components.AppTextField
import app.ui.form.FieldLabel
import app.ui.utils.scaledDp
import co.garrebex.base.data.local.dto.item.ItemUnitType
import com.bumptech.glide.o
import invoice.maker.estimate.bill.simple.square.quickbooks.R

// Composables AccountContent's item and signature branches draw, written from their calls.

/**
 * An item's unit price and unit in a sheet (AccountContent 2): the price, the units (a tap hands the unit to
 * [onUnitPicked]), Done applies both ([onApply]: the unit's id, the price) and closes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UnitPriceSheet(unitPrice: Double?, initialUnit: String?, onDismiss: (() -> Unit)?, onApply: ((String?, Double?) -> Unit)?,
    onUnitPicked: ((Any?) -> Unit)?) {
    val price = remember { mutableStateOf(unitPrice?.toString() ?: "") }
    val unit = remember { mutableStateOf(initialUnit) }
    ModalBottomSheet({ onDismiss?.invoke() }) {
        Column(Modifier.padding(scaledDp(16))) {
            FieldLabel(stringResource(R.string.unit_price))
            AppTextField(price.value, { price.value = it }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal), singleLine = true)
            Row(Modifier.padding(vertical = scaledDp(12))) {
                ItemUnitType.entries.forEach { type ->
                    FilterChip(unit.value == type.id, { unit.value = type.id; onUnitPicked?.invoke(type) },
                        { Text(type.title?.let { stringResource(it) } ?: "-") }, Modifier.padding(end = scaledDp(8)))
                }
            }
            o(label = stringResource(R.string.done)) { onApply?.invoke(unit.value, price.value.toDoubleOrNull()); onDismiss?.invoke() }
        }
    }
}

/** The signature pad's undo, redo and clear, each enabled as told (AccountContent 4). */
@Composable
fun SignatureControls(canUndo: Boolean, canRedo: Boolean, canClear: Boolean, onUndo: () -> Unit, onRedo: () -> Unit, onClear: () -> Unit) =
    Row {
        TextButton(onUndo, enabled = canUndo) { Text(stringResource(R.string.undo)) }
        TextButton(onRedo, enabled = canRedo) { Text(stringResource(R.string.redo)) }
        TextButton(onClear, enabled = canClear) { Text(stringResource(R.string.clear)) }
    }
