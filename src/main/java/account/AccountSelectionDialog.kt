/*
 * Shows a bottom sheet that lists every PaymentMethod entry as a tappable row. A tap passes that
 * row's method string to onAccountSelected, and dismissing the sheet goes to onDismissRequest.
 */
package account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.components.AppDivider
import app.ui.text.AppText
import app.ui.utils.scaledDp
import unnamed.PaymentMethod

/**
 * The payment form's account sheet (written from its call in app/ui/forms/PaymentDetailsContent.kt): one row per
 * PaymentMethod; a tap hands the method's id to [onAccountSelected].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountSelectionDialog(sheetState: SheetState, onDismissRequest: () -> Unit, onAccountSelected: (String) -> Unit) =
    ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState) {
        LazyColumn(Modifier.padding(bottom = 24.scaledDp())) {
            // Rows follow the enum's declaration order, and each row is followed by a divider,
            // including the last one. A tap does not hide the sheet here, so closing it is left to
            // the callbacks.
            items(PaymentMethod.entries) { method ->
                AppText(stringResource(method.titleRes), Modifier.fillMaxWidth().clickable { onAccountSelected(method.method) }.padding(16.scaledDp()))
                AppDivider()
            }
        }
    }
