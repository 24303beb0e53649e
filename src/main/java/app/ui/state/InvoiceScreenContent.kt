/*
 * Draws an invoice screen through a class whose invoke is a composable. The constructor takes the
 * screen's data, state holders and callbacks once. Each call passes its argument to content and
 * layers three things over it: a message dialog while titleState holds text, a dialog that cannot
 * be dismissed while showFooter is set, and one bottom sheet chosen by the ordinal of tab. When
 * hasBottomPadding is set, a banner is pinned to the bottom and its measured height is written
 * into bottomBarHeight. The content box reads that height as its bottom padding, so the padding
 * follows the banner after each layout.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.state

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.actions.InvoiceActionSheet
import app.ui.banner.BottomBanner
import app.ui.helpers.UiHelpers
import androidx.compose.runtime.currentComposer
import app.ui.invoice.InvoiceSheet
import app.ui.item.ItemSheet
import app.ui.message.MessageDialog
import app.ui.options.OptionsSheet
import app.ui.payment.AmountSheet
import app.ui.payment.PaymentSheet
import app.ui.retry.RetrySheet
import invoice.ui.helpers.ModalSheet as ShareSheet
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.item.ItemDto

/**
 * The two MutableState fields are shared with the caller, so the caller sees every write made here
 * to titleState and bottomBarHeight.
 */
class InvoiceScreenContent (
    private val hasBottomPadding: Boolean,
    private val density: Density,
    private val bottomBarHeight: MutableState<Dp>,
    private val content: @Composable (C.Z_2) -> Unit,
    private val titleState: MutableState<String?>,
    private val showFooter: Boolean,
    private val tab: BottomSheetType,
    private val state: T.m2_2,
    private val onClick: () -> Unit,
    private val onSelect: (Any?) -> Any?,
    private val onRetry: (Any?) -> Any?,
    private val invoice: InvoiceDto?,
    private val onItemClick: (Any?) -> Any?,
    private val amount: Double?,
    private val currency: String?,
    private val header: (Any?, Any?) -> Unit,
    private val onFilter: (Any?) -> Any?,
    private val onAction: (Any?, Any?, Any?, Any?) -> Any?,
    private val item: ItemDto?,
    private val onItemChange: (Any?) -> Any?,
    private val onDismiss: () -> Unit,
    private val client: ClientDto?,
    private val onEdit: () -> Unit,
    private val onSave: (Any?) -> Any?,
    private val footer: (@Composable () -> Unit)?,

    ){

    @Composable
    operator fun invoke(it: C.Z_2) {
        // The outer box lets the banner be aligned to its bottom edge, over the padded content
        // box.
        Box(Modifier.fillMaxSize()) {
            // Leaves room for the bottom bar once its height has been measured.
            Box(Modifier.padding(bottom = if (hasBottomPadding) bottomBarHeight.value else 0.dp)) {
                content(it)
                // Reading titleState.value here subscribes this composition, so setting it from
                // anywhere shows or hides the dialog.
                if (titleState.value != null) {
                    // remember keeps one dismiss lambda across recompositions; clearing titleState
                    // removes the dialog on the next pass.
                    val onDismissTitle = remember { { titleState.value = null } }
                    MessageDialog(titleState.value!!, onDismissTitle)
                }
                if (showFooter) {
                    // The empty onDismissRequest means back presses and outside taps leave it
                    // open; it stays until showFooter is false in the instance being composed.
                    Dialog(onDismissRequest = {}, properties = DialogProperties()) {
                        // A null footer is replaced by a centred spinner.
                        if (footer == null) {
                            Box(Modifier.fillMaxSize()) {
                                CircularProgressIndicator(Modifier.align(Alignment.Center))
                            }
                        } else {
                            footer.invoke()
                        }
                    }
                }
                // The sheet is picked by enum position, so reordering the BottomSheetType
                // constants changes which sheet shows. Positions 0, 3 and 5 show no sheet. For
                // example, a tab with ordinal 10 shows AmountSheet.
                when (tab.ordinal) {
                    0 -> {
                    }

                    1 -> {
                        android.support.v4.media.session.m(state, onClick, onSelect)
                    }

                    2 -> {
                        RetrySheet(state, onClick, onRetry)
                    }

                    3 -> {
                    }

                    4 -> {
                        InvoiceSheet(state, invoice, onClick, onItemClick)
                    }

                    5 -> {
                    }

                    6 -> {
                        OptionsSheet(state, onClick)
                    }

                    7 -> {
                        ShareSheet(state, onClick)
                    }

                    8 -> {
                        android.support.v4.media.session.b(state, onClick)
                    }

                    9 -> {
                        PaymentSheet(state, onClick)
                    }

                    10 -> {
                        // This is the only branch that receives amount, currency, header and
                        // onFilter.
                        AmountSheet(amount, currency, state, onClick, header, onFilter)
                    }

                    11 -> {
                        InvoiceActionSheet(state, invoice, onClick, onAction)
                    }

                    12 -> {
                        ItemSheet(state, item, onItemChange = onItemChange, onClick = onClick, onDismiss = onDismiss)
                    }

                    13 -> {
                        UiHelpers.ClientBottomSheet(state, client, false, onEdit, { onSave(it) }, onClick, null, currentComposer, 0, 0x40)
                    }

                    else -> {
                        // Reached for any ordinal above 13, such as a constant added to
                        // BottomSheetType without a branch here.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            // The banner is drawn after the padded box, so it sits over that box's lower edge, and
            // the padding keeps content from being hidden beneath it.
            if (hasBottomPadding) {
                val modifier = Modifier.align(Alignment.BottomCenter)
                // Keyed on density, so a density change rebuilds the callback. The callback
                // converts the banner's pixel height to Dp; for example, 168 px at density 2.0
                // gives 84 dp.
                val onPositioned = remember(density) {
                    { coordinates: LayoutCoordinates ->
                        bottomBarHeight.value = with(density) { coordinates.size.height.toDp() }
                    }
                }
                // Each placement rewrites bottomBarHeight, which recomposes the padded box with
                // the new bottom padding.
                Box(modifier.onGloballyPositioned(onPositioned)) {
                    BottomBanner()
                }
            }
        }
    }
}
