@file:OptIn(ExperimentalMaterial3Api::class)

package extensions

import V.content
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import app.ui.text.AppText
import app.ui.utils.scaledDp
import co.garrebex.base.data.local.dto.item.ItemUnitType
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/** The item form's helpers: an amount as the form shows it, a clip, and the unit-type sheet. */
object UiExtensions {
    /** An amount with two decimals (app.invoice.details.InvoiceDetailsSection.formatAmount). */
    @JvmStatic fun formatAmount(value: Double?): String = app.invoice.details.InvoiceDetailsSection.formatAmount(value)

    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The units an item is counted in (none, hours, days); a pick goes to [onSelect]. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun UnitTypeSheet(sheetState: SheetState, onDismiss: () -> Any?, onSelect: (Nothing) -> Any?, composer: Composer, changed: Int) =
        composer.content {
            ModalBottomSheet({ onDismiss() }, sheetState = sheetState) {
                ItemUnitType.entries.forEach { unit ->
                    AppText(
                        stringResource(unit.title ?: R.string.none),
                        Modifier.fillMaxWidth().clickable { (onSelect as (ItemUnitType) -> Any?)(unit) }.padding(scaledDp(16)),
                    )
                }
            }
        }
}
