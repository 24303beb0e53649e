package app.ui.common

import androidx.compose.runtime.Composable
import app.common.DatePickerDialog
import app.ui.sheet.PaymentSheetConfig

/** The new invoice form's date sheet (app.common.DatePickerDialog) under the names NewInvoiceScreen gives: onClose gets the picked date. */
@Composable
fun AddPaymentSheet(bottomSheetState: PaymentSheetConfig, onClose: (Long?) -> Unit, onDismiss: () -> Unit) =
    DatePickerDialog(bottomSheetState, onClose, onDismiss)
