package app.estimate.invoice

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf
import app.ui.state.BottomSheetType

/**
 * The sheet the new invoice form asked for. The first commit's form (NewInvoiceScreen) raises one flag,
 * isClientSheetOpen, for the client, add item, an item, discount and tax, and drops the item's index; its sections
 * (app.invoice.components, AmountsSection) note here which one was tapped, as the edit form's BottomSheetType and
 * selected index do, and NewInvoiceContent opens that sheet.
 */
class NewInvoiceSheet(val type: MutableState<BottomSheetType?>, val itemIndex: MutableState<Int?>)

val LocalNewInvoiceSheet = staticCompositionLocalOf<NewInvoiceSheet?> { null }
