package editor

import V.content
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.ui.state.BottomSheetType
import app.ui.state.InvoiceScreenContent
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.item.ItemDto

/**
 * The scaffold's content (FontCompatBase.EditorScaffoldScreen hands its 25 values in this order) as the composable
 * lambda the scaffold runs: the first commit's InvoiceScreenContent, whose 25 parameters are the same in the same order
 * (the screen's content under the padding, its message and progress dialogs, the sheet of the mode, the banner).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
fun EditorContent(
    contentVisible: Boolean, density: Density, sizeState: MutableState<Any?>, overlay: Any?, selectedState: MutableState<Any?>,
    isExpanded: Boolean, mode: BottomSheetType?, sheetState: SheetState, onCancel: (() -> Unit)?, onItemChanged: ((Any?) -> Any?)?,
    onInvoiceChanged: ((Any?) -> Any?)?, invoice: InvoiceDto?, onAmountChanged: ((Any?) -> Any?)?, amount: Double?, note: String?,
    onPairChanged: ((Any?, Any?) -> Unit)?, onNoteChanged: ((Any?) -> Any?)?, onMultiChanged: ((Any?, Any?, Any?, Any?) -> Any?)?,
    item: ItemDto?, onClientChanged: ((Any?) -> Any?)?, onOpenClients: (() -> Unit)?, client: ClientDto?, onOpenItems: (() -> Unit)?,
    onValueChanged: ((Any?) -> Any?)?, header: ((Any?, Any?) -> Unit)?,
): (PaddingValues, Composer, Int) -> Unit = { padding, composer, _ ->
    composer.content {
        InvoiceScreenContent(
            contentVisible, density, sizeState as MutableState<Dp>, { p -> runSlot(overlay, p) }, selectedState as MutableState<String?>,
            isExpanded, mode ?: BottomSheetType.None, sheetState, onCancel ?: {}, onItemChanged ?: { }, onInvoiceChanged ?: { }, invoice,
            onAmountChanged ?: { }, amount, note, onPairChanged ?: { _, _ -> }, onNoteChanged ?: { }, onMultiChanged ?: { _, _, _, _ -> },
            item, onClientChanged ?: { }, onOpenClients ?: {}, client, onOpenItems ?: {}, onValueChanged ?: { },
            header?.let { h -> { h(currentComposer, 0) } },
        )(padding)
    }
}

/** Runs the screen's content slot (a composable lambda, or a plain one of padding, composer and changed flags) under [padding]. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun runSlot(slot: Any?, padding: PaddingValues) {
    when (slot) {
        is ComposableLambda -> slot.invoke(padding, currentComposer, 0)
        null -> {}
        else -> (slot as (Any?, Any?, Any?) -> Any?)(padding, currentComposer, 0)
    }
}
