/*
 * Gives forms a remembered vertical scroll state with its modifier, and draws a modal bottom sheet
 * for editing a discount. The sheet keeps the typed text and the chosen unit in remembered state,
 * seeded once from the arguments. Typing passes through InvoiceScreens.normalizeAmount, the chips
 * pick one DiscountUnit, and Done parses the text and hands the value and unit id back through
 * onApply. rememberScroll and scrollable work as a pair: the state from the first drives the
 * second's modifier.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package widgets

import V.composed
import V.content
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import app.auth.ui.InvoiceScreens
import app.ui.components.AppTextField
import app.ui.text.AppText
import app.ui.theme.AppColors
import app.ui.utils.noRippleClickable
import app.ui.utils.scaledDp
import co.garrebex.base.data.local.dto.item.DiscountUnit
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/** The forms' scrolling, and the discount sheet the item form and the invoice form open. */
object ComposeUtils {
    /**
     * The ScrollState is remembered inside the given composer, so it survives recomposition at
     * this call site. Pass it to scrollable.
     */
    @JvmStatic fun rememberScroll(composer: Composer): ScrollState = composer.composed { rememberScrollState() }

    @JvmStatic fun scrollable(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /**
     * The discount sheet: the discount on or off, its value and whether it is a percent or an amount. Done hands the
     * value (0 when none is typed) and the unit's id to [onApply]; switched off, [onEnabledChanged] gets false.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun DiscountDialog(
        value: Double?, unitId: String?, sheetState: SheetState, onDismiss: () -> Any?, onApply: (Nothing, Nothing) -> Any?,
        onEnabledChanged: (Nothing) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.content {
        // The text is seeded only once, because remember has no key, so later changes to value are
        // not picked up. A null, zero or negative value leaves the field empty behind its "0"
        // placeholder; a value of 12.5 shows formatAmount(12.5).
        val text = remember { mutableStateOf(value?.takeIf { it > 0.0 }?.let { extensions.UiExtensions.formatAmount(it) } ?: "") }
        // A null or unknown unitId falls back to the percent unit, so one chip is selected from
        // the first frame.
        val unit = remember { mutableStateOf(unitId?.takeIf { id -> DiscountUnit.entries.any { it.id == id } } ?: DiscountUnit.PERCENT.id) }
        ModalBottomSheet({ onDismiss() }, sheetState = sheetState) {
            Column(Modifier.fillMaxWidth().padding(horizontal = scaledDp(16), vertical = scaledDp(8))) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    AppText(stringResource(R.string.discount), Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
                    // The switch is drawn on. Turning it off reports false through
                    // onEnabledChanged, cast from its Nothing-typed signature; turning it on
                    // reports nothing.
                    Switch(true, { on -> if (!on) (onEnabledChanged as (Boolean) -> Any?)(false) })
                }
                // Each keystroke is normalized before it is stored, so the field shows the
                // normalized text, not the raw input.
                AppTextField(
                    text.value, { text.value = InvoiceScreens.normalizeAmount(it) }, Modifier.padding(top = scaledDp(12)),
                    placeholder = "0", keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal), singleLine = true,
                )
                Row(Modifier.padding(vertical = scaledDp(12)), horizontalArrangement = Arrangement.spacedBy(scaledDp(8))) {
                    DiscountUnit.entries.forEach { entry ->
                        FilterChip(unit.value == entry.id, { unit.value = entry.id }, { Text(stringResource(entry.title!!)) })
                    }
                }
                // Text that does not parse as a Double, including an empty field, is sent as 0.0.
                // For example, "15" with the percent chip sends (15.0, PERCENT.id). Done only
                // calls onApply; closing the sheet is left to the caller.
                AppText(
                    stringResource(R.string.done),
                    Modifier.align(Alignment.End).noRippleClickable {
                        (onApply as (Double, String) -> Any?)(text.value.toDoubleOrNull() ?: 0.0, unit.value)
                    }.padding(scaledDp(8)),
                    color = AppColors.accent, fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}
