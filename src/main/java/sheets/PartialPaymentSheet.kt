package sheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import co.garrebex.base.data.local.dto.invoice.PartialPaymentDto

/** The partial-payment sheet (app.sheets.PartialPaymentSheet, which keeps its own sheet state) as the payments list calls it. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
@Composable
fun PartialPaymentSheet(
    sheetState: SheetState, payment: PartialPaymentDto?, onSave: (PartialPaymentDto) -> Unit, onDelete: (PartialPaymentDto) -> Unit, onDismiss: () -> Unit,
) = app.sheets.PartialPaymentSheet(payment, onSave, onDismiss, onDelete)
