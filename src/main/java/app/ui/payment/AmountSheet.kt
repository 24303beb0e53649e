package app.ui.payment

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import widgets.ComposeUtils

/**
 * The scaffold's discount sheet (InvoiceScreenContent 10): the discount sheet the item form opens too
 * (ComposeUtils.DiscountDialog), on the document's discount and unit; [onApply] gets value and unit, [onEnabledChanged]
 * false when it is switched off.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AmountSheet(discount: Double?, unit: String?, state: SheetState, onDismiss: () -> Unit, onApply: (Any?, Any?) -> Unit,
                onEnabledChanged: (Any?) -> Any?) =
    ComposeUtils.DiscountDialog(discount, unit, state, onDismiss, onApply, onEnabledChanged, currentComposer, 0, 0)
