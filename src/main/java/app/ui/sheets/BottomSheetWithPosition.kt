package app.ui.sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.text.AppText
import app.ui.utils.scaledDp
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * The sheet InvoiceContentLambda shows while its delete flag is set, written from that one call: the call hands it only
 * the sheet's state and its dismissal, so it holds nothing but the way out (the options sheet deletes).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetWithPosition(sheetState: SheetState, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismiss, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().padding(scaledDp(16))) { TextButton(onDismiss) { AppText(stringResource(R.string.cancel)) } }
    }
}
