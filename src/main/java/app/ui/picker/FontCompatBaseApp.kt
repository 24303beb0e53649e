/*
 * Builds Compose UI directly against the composer: an images-only photo picker request, a circular
 * clickable icon box, the item editing bottom sheet and its form, and the editor's scaffold
 * screen. Each composable opens a restart group, resolves omitted arguments from its defaults bit
 * mask, folds per-argument change bits into a dirty mask, and caches callbacks and state in
 * remembered slots that are filled only when the slot holds ComposerConstants.empty or an input
 * changed. Every start call is matched by an end call in the same order. On exit a restart object
 * is stored so a recomposition calls the same function again with its resolved arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.picker

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import V.c_2 as Applier
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import V.n0_2 as SkippableUpdater
import app.compose.runtime.Composer
import app.compose.runtime.RecomposeScope
import app.compose.runtime.ComposerConstants
import app.compose.runtime.currentCompositionLocalMap
import app.compose.runtime.end
import app.compose.runtime.isSkipping
import app.compose.runtime.updateBlock
import androidx.compose.runtime.MutableDoubleState as ParcelableSnapshotMutableDoubleState
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.compose.runtime.AnyState as MutableState
import co.garrebex.base.data.local.dto.item.ItemDto
import co.garrebex.base.data.local.dto.item.ItemUnitType
import common.CommonUtils
import composables.ComposableLambdas
import extras.CreationExtras
import extras.EmptyExtras
import factories.ViewModelFactory
import functions.Handler
import graphics.Color
import initializers.EmptyFieldInit
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import itemeditor.EditItemActions
import itemeditor.EditItemFields
import itemeditor.FlagSyncEffect
import itemeditor.ItemFieldInit
import itemeditor.ItemSheetParts
import itemeditor.ItemViewModel
import itemeditor.NameSyncEffect
import itemsheet.EditItemRestart
import itemsheet.ItemSheetContent
import itemsheet.ItemSheetRestart
import material.SheetState
import owners.LocalOwners
import runtime.ComposeMarker
import sheetactions.DismissAction
import ui.SheetLayout
import widgets.Widgets
import actions.NoOpAction
import app.nav.graph.NavController
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import core.UnitValue
import core.instance
import density.Density
import density.SizeValue
import editor.BackCallback
import editor.DefaultMultiHandler
import editor.DefaultPairHandler
import editor.EditorContent
import editor.EditorDefaults
import editor.EditorMode
import editor.EditorScreenRestart
import editor.KeyboardEffect
import editorvm.EditorViewModel
import editorvm.state
import effects.Effects
import events.EventKeys
import flows.FlowState
import functions.MultiHandler
import functions.Slot
import handlers.NoOpHandler
import misc.MiscUtils
import platform.PlatformLocals
import pointer.PointerInput
import boxlayout.SemanticsSetter
import scaffold.Scaffolds
import theme.AppPalette
import boxlayout.BoxMeasure
import clicks.ClickAction
import composables.ComposableLambda
import contentcall.ContentCalls
import draw.ClipModifier
import functions.Action
import functions.BiHandler
import groups.GroupHelpers
import materialize.Materializer
import modifier.Alignment
import modifier.Alignments
import modifier.EmptyModifier
import modifier.Modifier
import runtime.RuntimeHelpers
import shapes.Shapes
import toolbar.IconBoxRestart
import uiext.UiExtensions
import uilayout.LayoutMaterializer
import uinode.NodeConstructor
import uinode.NodeSetter
import uinode.UiNodeSetters

/** The app members of the R8-merged FontCompatBase (FontCompatBase.kt), moved here as they come into the build. */
object FontCompatBase {
    /** The photo picker request for images only (PickVisualMediaRequest's setter is internal, so built by its factory). */
    @JvmStatic
    fun imageOnlyRequest(): PickVisualMediaRequest {
        // ImageOnly is a single object, so every request built here asks the picker for the same
        // media type; a new PickVisualMediaRequest is still created on each call.
        val type: ImageOnly = ImageOnly
        return PickVisualMediaRequest(type)
    }

    /**
     * Gives the same result as imageOnlyRequest: a fresh images-only request per call.
     */
    @JvmStatic
    fun createDefaultConfig() = imageOnlyRequest()

