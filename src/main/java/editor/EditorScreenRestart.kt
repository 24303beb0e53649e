/*
 * Captures every argument of one scaffold call so that the same call can be replayed later.
 * Because it is a (Composer, Int) -> Unit, an instance can be stored as a restart callback. Each
 * invocation passes the saved values straight back in the same positional order, and only the
 * composer comes from the caller. The constructor's order must match EditorScaffoldScreen's
 * parameters one to one. Reordering either side would silently swap same-typed arguments, such as
 * the many nullable callbacks.
 */
package editor

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.ui.picker.FontCompatBase
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.item.ItemDto

/**
 * Restarts the app's scaffold (FontCompatBase.EditorScaffoldScreen) with the values it was called with. (The first
 * commit's app/ui/state/ScreenContent.kt is the same restart in source form, left out: its parameter types, the
 * renamer's, take no null item, invoice or client and Unit-returning callbacks only.)
 */
class EditorScreenRestart(
    private val modifier: Modifier?, private val navController: NavHostController, private val viewModel: androidx.lifecycle.ViewModel?,
    private val containerColor: Long, private val handleBack: Boolean, private val expanded: Boolean,
    private val topBar: ((Any?, Any?) -> Unit)?, private val bottomBar: ((Any?, Any?) -> Unit)?, private val header: ((Any?, Any?) -> Unit)?,
    private val footer: ((Any?, Any?) -> Unit)?, private val floatingActionButton: ((Any?, Any?) -> Unit)?, private val fabPosition: Int,
    private val fabDocked: Boolean, private val showContent: Boolean, private val item: ItemDto?, private val invoice: InvoiceDto?,
    private val amount: Double?, private val note: String?, private val client: ClientDto?, private val mode: EditorMode?,
    private val onItemChanged: ((Any?) -> Any?)?, private val onCancel: (() -> Unit)?, private val onInvoiceChanged: ((Any?) -> Any?)?,
    private val onAmountChanged: ((Any?) -> Any?)?, private val onConfirm: (() -> Unit)?, private val onPairChanged: ((Any?, Any?) -> Unit)?,
    private val onNoteChanged: ((Any?) -> Any?)?, private val onMultiChanged: ((Any?, Any?, Any?, Any?) -> Any?)?,
    private val onClientChanged: ((Any?) -> Any?)?, private val onOpenClients: (() -> Unit)?, private val onOpenItems: (() -> Unit)?,
    private val onValueChanged: ((Any?) -> Any?)?, private val onBack: (() -> Unit)?, private val overlay: Any?,
    private val changed0: Int, private val changed1: Int, private val changed2: Int, private val changed3: Int,
    private val defaults0: Int, private val defaults1: Int,
) : (Composer, Int) -> Unit {
    // The force argument is ignored. changed0 gets its lowest bit set before it goes through
    // V.p_2.Y, and the other three change words go through unmodified. Both defaults masks pass
    // exactly as stored. For example, changed0 = 6 becomes 7 before the call, while 7 stays 7.
    override fun invoke(composer: Composer, force: Int) = FontCompatBase.EditorScaffoldScreen(
        modifier, navController, viewModel, containerColor, handleBack, expanded, topBar, bottomBar, header, footer, floatingActionButton,
        fabPosition, fabDocked, showContent, item, invoice, amount, note, client, mode, onItemChanged, onCancel, onInvoiceChanged,
        onAmountChanged, onConfirm, onPairChanged, onNoteChanged, onMultiChanged, onClientChanged, onOpenClients, onOpenItems,
        onValueChanged, onBack, overlay, composer, V.p_2.Y(changed0 or 1), V.p_2.Y(changed1), V.p_2.Y(changed2), V.p_2.Y(changed3),
        defaults0, defaults1)
}
