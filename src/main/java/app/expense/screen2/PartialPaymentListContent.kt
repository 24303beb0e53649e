/*
 * Shows a checked control labelled with the paid-in-full string above a rounded white list of
 * partial payments, and opens a PartialPaymentSheet to add, edit or remove an entry. Tapping a row
 * stores that payment and its index as the sheet's default, while the add row clears the default.
 * On save, a null default sends PartialPaymentAdded and a non-null one sends PartialPaymentUpdated
 * with the stored index. Delete sends PartialPaymentRemoved with that index. Every edit goes
 * through PaymentsViewModel.reduce, and the list shown is read only from the parameter, so new
 * rows appear once the caller passes an updated list.
 */
package app.expense.screen2

import U9.F_2
import U9.L_2
import android.support.v4.media.session.b_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.payments.PartialPaymentAdded
import app.payments.PartialPaymentRemoved
import app.payments.PartialPaymentUpdated
import app.payments.PaymentsViewModel
import co.garrebex.base.data.local.dto.invoice.PartialPaymentDto
import com.bumptech.glide.d_2
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import sheets.PartialPaymentSheet
import app.ui.theme.DIVIDER
import util.configure
import app.ui.utils.scaledDp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddPaymentListSection(sheetState: SheetState, partialPaymentDtoList: List<PartialPaymentDto>, viewModel: PaymentsViewModel, paidInFull: MutableState<Boolean>) {
    // The screen's state, which its Done hands back as the payments' status.
    var isPaidInFull by paidInFull
    // Null means the sheet was opened to add a new payment, and non-null means it edits the tapped
    // row.
    var defaultValue by remember { mutableStateOf<PartialPaymentDto?>(null) }
    // Index of the last tapped row, used by both update and delete. The add row does not reset it,
    // and the add path in onSave ignores it.
    var defaultValueIndex by remember { mutableIntStateOf(0) }
    // Controls whether the sheet is composed at all. Every sheet callback clears it before doing
    // anything else.
    var showPartialPaymentBottomSheet by remember { mutableStateOf(false) }

    Scaffold {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            // Writes straight into the caller's paidInFull state, so the parent sees the change
            // without a separate callback.
            d_2.k(
                modifier = Modifier.configure { fillMaxWidth() },
                text = stringResource(id = R.string.paid_in_full),
                checked = isPaidInFull,
                onCheckedChange = {
                    isPaidInFull = it
                }
            )

            Column(
                modifier = Modifier
                    .padding(top = 12.scaledDp())
                    .clip(RoundedCornerShape(10))
                    .background(Color.White),
            ) {
                // Each row's click lambda captures its own item and index, so taps on different
                // rows never share a value. A call with DIVIDER follows every row, including the
                // last.
                partialPaymentDtoList.forEachIndexed { index, it ->
                    F_2.f(
                        item = it,
                        onClick = {
                            defaultValue = it
                            defaultValueIndex = index
                            showPartialPaymentBottomSheet = true
                        }
                    )
                    b_2.f(color = DIVIDER)
                }
                // Checking paid in full hides only the add row, and existing rows stay tappable
                // and editable.
                if (!isPaidInFull) {
                    L_2.b(title = stringResource(id = R.string.add_partial_payment), onClick = {
                        defaultValue = null
                        showPartialPaymentBottomSheet = true
                    })
                }
            }
        }
        // The sheet sits outside the scrolling Column but inside the Scaffold, so it does not
        // scroll with the list.
        if (showPartialPaymentBottomSheet) {
            PartialPaymentSheet(
                sheetState,
                defaultValue,
                onSave = {
                    showPartialPaymentBottomSheet = false
                    if (defaultValue == null) {
                        viewModel.reduce(PartialPaymentAdded(it))
                    } else {
                        // For example, tapping the third row sets defaultValueIndex to 2, so
                        // saving sends PartialPaymentUpdated(it, 2).
                        viewModel.reduce(PartialPaymentUpdated(it, defaultValueIndex))
                    }
                },
                onDelete = {
                    showPartialPaymentBottomSheet = false
                    viewModel.reduce(PartialPaymentRemoved(defaultValueIndex))
                },
                onDismiss = {
                    showPartialPaymentBottomSheet = false
                }
            )
        }
    }
}