    /**
     * Draws a centered box that is clipped to a circle and takes taps without a ripple, with
     * content inside. Each parameter owns three bits of changed: the modifier 0xe, onPressed 0x70,
     * content 0x380. In each slot 4 means changed and 2 unchanged, and zero means the caller did
     * not know, so the composer is asked. Defaults bits 1, 2 and 4 mark modifier, onPressed and
     * content as omitted.
     */
    @JvmStatic
    fun ToolbarIconBox(
        modifier: Modifier?,
        onPressed: Action,
        content: BiHandler?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // The restart group lets this call be recomposed on its own; it is closed by
        // endRestartGroup at the end, after every inner group has ended.
        composer.startRestartGroup(937206740)
        // When modifier is omitted its bits become 6, so it never reads as changed, and it is
        // replaced by EmptyModifier once drawing starts.
        val modifierDefault = defaults and 1
        // dirty collects the per-parameter change bits
        var dirty: Int
        var currentModifier: Modifier?
        if (modifierDefault != 0) {
            dirty = changed or 6
            currentModifier = modifier
        } else if ((changed and 0xe) == 0) {
            currentModifier = modifier
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            currentModifier = modifier
            dirty = changed
        }
        // onPressed and content follow the same pattern in their own slots: 0x30 or 0x180 when
        // omitted, otherwise 32 or 16 and 256 or 128 from changedInstance when the caller passed
        // no bits.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changedInstance(onPressed)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
        }
        // Skips only when every argument reads as unchanged: 2 + 16 + 128 = 146 survives the 0x2db
        // mask as 146. If onPressed changed instead, dirty is 2 + 32 + 128 = 162 and the mask
        // leaves 130, so the body runs again. An omitted argument (6, 0x30, 0x180) masks to the
        // unchanged value too.
        if ((dirty and 0x2db) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                currentModifier = EmptyModifier.instance
            }
            // The modifier passes through two layout helpers with 50f and 48f, then is clipped to
            // Shapes.circle.
            val clipped = ClipModifier.clip(
                androidx.compose.foundation.layout.d_2.n(
                    androidx.compose.foundation.layout.d_2.d(currentModifier!!, 50.0f), 48.0f
                ),
                Shapes.circle
            )
            composer.startReplaceableGroup(892160585)
            // The click action is cached in a remembered slot and rebuilt only when onPressed's
            // bits read exactly 32 (changed) or the slot is still empty; an unchanged or omitted
            // onPressed keeps the earlier ClickAction.
            val invalid = (dirty and 0x70) == 32
            var remembered = composer.rememberedValue()
            if (invalid || remembered === ComposerConstants.empty) {
                remembered = ClickAction(onPressed, 23)
                composer.updateRememberedValue(remembered)
            }
            val clickAction = remembered as Action
            composer.end(false)
            // clickableNoRipple adds the cached action to the clipped modifier, and a further
            // layout helper is then applied with 8f and 0f.
            val padded = androidx.compose.foundation.layout.a_2.k(
                UiExtensions.clickableNoRipple(clipped, clickAction), 8.0f, 0.0f, 2
            )
            // From here a Box is laid out by hand: a measure policy remembered for center
            // alignment, then a layout node emitted into the tree with that policy, the
            // composition locals and the key hash.
            val alignment: Alignment = Alignments.center
            composer.startReplaceableGroup(733328855)
            val measurePolicy: MeasurePolicy = BoxMeasure.rememberBoxMeasurePolicy(alignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
            val constructor: NodeConstructor = UiNodeSetters.constructor
            val materializer: ComposableLambda = LayoutMaterializer.materializerOf(padded)
            // Nodes can be emitted only through the expected applier type; otherwise
            // invalidApplier is called and composition ends with an exception.
            if (composer.applier !is Applier) {
                RuntimeHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a new node is created from the constructor; on later passes the
            // existing node is reused and only updated.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.updateNode(composer, UiNodeSetters.setMeasurePolicy, measurePolicy)
            RuntimeHelpers.updateNode(composer, UiNodeSetters.setLocalMap, localMap)
            val setKeyHash: NodeSetter = UiNodeSetters.setCompositeKeyHash
            // The composite key hash is written only on insert or when the remembered value
            // differs from the current hash, so an unchanged hash causes no node write.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                GroupHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Materializer.materialize(0, materializer, SkippableUpdater(composer), composer, 2058660585)
            // Content receives its own three change bits moved down to the first slot: unchanged
            // content (128) gives 2, changed content (256) gives 4.
            ContentCalls.invokeContent((dirty shr 6) and 0xe, content, composer, false, true)
            // These calls close the node and the groups opened for the box layout.
            composer.end(false)
            composer.end(false)
        }
        // endRestartGroup returns null when no scope is needed; otherwise IconBoxRestart re-runs
        // ToolbarIconBox with the resolved modifier and the original changed and defaults.
        val scope: RecomposeScope? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = IconBoxRestart(currentModifier, onPressed, content, changed, defaults, 0)
        }
    }

    // content as Java hands it too: a composable lambda object (app/account/ScreenContent.java kind 12).
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clickableIconButton(modifier: Modifier?, onPressed: Action, content: ((Composer, Int) -> Any?)?, composer: Composer, changed: Int, defaults: Int) =
        ToolbarIconBox(modifier, onPressed, content as BiHandler?, composer, changed, defaults)

    /**
     * Shows the item editor in a modal bottom sheet with a white container and
     * ItemSheetParts.dragHandle. The sheet body is an ItemSheetContent lambda over the item, the
     * embedded flag, the three callbacks and the view model. Defaults bit 4 forces embedded to
     * false, and bit 0x40 gets an ItemViewModel from the current ViewModelStoreOwner instead of
     * the one passed in.
     */
    @JvmStatic
    fun EditItemBottomSheet(
        sheetState: SheetState,
        item: ItemDto?,
        embedded: Boolean,
        onDone: Handler,
        onDismissRequest: Action,
        onRemoveFromInvoice: Action,
        viewModel: ItemViewModel?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(-975961733)
        var isEmbedded = embedded
        if ((defaults and 4) != 0) {
            isEmbedded = false
        }
        val currentViewModel: ItemViewModel?
        val dirty: Int
        // When the view model is fetched here, its change bits (0x380000, the seventh parameter's
        // slot) are cleared, so the caller's bits for the omitted argument are not used.
        if ((defaults and 0x40) != 0) {
            composer.startReplaceableGroup(1890788296)
            // A ViewModelStoreOwner must be in scope; without one an IllegalStateException is
            // thrown before any sheet is shown.
            val owner: ViewModelStoreOwner = LocalOwners.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory: ViewModelFactory = CommonUtils.viewModelFactory(owner, composer)
            composer.startReplaceableGroup(1729797275)
            // Owners that provide default creation extras have them passed on; all others fall
            // back to EmptyExtras.
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyExtras.instance
            }
            // The class, owner, factory and extras go to c_2.W, and its result is cast to
            // ItemViewModel.
            val created: ViewModel =
                com.bumptech.glide.c_2.W(ItemViewModel::class.java, owner, factory, extras, composer)
            composer.end(false)
            composer.end(false)
            currentViewModel = created as ItemViewModel
            dirty = 0x380000.inv() and changed
        } else {
            currentViewModel = viewModel
            dirty = changed
        }
        val white = Color.white
        composer.startReplaceableGroup(-1666981688)
        // DismissAction is rebuilt when onDismissRequest's bits (0xe000) read changed, or are
        // unknown and composer.changed reports a change. Unknown: 0 xor 0x6000 = 24576 > 16384, so
        // composer.changed decides. Changed: 16384 xor 0x6000 = 8192, but 16384 and 0x6000 =
        // 16384, so the cache is invalid. Unchanged (8192) or fixed (0x6000) bits never cause a
        // rebuild.
        val invalid = ((0xe000 and changed) xor 0x6000) > 16384 && composer.changed(onDismissRequest) ||
            (changed and 0x6000) == 16384
        var remembered = composer.rememberedValue()
        if (invalid || remembered === ComposerConstants.empty) {
            remembered = DismissAction(onDismissRequest, 7)
            composer.updateRememberedValue(remembered)
        }
        val dismiss = remembered as Action
        composer.end(false)
        // sheetState's change bits move from the first slot to the third (shl 6, masked with
        // 0x380) to match its third position here: a changed sheetState, 4, becomes 256.
        CommonUtils.ModalBottomSheet(
            dismiss, null, sheetState, 0.0f, null, white, 0L, 0.0f, 0L, ItemSheetParts.dragHandle, null, null,
            ComposableLambdas.lambda(
                composer, -1152561640,
                ItemSheetContent(item, isEmbedded, onDismissRequest, onDone, onRemoveFromInvoice, currentViewModel)
            ),
            composer, ((dirty shl 6) and 0x380) or 0x30030000, 384, 3546
        )
        // The restart passes isEmbedded and the resolved view model, but also the original
        // defaults, so an omitted view model is fetched again from the owner on restart.
        val scope: RecomposeScope? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ItemSheetRestart(
                sheetState, item, isEmbedded, onDone, onDismissRequest, onRemoveFromInvoice, currentViewModel,
                changed, defaults
            )
        }
    }

    /**
     * Builds the item form's state and hands it to SheetLayout under the edit_item title. A fields
     * lambda (EditItemFields) and an actions lambda (EditItemActions) receive the same state
     * objects, so the actions work on the values the fields hold. There is no defaults mask, so
     * every argument must be passed.
     */
    @JvmStatic
    fun EditItemContent(
        item: ItemDto?,
        embedded: Boolean,
        onDismissRequest: Action,
        onDone: Handler,
        onRemoveFromInvoice: Action,
        viewModel: ItemViewModel?,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(811078880)
        // Each field's state comes from e_2.X, given an empty key array and an ItemFieldInit built
        // from an index and the item, and is cast to MutableState; the indices used in this
        // function cover 0 through 12.
        val idState = com.bumptech.glide.e_2.X(arrayOfNulls<Any>(0), null, null, ItemFieldInit(8, item), composer, 6) as MutableState
        val nameState = com.bumptech.glide.e_2.X(arrayOfNulls<Any>(0), null, null, ItemFieldInit(12, item), composer, 6) as MutableState
        val descriptionState = com.bumptech.glide.e_2.X(arrayOfNulls<Any>(0), null, null, ItemFieldInit(0, item), composer, 6) as MutableState
        val priceState = com.bumptech.glide.e_2.X(arrayOfNulls<Any>(0), null, null, ItemFieldInit(1, item), composer, 6) as MutableState
        val costState = com.bumptech.glide.e_2.X(arrayOfNulls<Any>(0), null, null, ItemFieldInit(2, item), composer, 6) as MutableState
        val quantityState = com.bumptech.glide.e_2.X(arrayOfNulls<Any>(0), null, null, ItemFieldInit(3, item), composer, 6) as MutableState
        val discountState = com.bumptech.glide.e_2.X(arrayOfNulls<Any>(0), null, null, ItemFieldInit(4, item), composer, 6) as MutableState
        composer.startReplaceableGroup(-1624802952)
        var storedUnit = composer.rememberedValue()
        val empty = ComposerConstants.empty
        val policy = ComposeMarker.structuralPolicy
        // The unit state is computed only while its slot is empty, on first composition, so a
        // different item passed later keeps the unit chosen first. The first ItemUnitType whose id
        // equals item?.unitType wins; with no match the state starts null.
        if (storedUnit === empty) {
            // Unit type whose id matches the item's unit type, if any
            val iterator = ItemUnitType.entries.iterator()
            var match: ItemUnitType? = null
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.id == item?.unitType) {
                    match = next
                    break
                }
            }
            storedUnit = RuntimeHelpers.mutableStateOf(match, policy)
            composer.updateRememberedValue(storedUnit)
        }
        val unitState = storedUnit as MutableState
        composer.end(false)
        val taxableState = com.bumptech.glide.e_2.X(arrayOfNulls<Any>(0), null, null, ItemFieldInit(5, item), composer, 6) as MutableState
        val taxState = com.bumptech.glide.e_2.X(arrayOfNulls<Any>(0), null, null, ItemFieldInit(6, item), composer, 6) as MutableState
        val noteState = com.bumptech.glide.e_2.X(arrayOfNulls<Any>(0), null, null, ItemFieldInit(7, item), composer, 6) as MutableState
        // errorState, like nameErrorState below, starts from EmptyFieldInit rather than from the
        // item.
        val errorState = com.bumptech.glide.e_2.X(arrayOfNulls<Any>(0), null, null, EmptyFieldInit(18), composer, 6) as MutableState
        val skuState = com.bumptech.glide.e_2.X(arrayOfNulls<Any>(0), null, null, ItemFieldInit(9, item), composer, 6) as MutableState
        composer.startReplaceableGroup(-1624785247)
        var storedUnitMenu = composer.rememberedValue()
        // The unit menu starts closed (false) and stays in its remembered slot across
        // recompositions.
        if (storedUnitMenu === empty) {
            storedUnitMenu = RuntimeHelpers.mutableStateOf(false, policy)
            composer.updateRememberedValue(storedUnitMenu)
        }
        val unitMenuState = storedUnitMenu as MutableState
        // The tax menu flag is created as false when c_2.e, given the composer and a group key,
        // returns the empty marker.
        var storedTaxMenu = com.google.android.gms.internal.ads.c_2.e(composer, false, -1624783007)
        if (storedTaxMenu === empty) {
            storedTaxMenu = RuntimeHelpers.mutableStateOf(false, policy)
            composer.updateRememberedValue(storedTaxMenu)
        }
        val taxMenuState = storedTaxMenu as MutableState
        composer.end(false)
        val sheetState: SheetState = CommonUtils.rememberSheetState(6, 2, composer, true)
        // The rate is cast to a double state, not to MutableState like the other fields; its text
        // form is kept separately in rateTextState.
        val rateState = com.bumptech.glide.e_2.X(
            arrayOfNulls<Any>(0), null, null, ItemFieldInit(10, item), composer, 6
        ) as ParcelableSnapshotMutableDoubleState
        val rateTextState = com.bumptech.glide.e_2.X(arrayOfNulls<Any>(0), null, null, ItemFieldInit(11, item), composer, 6) as MutableState
        val nameErrorState = com.bumptech.glide.e_2.X(arrayOfNulls<Any>(0), null, null, EmptyFieldInit(19), composer, 6) as MutableState
        val nameValue = nameState.value as String?
        composer.startReplaceableGroup(-1624768197)
        // When either state object changes, a new NameSyncEffect over nameState and nameErrorState
        // replaces the cached one.
        val nameChanged = composer.changed(nameErrorState) or composer.changed(nameState)
        var storedNameEffect = composer.rememberedValue()
        if (nameChanged || storedNameEffect === empty) {
            storedNameEffect = NameSyncEffect(nameState, nameErrorState, null)
            composer.updateRememberedValue(storedNameEffect)
        }
        val nameEffect = storedNameEffect as BiHandler
        composer.end(false)
        // launchedEffect receives the effect and the current name text. The taxable flag below is
        // handled the same way, with FlagSyncEffect over taxableState and taxState.
        RuntimeHelpers.launchedEffect(composer, nameEffect, nameValue)
        val taxableValue = taxableState.value as Boolean
        composer.startReplaceableGroup(-1624765210)
        val taxableChanged = composer.changed(taxableState) or composer.changed(taxState)
        var storedFlagEffect = composer.rememberedValue()
        if (taxableChanged || storedFlagEffect === empty) {
            storedFlagEffect = FlagSyncEffect(taxableState, taxState, null)
            composer.updateRememberedValue(storedFlagEffect)
        }
        val flagEffect = storedFlagEffect as BiHandler
        composer.end(false)
        RuntimeHelpers.launchedEffect(composer, flagEffect, taxableValue)
        val base = EmptyModifier.instance
        val topPadding: Float
        // Each branch has its own replaceable group key, so toggling embedded swaps groups instead
        // of reusing the other branch's slots. The top padding is dimension 12 when standalone and
        // dimension 0 when embedded.
        if (!embedded) {
            composer.startReplaceableGroup(-1624760350)
            topPadding = UiExtensions.dimension(12, composer)
        } else {
            composer.startReplaceableGroup(-1624759998)
            topPadding = UiExtensions.dimension(0, composer)
        }
        composer.end(false)
        // onDismissRequest is this function's third parameter (bits 0x380 of changed) and render's
        // second, so shr 3 masked with 0x70 moves its bits across: a changed value, 256, becomes
        // 32.
        SheetLayout.render(
            androidx.compose.foundation.layout.a_2.m(base, 0.0f, topPadding, 0.0f, 0.0f, 13),
            onDismissRequest,
            Widgets.stringResource(R.string.edit_item, composer),
            ComposableLambdas.lambda(
                composer, 1817194947,
                EditItemFields(
                    sheetState, taxState, taxableState, skuState, nameState, descriptionState, costState,
                    priceState, discountState, quantityState, errorState, embedded, unitState, unitMenuState,
                    taxMenuState, noteState, rateTextState, rateState, onRemoveFromInvoice, viewModel, item,
                    onDismissRequest
                )
            ),
            ComposableLambdas.lambda(
                composer, 1409171332,
                EditItemActions(
                    nameErrorState, viewModel, item, onDone, idState, nameState, descriptionState, priceState,
                    quantityState, unitState, taxState, skuState, noteState, rateState
                )
            ),
            false, 0L, composer, ((changed shr 3) and 0x70) or 0x6c00, 96
        )
        // The restart repeats the call with the same arguments and the same changed bits.
        val scope: RecomposeScope? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = EditItemRestart(
                item, embedded, onDismissRequest, onDone, onRemoveFromInvoice, viewModel, changed
            )
        }
    }

    /**
     * Lays out the editor screen in a Scaffold: top bar, bottom bar and floating action button as
     * given or from EditorDefaults, plus a body lambda (EditorContent) that gets the screen's
     * remembered state, the data values and the callbacks. The view model's state flow is
     * collected, a back event callback is registered, and pointer input runs a keyboard effect
     * over the focus manager.
     */
    @JvmStatic
    fun EditorScaffoldScreen(
        modifier: Modifier?,
        navController: NavController,
        viewModel: EditorViewModel?,
        containerColor: Long,
        handleBack: Boolean,
        expanded: Boolean,
        topBar: BiHandler?,
        bottomBar: BiHandler?,
        header: BiHandler?,
        footer: BiHandler?,
        floatingActionButton: BiHandler?,
        fabPosition: Int,
        fabDocked: Boolean,
        showContent: Boolean,
        item: ItemDto?,
        invoice: InvoiceDto?,
        amount: Double?,
        note: String?,
        client: ClientDto?,
        mode: EditorMode?,
        onItemChanged: Handler?,
        onCancel: Action?,
        onInvoiceChanged: Handler?,
        onAmountChanged: Handler?,
        onConfirm: Action?,
        onPairChanged: BiHandler?,
        onNoteChanged: Handler?,
        onMultiChanged: MultiHandler?,
        onClientChanged: Handler?,
        onOpenClients: Action?,
        onOpenItems: Action?,
        onValueChanged: Handler?,
        onBack: Action?,
        overlay: Slot?,
        composer: Composer,
        changed0: Int,
        changed1: Int,
        changed2: Int,
        changed3: Int,
        defaults0: Int,
        defaults1: Int
    ) {
        composer.startRestartGroup(-46988695)
        val currentModifier: Modifier? = if ((defaults0 and 1) != 0) EmptyModifier.instance else modifier
        val currentViewModel: EditorViewModel?
        val dirty0: Int
        // Defaults bit 4 fetches an EditorViewModel from the ViewModelStoreOwner the same way as
        // the item sheet, and clears viewModel's change bits (0x380) in dirty0.
        if ((defaults0 and 4) != 0) {
            composer.startReplaceableGroup(1890788296)
            val owner: ViewModelStoreOwner = LocalOwners.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory: ViewModelFactory = CommonUtils.viewModelFactory(owner, composer)
            composer.startReplaceableGroup(1729797275)
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyExtras.instance
            }
            val created: ViewModel =
                com.bumptech.glide.c_2.W(EditorViewModel::class.java, owner, factory, extras, composer)
            composer.end(false)
            composer.end(false)
            currentViewModel = created as EditorViewModel
            dirty0 = changed0 and 0x380.inv()
        } else {
            currentViewModel = viewModel
            dirty0 = changed0
        }
        // Bit n of defaults0 stands for parameter n in declaration order: 8 is the container
        // color, 0x10 back handling, and so on up to 0x40000000 for onOpenItems. onValueChanged
        // and onBack use bits 1 and 2 of defaults1. Omitted callbacks become no-op handlers or
        // actions, and omitted data becomes null or EditorMode.None.
        val background = if ((defaults0 and 8) != 0) AppPalette.background else containerColor
        var backEnabled = handleBack
        if ((defaults0 and 0x10) != 0) {
            backEnabled = true
        }
        var isExpanded = expanded
        if ((defaults0 and 0x20) != 0) {
            isExpanded = false
        }
        val currentTopBar = if ((defaults0 and 0x40) != 0) EditorDefaults.topBar else topBar
        val currentBottomBar = if ((defaults0 and 0x80) != 0) EditorDefaults.bottomBar else bottomBar
        val currentHeader = if ((defaults0 and 0x100) != 0) null else header
        val currentFooter = if ((defaults0 and 0x200) != 0) null else footer
        val currentFab = if ((defaults0 and 0x400) != 0) EditorDefaults.floatingActionButton else floatingActionButton
        val dirty1: Int
        var position = fabPosition
        // fabPosition is the second parameter in changed1's group (bits 0x70); when it is omitted
        // it becomes 2 and its change bits are cleared.
        if ((defaults0 and 0x800) != 0) {
            dirty1 = changed1 and 0x70.inv()
            position = 2
        } else {
            dirty1 = changed1
        }
        var docked = fabDocked
        if ((defaults0 and 0x1000) != 0) {
            docked = false
        }
        var contentVisible = showContent
        if ((defaults0 and 0x2000) != 0) {
            contentVisible = true
        }
        val currentItem = if ((defaults0 and 0x4000) != 0) null else item
        val currentInvoice = if ((0x8000 and defaults0) != 0) null else invoice
        val currentAmount = if ((0x10000 and defaults0) != 0) null else amount
        val currentNote = if ((0x20000 and defaults0) != 0) null else note
        val currentClient = if ((0x40000 and defaults0) != 0) null else client
        val currentMode = if ((0x80000 and defaults0) != 0) EditorMode.None else mode
        val currentOnItemChanged = if ((0x100000 and defaults0) != 0) NoOpHandler(14) else onItemChanged
        val currentOnCancel = if ((0x200000 and defaults0) != 0) NoOpAction(1) else onCancel
        val currentOnInvoiceChanged = if ((0x400000 and defaults0) != 0) NoOpHandler(15) else onInvoiceChanged
        val currentOnAmountChanged = if ((0x800000 and defaults0) != 0) NoOpHandler(16) else onAmountChanged
        val currentOnConfirm = if ((0x1000000 and defaults0) != 0) NoOpAction(1) else onConfirm
        val currentOnPairChanged = if ((0x2000000 and defaults0) != 0) DefaultPairHandler() else onPairChanged
        val currentOnNoteChanged = if ((0x4000000 and defaults0) != 0) NoOpHandler(17) else onNoteChanged
        val currentOnMultiChanged = if ((0x8000000 and defaults0) != 0) DefaultMultiHandler() else onMultiChanged
        val currentOnClientChanged = if ((0x10000000 and defaults0) != 0) NoOpHandler(18) else onClientChanged
        val currentOnOpenClients = if ((0x20000000 and defaults0) != 0) NoOpAction(1) else onOpenClients
        val currentOnOpenItems = if ((0x40000000 and defaults0) != 0) NoOpAction(1) else onOpenItems
        val currentOnValueChanged = if ((defaults1 and 1) != 0) NoOpHandler(15) else onValueChanged
        val currentOnBack = if ((defaults1 and 2) != 0) NoOpAction(1) else onBack

        // selectedState starts null and sizeState starts as SizeValue(0); each is created once,
        // while its slot is empty.
        composer.startReplaceableGroup(2127307253)
        var stored = composer.rememberedValue()
        val empty = ComposerConstants.empty
        val policy = ComposeMarker.structuralPolicy
        if (stored === empty) {
            stored = RuntimeHelpers.mutableStateOf(null, policy)
            composer.updateRememberedValue(stored)
        }
        val selectedState = stored as MutableState
        composer.end(false)
        val sheetState: SheetState = CommonUtils.rememberSheetState(6, 2, composer, true)
        // rememberUpdatedState keeps the latest focus manager readable through one state object,
        // so the effect below sees updates without a new state each pass.
        val focusState: MutableState =
            RuntimeHelpers.rememberUpdatedState(composer.consume(PlatformLocals.focusManager), composer)
        composer.startReplaceableGroup(2127314892)
        var storedSize = composer.rememberedValue()
        if (storedSize === empty) {
            storedSize = RuntimeHelpers.mutableStateOf(SizeValue(0), policy)
            composer.updateRememberedValue(storedSize)
        }
        val sizeState = storedSize as MutableState
        composer.end(false)
        val density = composer.consume(PlatformLocals.density) as Density
        // The view model must be non-null here: passing null without defaults bit 4 throws at the
        // !! check.
        val viewState: MutableState = FlowState.collectAsState(currentViewModel!!.state, composer)
        // BackCallback gets onBack, the collected view state, the back flag and the nav
        // controller, and is registered for EventKeys.back.
        Effects.onEvent(EventKeys.back, BackCallback(currentOnBack, viewState, backEnabled, navController), composer, 8)
        val unit: UnitValue = UnitValue.instance
        // The keyboard effect is cached and rebuilt only when the focus state object changes. It
        // becomes the pointer input block keyed on UnitValue.instance, so the pointer handler is
        // not restarted on recomposition.
        composer.startReplaceableGroup(2127341896)
        val focusChanged = composer.changed(focusState)
        var storedEffect = composer.rememberedValue()
        if (focusChanged || storedEffect === empty) {
            storedEffect = KeyboardEffect(focusState, null)
            composer.updateRememberedValue(storedEffect)
        }
        val pointerBlock = storedEffect as BiHandler
        composer.end(false)
        val screenModifier = MiscUtils.withSemantics(
            PointerInput.pointerInput(currentModifier, unit, pointerBlock),
            SemanticsSetter(3, 14)
        )
        // The body lambda captures the resolved values, not the raw arguments, so omitted
        // callbacks reach EditorContent as the no-op handlers chosen above.
        val body: ComposableLambda = ComposableLambdas.lambda(
            composer, -1981562201,
            EditorContent(
                contentVisible, density, sizeState, overlay, selectedState, isExpanded, currentMode,
                sheetState, currentOnCancel, currentOnItemChanged, currentOnInvoiceChanged, currentInvoice,
                currentOnAmountChanged, currentAmount, currentNote, currentOnPairChanged, currentOnNoteChanged,
                currentOnMultiChanged, currentItem, currentOnClientChanged, currentOnOpenClients,
                currentClient, currentOnOpenItems, currentOnValueChanged, currentHeader
            )
        )
        // Change bits are moved to the Scaffold's slots. Shifting dirty0 right by 12 carries
        // topBar (parameter 6) and bottomBar (parameter 7) into slots 2 and 3 (0x380, 0x1c00).
        // Shifting dirty1 left by 15 carries the fab, fabPosition and fabDocked into slots 5 to 7.
        // Shifting dirty0 left by 6 carries containerColor into slot 5 of the second mask, which
        // is the background's position, 15.
        val shifted0 = dirty0 shr 12
        val shifted1 = dirty1 shl 15
        Scaffolds.Scaffold(
            screenModifier, null, currentTopBar, currentBottomBar, null, currentFab, position, docked, null,
            false, null, 0.0f, 0L, 0L, 0L, background, 0L, body, composer,
            (shifted0 and 0x1c00) or (shifted0 and 0x380) or (shifted1 and 0x70000) or
                (0x380000 and shifted1) or (shifted1 and 0x1c00000),
            ((dirty0 shl 6) and 0x70000) or 0xc00000, 98066
        )
        // The restart stores every resolved value together with the original masks, so a restarted
        // call resolves defaults the same way.
        val scope: RecomposeScope? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = EditorScreenRestart(
                currentModifier, navController, currentViewModel, background, backEnabled, isExpanded,
                currentTopBar, currentBottomBar, currentHeader, currentFooter, currentFab, position, docked,
                contentVisible, currentItem, currentInvoice, currentAmount, currentNote, currentClient,
                currentMode, currentOnItemChanged, currentOnCancel, currentOnInvoiceChanged,
                currentOnAmountChanged, currentOnConfirm, currentOnPairChanged, currentOnNoteChanged,
                currentOnMultiChanged, currentOnClientChanged, currentOnOpenClients, currentOnOpenItems,
                currentOnValueChanged, currentOnBack, overlay, changed0, changed1, changed2, changed3,
                defaults0, defaults1
            )
        }
    }

    /** The app's scaffold (EditorScaffoldScreen) under the name its restart (app/ui/state/ScreenContent.kt) calls it. */
    @JvmStatic
    fun invoiceEditorRoute(
        modifier: Modifier?, navController: NavController, viewModel: EditorViewModel?, containerColor: Long, handleBack: Boolean,
        expanded: Boolean, topBar: BiHandler?, bottomBar: BiHandler?, header: BiHandler?, footer: BiHandler?, floatingActionButton: BiHandler?,
        fabPosition: Int, fabDocked: Boolean, showContent: Boolean, item: ItemDto?, invoice: InvoiceDto?, amount: Double?, note: String?,
        client: ClientDto?, mode: EditorMode?, onItemChanged: Handler?, onCancel: Action?, onInvoiceChanged: Handler?, onAmountChanged: Handler?,
        onConfirm: Action?, onPairChanged: BiHandler?, onNoteChanged: Handler?, onMultiChanged: MultiHandler?, onClientChanged: Handler?,
        onOpenClients: Action?, onOpenItems: Action?, onValueChanged: Handler?, onBack: Action?, overlay: Slot?, composer: Composer,
        changed0: Int, changed1: Int, changed2: Int, changed3: Int, defaults0: Int, defaults1: Int,
    ) = EditorScaffoldScreen(modifier, navController, viewModel, containerColor, handleBack, expanded, topBar, bottomBar, header, footer,
        floatingActionButton, fabPosition, fabDocked, showContent, item, invoice, amount, note, client, mode, onItemChanged, onCancel,
        onInvoiceChanged, onAmountChanged, onConfirm, onPairChanged, onNoteChanged, onMultiChanged, onClientChanged, onOpenClients,
        onOpenItems, onValueChanged, onBack, overlay, composer, changed0, changed1, changed2, changed3, defaults0, defaults1)

    /** The item sheet as app/invoice/client/SheetLambda.kt (its restart, kind 1) calls it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun itemSheet(
        sheetState: SheetState, item: ItemDto?, embedded: Boolean, onDone: (ItemDto) -> Unit, onDismissRequest: Action,
        onRemoveFromInvoice: Action, viewModel: ItemViewModel?, composer: Composer, changed: Int, defaults: Int,
    ) = EditItemBottomSheet(sheetState, item, embedded, onDone as Handler, onDismissRequest, onRemoveFromInvoice, viewModel, composer, changed, defaults)
}

/** The item form (FontCompatBase.EditItemContent) as the source-form sheet contents call it. */
@Suppress("UNCHECKED_CAST")
@androidx.compose.runtime.Composable
fun itemEditForm(item: ItemDto?, embedded: Boolean, onDismissRequest: Action, onDone: (ItemDto) -> Unit, onRemoveFromInvoice: Action, viewModel: ItemViewModel?) =
    FontCompatBase.EditItemContent(item, embedded, onDismissRequest, onDone as Handler, onRemoveFromInvoice, viewModel,
        androidx.compose.runtime.currentComposer, 0)
