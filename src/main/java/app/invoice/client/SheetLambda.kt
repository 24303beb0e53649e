/*
 * Holds the arguments of one of three composable calls and replays that call when invoked with a
 * Composer. Each constructor stores a fixed kind (0 client sheet, 1 item sheet, 2 text input) and
 * packs its arguments into the same untyped fields. invoke switches on kind and casts each field
 * back to the type that constructor put there. The slots do not mean the same thing across kinds,
 * so changing one constructor's assignments must be matched in its invoke branch, or the casts
 * fail. The changed argument passed to invoke is ignored, and the stored flags are used instead.
 */
package app.invoice.client

import app.compose.runtime.ChangedFlags
import app.compose.runtime.Composer
import app.compose.ui.ModifierChain
import app.item.edit.ItemEditViewModel
import app.navigation.TextFieldStyle
import app.ui.helpers.UiHelpers
import app.ui.picker.FontCompatBase
import app.ui.sheet.SheetState
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.item.ItemDto

/**
 * Implements (Composer, Int) -> Unit so an instance can be stored and later called with a Composer
 * and an Int.
 */
internal class SheetLambda : (Composer, Int) -> Unit {
    private val kind: Int
    /**
     * Holds a SheetState for kinds 0 and 1, but a ModifierChain for kind 2.
     */
    private val sheetState: Any?
    private val enabled: Boolean
    /**
     * Typed (Nothing) -> Unit so a one-argument function of any parameter type fits. invoke casts
     * it to the parameter type its kind needs.
     */
    private val callback: (Nothing) -> Unit
    /**
     * Holds onRemove for kind 0, onDismissRequest for kind 1 and the label for kind 2.
     */
    private val secondary: Any?
    private val callbackExtra: Any?
    private val payload: Any?
    private val extra: Any?
    private val flags: Int
    /**
     * Passed through unchanged as the last argument of every replayed call.
     */
    private val rootFlags: Int

    /** Builds the inline ClientBottomSheet lambda (kind 0). */
    constructor(
        sheetState: SheetState,
        client: ClientDto?,
        enabled: Boolean,
        onRemove: () -> Unit,
        onEdit: (ClientDto) -> Unit,
        onDismiss: () -> Unit,
        viewModel: ClientViewModel,
        flags: Int,
        rootFlags: Int,
    ) {
        this.kind = 0
        this.sheetState = sheetState
        this.payload = client
        this.enabled = enabled
        this.secondary = onRemove
        this.callback = onEdit
        this.callbackExtra = onDismiss
        this.extra = viewModel
        this.flags = flags
        this.rootFlags = rootFlags
    }

    /** Builds the inline itemSheet lambda (kind 1). */
    constructor(
        sheetState: SheetState,
        item: ItemDto?,
        enabled: Boolean,
        onDone: (ItemDto) -> Unit,
        onDismissRequest: () -> Unit,
        onRemoveFromInvoice: () -> Unit,
        viewModel: ItemEditViewModel,
        flags: Int,
        rootFlags: Int,
    ) {
        this.kind = 1
        this.sheetState = sheetState
        this.payload = item
        this.enabled = enabled
        this.callback = onDone
        // Unlike kind 0, secondary holds the dismiss callback here and callbackExtra the remove
        // callback.
        this.secondary = onDismissRequest
        this.callbackExtra = onRemoveFromInvoice
        this.extra = viewModel
        this.flags = flags
        this.rootFlags = rootFlags
    }

    /** Builds the inline text-input lambda (kind 2). */
    constructor(
        modifier: ModifierChain,
        text: String,
        label: String?,
        enabled: Boolean,
        keyboardOptions: TextFieldStyle,
        onTextChange: (String) -> Unit,
        onDone: (String) -> Unit,
        flags: Int,
        rootFlags: Int,
    ) {
        this.kind = 2
        // The modifier reuses the sheetState slot, which is why that field is typed Any?.
        this.sheetState = modifier
        this.payload = text
        this.secondary = label
        this.enabled = enabled
        this.callbackExtra = keyboardOptions
        this.callback = onTextChange
        this.extra = onDone
        this.flags = flags
        this.rootFlags = rootFlags
    }

    /**
     * Casts to function types cannot check parameter types at runtime, so a callback stored in the
     * wrong slot fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The composable is re-run with the stored flags, marked as forced.
        when (this.kind) {
            // flags or 1 sets the lowest bit before ChangedFlags.update. For example, stored flags
            // 6 become 7, and flags that are already odd stay the same.
            0 ->
                UiHelpers.ClientBottomSheet(
                    this.sheetState as SheetState,
                    this.payload as ClientDto?,
                    this.enabled,
                    this.secondary as () -> Unit,
                    this.callback as (ClientDto) -> Unit,
                    this.callbackExtra as () -> Unit,
                    this.extra as ClientViewModel,
                    composer,
                    ChangedFlags.update(this.flags or 1),
                    this.rootFlags
                )
            // Same pattern as kind 0. Any kind other than 0 or 1 falls to the else branch, which
            // reads the slots in the kind 2 layout.
            1 ->
                FontCompatBase.itemSheet(
                    this.sheetState as SheetState,
                    this.payload as ItemDto?,
                    this.enabled,
                    this.callback as (ItemDto) -> Unit,
                    this.secondary as () -> Unit,
                    this.callbackExtra as () -> Unit,
                    this.extra as ItemEditViewModel,
                    composer,
                    ChangedFlags.update(this.flags or 1),
                    this.rootFlags
                )
            else ->
                com.bumptech.glide.d_2.j(
                    this.sheetState as ModifierChain,
                    this.payload as String,
                    this.secondary as String?,
                    this.enabled,
                    this.callbackExtra as TextFieldStyle,
                    this.callback as (String) -> Unit,
                    this.extra as (String) -> Unit,
                    composer,
                    ChangedFlags.update(this.flags or 1),
                    this.rootFlags
                )
        }
    }
}
