/*
 * Lists every TaxType entry in a modal sheet, one full-width tappable row each. A row is labelled
 * by the type's title resource, or by the none string when title is null. A tap passes that
 * TaxType to onSelect. The body runs inside composer.content, so callers pass the Composer in
 * directly.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.sheet

import V.content
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.text.AppText
import app.ui.utils.scaledDp
import co.garrebex.base.data.local.dto.invoice.TaxType
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/** The tax form's type sheet: the tax types (on the total, per item, none); a pick goes to [onSelect]. */
object TaxTypeSheet {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun show(sheetState: SheetState, onDismiss: () -> Unit, onSelect: (Any?) -> Any?, composer: Composer, changed: Int) =
        composer.content {
            // Picking a row leaves the sheet open, so whoever handles onSelect must close it.
            ModalBottomSheet(onDismiss, sheetState = sheetState) {
                // Rows follow the enum's declaration order.
                TaxType.entries.forEach { type ->
                    AppText(stringResource(type.title ?: R.string.none), Modifier.fillMaxWidth().clickable { onSelect(type) }.padding(scaledDp(16)))
                }
            }
        }
}
