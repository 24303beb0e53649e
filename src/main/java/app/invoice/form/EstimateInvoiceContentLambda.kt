/*
 * Builds one of several Compose screen pieces, chosen by kind, each time the runtime calls it with
 * a Composer and change flags: a discount editor, estimate and invoice top bars, estimate and
 * invoice bodies, a signature scaffold and a payment sheet. Five constructors fill the same four
 * untyped fields, and each branch casts those fields back to the types its constructor took. A
 * kind paired with the wrong constructor therefore fails with a ClassCastException during
 * composition. Each branch starts with the same skip test, then builds layout nodes by hand
 * through matched start, create-or-reuse, set and end calls, and keeps its callbacks in the
 * composer's remembered slots.
 */
package app.invoice.form

import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState
import buttons.IconButtons
import callbacks.NavigationContentLambda
import callbacks.StateToggleLambda
import app.editexpense.ui.ClickCallbackLambda
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.item.DiscountUnit
import common.CommonComposables
import contents.EstimateToolbarLambda
import contents.InputLambda
import dates.DateChangeLambda
import app.invoice.client.DelegateSetter
import dialogs.DialogComposables
import dimens.Dimens
import dismiss.DismissLambda
import draw.ClipModifiers
import estimatebar.EstimateBarContent
import fieldcolors.FieldColorDefaults
import graphics.Color
import graphics.Shapes
import groups.ComposerGroups
import icons.IconGlyph
import icons.Icons
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import invoiceactions.InvoiceActionLambda
import invoicebar.InvoiceBarContent
import invoicestate.InvoiceStateLambda
import app.compose.foundation.ArrangementCompanion
import app.compose.foundation.ColumnMeasurePolicy
import layout.PaddingValues
import layout.RowMeasurePolicy
import layout.RowScopeInstance
import lists.LazyLists
import app.compose.content.LayoutNodeUtils
import app.nav.graph.NavController
import node.ComposeUiNodeCompanion
import nodes.NodeContent
import payment.PaymentDialogLambda
import pickers.DatePickers
import app.invoice.edit.InvoicePreviewAction
import resources.Strings
import runtime.Applier
import app.compose.runtime.ComposeRuntime
import app.compose.runtime.Composer
import runtime.ComposerDefaults
import app.compose.runtime.MutableState
import runtime.SkippableUpdater
import shapes.CornerShapes
import shared.SharedComposables
import app.signature.SignatureState
import text.TextComponents
import textstyle.TextAlign
import theme.AppColors
import ui.AlignmentHolder
import ui.ModifierCompanion
import viewmodel.DocumentViewModel

// Composable content shared by the estimate and invoice screens; kind selects which one runs.
class EstimateInvoiceContentLambda : Function2<Any?, Any?, Any?> {
  /**
   * Read only in invoke. Values 0 to 5 pick a numbered branch, and any other value runs the
   * payment sheet branch.
   */
  @JvmField val kind: Int
  /**
   * Holds a MutableState for kinds 0, 2, 3, 5 and the payment sheet, but holds the
   * DocumentViewModel for kinds 1 and 4, so its type depends on kind.
   */
  @JvmField val state: Any?
  @JvmField val handler: Any?
  @JvmField val extra: Any?
  @JvmField val data: Any?

  constructor(state: MutableState<*>, handler: Function1<*, *>, extra: Function0<*>, data: MutableState<*>) {
    // Kind 6 matches no numbered branch, so invoke runs the else branch. There state is the
    // selected date as Long?, data is the picker visibility flag, handler is the selection
    // callback and extra is the cancel action.
    kind = 6
    this.state = state
    this.handler = handler
    this.extra = extra
    this.data = data
  }

  /**
   * Used for kinds 1 and 4. The caller must pass a kind that matches data: an EstimateDto for kind
   * 1 or an InvoiceDto for kind 4, or the cast in invoke throws.
   */
  constructor(handler: Function0<*>, state: DocumentViewModel, data: Any?, extra: NavController, kind: Int) {
    this.kind = kind
    this.handler = handler
    this.state = state
    this.data = data
    this.extra = extra
  }

  /**
   * Discount editor, kind 0: state holds the typed text, extra the numeric value, data the unit id
   * compared against DiscountUnit.PERCENT, and handler is passed straight to the input field.
   */
  constructor(handler: Function1<*, *>, state: MutableState<*>, extra: ParcelableSnapshotMutableDoubleState, data: MutableState<*>) {
    kind = 0
    this.handler = handler
    this.state = state
    this.extra = extra
    this.data = data
  }

  /**
   * Used for kinds 2 and 5. handler must be the NavController, extra the view model, and data an
   * EstimateDto for kind 2 or an InvoiceDto for kind 5. state is captured by the callback that is
   * created once and remembered.
   */
  constructor(handler: NavController, data: Any?, extra: DocumentViewModel, state: MutableState<*>, kind: Int) {
    this.kind = kind
    this.handler = handler
    this.data = data
    this.extra = extra
    this.state = state
  }

  /**
   * Signature scaffold, kind 3. Both MutableStates and the SignatureState are handed unchanged to
   * NavigationContentLambda inside the scaffold.
   */
  constructor(handler: NavController, extra: SignatureState, state: MutableState<*>, data: MutableState<*>) {
    kind = 3
    this.handler = handler
    this.extra = extra
    this.state = state
    this.data = data
  }

  /**
   * flags must be a Number and composerObject a Composer, or the casts throw. Whichever branch
   * runs, the result is Unit.
   */
  override fun invoke(composerObject: Any?, flags: Any?): Any? {
    when (kind) {
      0 -> {
        // Discount editor: value field plus a percent / amount toggle.
        val composer = composerObject as Composer
        // Skips the whole body when the masked flag bits equal 2 and the composer allows skipping.
        // For example, flags 6 gives 6 and 0xb = 2, so the body can be skipped, while flags 1
        // gives 1, so it runs. Every branch repeats this test.
        if (((flags as Number).toInt() and 0xb) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd()
        } else {
          val modifier = ModifierCompanion.INSTANCE
          val clipped = ClipModifiers.clip(modifier, CornerShapes.percent(10))
          val surface = Color.Surface
          val rectangle = Shapes.Rectangle
          val cardModifier = androidx.compose.foundation.a_2.a(clipped, surface, rectangle)
          // Starts the column group. Each start here must be closed in reverse order by the end
          // calls at the close of the branch, or the composer's group structure becomes
          // unbalanced.
          composer.startReplaceableGroup(-483455358)
          val columnPolicy = ColumnMeasurePolicy.columnMeasurePolicy(ArrangementCompanion.Top, AlignmentHolder.CenterHorizontally, composer)
          composer.startReplaceableGroup(-1323940314)
          val keyHash = composer.compoundKeyHash
          val localMap = composer.currentCompositionLocalMap()
          val constructor = ComposeUiNodeCompanion.Constructor
          val content = LayoutNodeUtils.materializerOf(cardModifier)
          // Checked once and reused for the inner row. This works because both nodes use the same
          // composer and applier.
          val validApplier = composer.applier is Applier<*>
          if (!validApplier) {
            ComposeRuntime.invalidApplier()
          }
          composer.startReusableNode()
          // On first composition a new layout node is created. On later passes the existing node
          // is reused, and the set calls below update only what changed.
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy
          ComposeRuntime.set(composer, setMeasurePolicy, columnPolicy)
          val setLocalMap = ComposeUiNodeCompanion.SetCompositionLocalMap
          ComposeRuntime.set(composer, setLocalMap, localMap)
          val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
          // Writes the key hash only while inserting or when the stored hash differs. This avoids
          // a node update on every recomposition.
          if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposerGroups.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
          }
          // Runs the modifier materializer for the card and then opens the group that holds the
          // column's children.
          NodeContent.invokeAndStartGroup(0, content, SkippableUpdater(composer), composer, 2058660585)
          val valueState = state as MutableState<*>
          val value = valueState.value as String
          val verticalPadding = Dimens.dp(10, composer)
          val horizontalPadding = Dimens.dp(12, composer)
          val padding = PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
          val fieldStyle = FieldColorDefaults.colors(9, 7, 19, composer, -980013492)
          // The value-change callback is rebuilt when either the text state or the numeric state
          // object changes, so it never writes into a stale state.
          val valueChanged = composer.changed(valueState)
          val amount = extra as ParcelableSnapshotMutableDoubleState
          val changed = valueChanged or composer.changed(amount)
          var onValueChange = composer.rememberedValue()
          val empty = ComposerDefaults.Empty
          if (changed || onValueChange === empty) {
            // The remembered callback captures both states. Typing can therefore update the text
            // and the numeric amount together.
            onValueChange = StateChangeLambda(valueState, amount, 0)
            composer.updateRememberedValue(onValueChange)
          }
          val onValueChangeFunction = onValueChange as Function1<*, *>
          composer.end(false)
          val inputLambda = InputLambda(17)
          // The current text is shown, and both handler and the remembered callback are passed to
          // the field. Because valueState is read here, a change to the text recomposes this
          // branch.
          com.bumptech.glide.d_2.k(null, 0L, padding, value, true, null, handler as Function1<*, *>, onValueChangeFunction, inputLambda, "0", true, fieldStyle, composer,
            905994240, 6, 35)
          val rowVertical = Dimens.dp(10, composer)
          val rowModifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.j(modifier,
            Dimens.dp(12, composer), rowVertical), 1.0F)
          // The same corner size is used for the toggle container and both tabs, so their rounded
          // ends line up.
          val cornerSize = 99f
          val toggleModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(ClipModifiers.clip(rowModifier,
            CornerShapes.size(cornerSize)), AppColors.ContainerBackground, rectangle), 2f)
          composer.startReplaceableGroup(693286680)
          val rowPolicy = RowMeasurePolicy.rowMeasurePolicy(ArrangementCompanion.Start, AlignmentHolder.CenterVertically, composer)
          composer.startReplaceableGroup(-1323940314)
          val rowKeyHash = composer.compoundKeyHash
          val rowLocalMap = composer.currentCompositionLocalMap()
          val rowContent = LayoutNodeUtils.materializerOf(toggleModifier)
          if (!validApplier) {
            ComposeRuntime.invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          ComposeRuntime.set(composer, setMeasurePolicy, rowPolicy)
          ComposeRuntime.set(composer, setLocalMap, rowLocalMap)
          if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            ComposerGroups.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
          }
          NodeContent.invokeAndStartGroup(0, rowContent, SkippableUpdater(composer), composer, 2058660585)
          val rowScope = RowScopeInstance.INSTANCE
          // Both tabs use weight 1 with fill, so each takes half the row. For example, a
          // 200-unit-wide row inside the container gives each tab 100.
          val percentModifier = ClipModifiers.clip(rowScope.weight(modifier, 1.0F, true), CornerShapes.size(cornerSize))
          val unitState = data as MutableState<*>
          val unitValue = unitState.value as String
          val unit = DiscountUnit.PERCENT
          // The percent tab gets the surface colour only when the stored unit id equals PERCENT's
          // id. The amount tab uses the inverse test, so exactly one tab is highlighted at a time.
          val percentBackground = androidx.compose.foundation.a_2.a(percentModifier,
            if (unitValue == unit.id) surface else Color.Clear, rectangle)
          composer.startReplaceableGroup(-2112787347)
          // The click callback depends only on unitState and is rebuilt if that state object is
          // replaced.
          val percentChanged = composer.changed(unitState)
          var onPercentClick = composer.rememberedValue()
          if (percentChanged || onPercentClick === empty) {
            // The two toggles differ only in the Int they pass, 25 here and 26 for the amount tab.
            // What each one writes is decided inside StateToggleLambda.
            onPercentClick = StateToggleLambda(unitState, 25)
            composer.updateRememberedValue(onPercentClick)
          }
          val onPercentClickFunction = onPercentClick as Function0<*>
          composer.end(false)
          val percentTab = androidx.compose.foundation.layout.a_2.k(Dimens.clickable(percentBackground, onPercentClickFunction), 0.0F, Dimens.dp(6, composer), 1)
          val percentTextSize = Dimens.sp(10, composer)
          TextComponents.text(percentTab, "%", false, 0, 0, 0L, TextAlign(3), percentTextSize, null, null, null, null, composer, 48, 0, 3900)
          val amountBackground = androidx.compose.foundation.a_2.a(ClipModifiers.clip(rowScope.weight(modifier, 1.0F, true), CornerShapes.size(cornerSize)),
            if ((unitState.value as String) == unit.id) Color.Clear else surface, rectangle)
          composer.startReplaceableGroup(-2112766324)
          val amountChanged = composer.changed(unitState)
          var onAmountClick = composer.rememberedValue()
          if (amountChanged || onAmountClick === empty) {
            onAmountClick = StateToggleLambda(unitState, 26)
            composer.updateRememberedValue(onAmountClick)
          }
          val onAmountClickFunction = onAmountClick as Function0<*>
          composer.end(false)
          val amountTab = androidx.compose.foundation.layout.a_2.k(Dimens.clickable(amountBackground, onAmountClickFunction), 0.0F, Dimens.dp(6, composer),
            1)
          val amountLabel = Strings.stringResource(R.string.amount, composer)
          val amountTextSize = Dimens.sp(10, composer)
          TextComponents.text(amountTab, amountLabel, false, 0, 0, 0L, TextAlign(3), amountTextSize, null, null, null, null, composer, 0, 0, 3900)
          // The first call closes the toggle row and the second closes the outer column. The order
          // must mirror the starts above.
          ComposerGroups.endNodeGroups(composer, false, true, false, false)
          ComposerGroups.endNodeGroups(composer, false, true, false, false)
        }
      }
      // Lays out a top-aligned row with the estimate toolbar followed by an icon button.
      1 -> {
        // Estimate top bar with an action button.
        val composer = composerObject as Composer
        if (((flags as Number).toInt() and 0xb) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd()
        } else {
          val verticalAlignment = AlignmentHolder.Top
          composer.startReplaceableGroup(693286680)
          val modifier = ModifierCompanion.INSTANCE
          val rowPolicy = RowMeasurePolicy.rowMeasurePolicy(ArrangementCompanion.Start, verticalAlignment, composer)
          composer.startReplaceableGroup(-1323940314)
          val keyHash = composer.compoundKeyHash
          val localMap = composer.currentCompositionLocalMap()
          val constructor = ComposeUiNodeCompanion.Constructor
          val content = LayoutNodeUtils.materializerOf(modifier)
          if (composer.applier !is Applier<*>) {
            ComposeRuntime.invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          ComposeRuntime.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, rowPolicy)
          ComposeRuntime.set(composer, ComposeUiNodeCompanion.SetCompositionLocalMap, localMap)
          val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
          if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposerGroups.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
          }
          // Runs the row's materializer before opening the children group. Other branches combine
          // these two steps in NodeContent.invokeAndStartGroup.
          content.invoke(SkippableUpdater(composer), composer, 0)
          composer.startReplaceableGroup(2058660585)
          val navController = extra as NavController
          val viewModel = state as DocumentViewModel
          val estimate = data as EstimateDto
          // The toolbar content receives the view model, the estimate and the NavController. The
          // Int 7 is passed through unchanged.
          SharedComposables.topBar(EstimateToolbarLambda(viewModel, estimate, navController, 7), composer, 0)
          composer.startReplaceableGroup(-669943013)
          val onAction = handler as Function0<*>
          // The click wrapper is rebuilt whenever a different action function arrives, so a new
          // handler from the caller takes effect on the next composition.
          val actionChanged = composer.changed(onAction)
          var onClick = composer.rememberedValue()
          if (actionChanged || onClick === ComposerDefaults.Empty) {
            onClick = ClickCallbackLambda(onAction, 13)
            composer.updateRememberedValue(onClick)
          }
          val onClickFunction = onClick as Function0<*>
          composer.end(false)
          IconButtons.iconButton(null, onClickFunction, EstimateBarContent.icon, composer, 384, 1)
          ComposerGroups.endNodeGroups(composer, false, true, false, false)
        }
      }
      // Estimate body. The callback is created once and never rebuilt, even if a later composition
      // supplies a different state object.
      2 -> {
        val composer = composerObject as Composer
        if (((flags as Number).toInt() and 0xb) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceableGroup(-1139490178)
          var callback = composer.rememberedValue()
          if (callback === ComposerDefaults.Empty) {
            val stateValue = state as MutableState<*>
            callback = DelegateSetter(stateValue, 17)
            composer.updateRememberedValue(callback)
          }
          val callbackFunction = callback as Function0<*>
          composer.end(false)
          // Casts the remaining fields to NavController, EstimateDto and DocumentViewModel. These
          // types must match what the fourth constructor received.
          CommonComposables.estimateContent(handler as NavController, data as EstimateDto, extra as DocumentViewModel, callbackFunction, composer, 3656)
        }
      }
      3 -> {
        val composer = composerObject as Composer
        if (((flags as Number).toInt() and 0xb) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd()
        } else {
          val firstState = state as MutableState<*>
          val secondState = data as MutableState<*>
          val navController = handler as NavController
          val signatureState = extra as SignatureState
          // Opens the screen scaffold with the NavController and puts the signature content inside
          // it. This branch creates no layout nodes of its own.
          DialogComposables.screenScaffold(navController, NavigationContentLambda(navController, signatureState, firstState, secondState, 4), composer, 8)
        }
      }
      // Same row structure as kind 1, but it uses InvoiceDto, InvoicePreviewAction and
      // InvoiceActionLambda. Changes to one of the two bars are not mirrored in the other.
      4 -> {
        // Invoice top bar with an action button.
        val composer = composerObject as Composer
        if (((flags as Number).toInt() and 0xb) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd()
        } else {
          val verticalAlignment = AlignmentHolder.Top
          composer.startReplaceableGroup(693286680)
          val modifier = ModifierCompanion.INSTANCE
          val rowPolicy = RowMeasurePolicy.rowMeasurePolicy(ArrangementCompanion.Start, verticalAlignment, composer)
          composer.startReplaceableGroup(-1323940314)
          val keyHash = composer.compoundKeyHash
          val localMap = composer.currentCompositionLocalMap()
          val constructor = ComposeUiNodeCompanion.Constructor
          val content = LayoutNodeUtils.materializerOf(modifier)
          if (composer.applier !is Applier<*>) {
            ComposeRuntime.invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          ComposeRuntime.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, rowPolicy)
          ComposeRuntime.set(composer, ComposeUiNodeCompanion.SetCompositionLocalMap, localMap)
          val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
          if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposerGroups.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
          }
          content.invoke(SkippableUpdater(composer), composer, 0)
          composer.startReplaceableGroup(2058660585)
          val navController = extra as NavController
          val viewModel = state as DocumentViewModel
          val invoice = data as InvoiceDto
          // The toolbar content receives the view model, the invoice and the NavController. The
          // Int 1 is passed through unchanged.
          SharedComposables.topBar(InvoicePreviewAction(viewModel, invoice, navController, 1), composer, 0)
          composer.startReplaceableGroup(-472902743)
          val onAction = handler as Function0<*>
          val actionChanged = composer.changed(onAction)
          var onClick = composer.rememberedValue()
          if (actionChanged || onClick === ComposerDefaults.Empty) {
            onClick = InvoiceActionLambda(onAction, 25)
            composer.updateRememberedValue(onClick)
          }
          val onClickFunction = onClick as Function0<*>
          composer.end(false)
          IconButtons.iconButton(null, onClickFunction, InvoiceBarContent.icon, composer, 384, 1)
          ComposerGroups.endNodeGroups(composer, false, true, false, false)
        }
      }
      // Invoice body. As with kind 2, the callback is built only on the first composition and is
      // then reused as is.
      5 -> {
        val composer = composerObject as Composer
        if (((flags as Number).toInt() and 0xb) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceableGroup(1449482575)
          var callback = composer.rememberedValue()
          if (callback === ComposerDefaults.Empty) {
            val stateValue = state as MutableState<*>
            callback = InvoiceStateLambda(stateValue, 3)
            composer.updateRememberedValue(callback)
          }
          val callbackFunction = callback as Function0<*>
          composer.end(false)
          // Casts the remaining fields to NavController, InvoiceDto and DocumentViewModel. A
          // mismatch with the fourth constructor throws here.
          SharedComposables.invoiceContent(handler as NavController, data as InvoiceDto, extra as DocumentViewModel, callbackFunction, composer, 3656)
        }
      }
      else -> {
        // Payment received sheet: date selector, payment method list and cancel button.
        val composer = composerObject as Composer
        if (((flags as Number).toInt() and 0xb) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd()
        } else {
          // The column fills the full width. The date row, hint, method list and cancel button are
          // stacked in that order.
          val modifier = ModifierCompanion.INSTANCE
          val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F)
          val horizontalAlignment = AlignmentHolder.Start
          composer.startReplaceableGroup(-483455358)
          val columnPolicy = ColumnMeasurePolicy.columnMeasurePolicy(ArrangementCompanion.Top, horizontalAlignment, composer)
          composer.startReplaceableGroup(-1323940314)
          val keyHash = composer.compoundKeyHash
          val localMap = composer.currentCompositionLocalMap()
          val constructor = ComposeUiNodeCompanion.Constructor
          val content = LayoutNodeUtils.materializerOf(fullWidth)
          // Computed once and reused when the nested date row is created below.
          val validApplier = composer.applier is Applier<*>
          if (!validApplier) {
            ComposeRuntime.invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy
          ComposeRuntime.set(composer, setMeasurePolicy, columnPolicy)
          val setLocalMap = ComposeUiNodeCompanion.SetCompositionLocalMap
          ComposeRuntime.set(composer, setLocalMap, localMap)
          val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
          if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposerGroups.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
          }
          NodeContent.invokeAndStartGroup(0, content, SkippableUpdater(composer), composer, 2058660585)
          val verticalAlignment = AlignmentHolder.Top
          val dateFieldModifier = androidx.compose.foundation.a_2.a(ClipModifiers.clip(androidx.compose.foundation.layout.a_2.k(modifier,
            0.0F, Dimens.dp(12, composer), 1), CornerShapes.percent(99)), AppColors.ContainerBackground, Shapes.Rectangle)
          composer.startReplaceableGroup(1361064825)
          var onDateClick = composer.rememberedValue()
          val empty = ComposerDefaults.Empty
          val showPickerState = data as MutableState<*>
          // The date click callback is created only once, and it keeps the showPickerState from
          // the first composition.
          if (onDateClick === empty) {
            onDateClick = PaymentDialogLambda(showPickerState, 10)
            composer.updateRememberedValue(onDateClick)
          }
          val onDateClickFunction = onDateClick as Function0<*>
          composer.end(false)
          // The clickable modifier is applied before the padding. The whole padded, clipped date
          // field therefore responds to taps.
          val dateRowModifier = androidx.compose.foundation.layout.a_2.j(Dimens.clickable(dateFieldModifier, onDateClickFunction), Dimens.dp(12, composer),
            Dimens.dp(6, composer))
          composer.startReplaceableGroup(693286680)
          val rowPolicy = RowMeasurePolicy.rowMeasurePolicy(ArrangementCompanion.Start, verticalAlignment, composer)
          composer.startReplaceableGroup(-1323940314)
          val rowKeyHash = composer.compoundKeyHash
          val rowLocalMap = composer.currentCompositionLocalMap()
          val rowContent = LayoutNodeUtils.materializerOf(dateRowModifier)
          // Uses the applier result computed for the column, because the row is emitted through
          // the same composer.
          if (!validApplier) {
            ComposeRuntime.invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          ComposeRuntime.set(composer, setMeasurePolicy, rowPolicy)
          ComposeRuntime.set(composer, setLocalMap, rowLocalMap)
          if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            ComposerGroups.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
          }
          NodeContent.invokeAndStartGroup(0, rowContent, SkippableUpdater(composer), composer, 2058660585)
          val dateState = state as MutableState<*>
          // Formats the stored Long? with a day, abbreviated month and four-digit year pattern. A
          // null value is passed through, and what gets shown for it is decided by formatDate.
          val dateText = CommonComposables.formatDate(dateState.value as Long?, "dd MMM, yyyy")
          TextComponents.text(androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 0.0F, Dimens.dp(8, composer), 0.0F, 11), dateText,
            false, 0, 0, 0L, null, 0L, null, null, null, null, composer, 0, 0, 4092)
          val calendarGlyph = IconGlyph(61560)
          val secondaryColor = AppColors.SecondaryText
          Icons.icon(calendarGlyph, null, 20, null, secondaryColor, composer, 24960, 10)
          // Closes only the date row. Later elements go back into the outer column.
          ComposerGroups.endNodeGroups(composer, false, true, false, false)
          val hintModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F)
          val hint = Strings.stringResource(R.string.please_select_how_you_received_the_money, composer)
          val hintSize = Dimens.sp(11, composer)
          TextComponents.text(hintModifier, hint, false, 0, 0, secondaryColor, TextAlign(3), hintSize, null, null, null, null, composer, 196614, 0, 3868)
          val listModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, Dimens.dp(12, composer), 0.0F,
            Dimens.dp(40, composer), 5)
          // Places 8 dp of space between the payment method entries.
          val spacing = ArrangementCompanion.spacedBy(Dimens.dp(8, composer))
          composer.startReplaceableGroup(1361101470)
          val onSelect = handler as Function1<*, *>
          val selectChanged = composer.changed(onSelect)
          var listContent = composer.rememberedValue()
          // The list content is rebuilt when the selection handler changes, so a new handler is
          // seen by every list entry.
          if (selectChanged || listContent === empty) {
            listContent = SelectionLambda(onSelect, 7)
            composer.updateRememberedValue(listContent)
          }
          val listContentFunction = listContent as Function1<*, *>
          composer.end(false)
          // The remembered SelectionLambda is passed as the list's content builder. The selection
          // handler reaches the entries only through it.
          LazyLists.lazyList(listModifier, null, null, false, spacing, null, null, false, listContentFunction, composer, 0, 238)
          val cancelLabel = Strings.stringResource(R.string.cancel, composer)
          composer.startReplaceableGroup(1361141468)
          val onCancel = extra as Function0<*>
          val cancelChanged = composer.changed(onCancel)
          var onCancelClick = composer.rememberedValue()
          if (cancelChanged || onCancelClick === empty) {
            onCancelClick = DismissLambda(onCancel, 2)
            composer.updateRememberedValue(onCancelClick)
          }
          val onCancelClickFunction = onCancelClick as Function0<*>
          composer.end(false)
          // The cancel button runs the remembered DismissLambda. That lambda is rebuilt when a
          // different cancel action arrives.
          DialogComposables.secondaryButton(null, cancelLabel, null, onCancelClickFunction, composer, 0, 5)
          // Closes the column before the optional dialog. The date picker is therefore not a child
          // of the column node.
          ComposerGroups.endNodeGroups(composer, false, true, false, false)
          // The picker dialog is composed only while the visibility flag is true. When the flag
          // becomes false, the dialog leaves the composition.
          if (showPickerState.value as Boolean) {
            composer.startReplaceableGroup(447266302)
            // The date callback is rebuilt when the date state object changes. The dismiss
            // callback below is created only once.
            val dateChanged = composer.changed(dateState)
            var onDateSelected = composer.rememberedValue()
            if (dateChanged || onDateSelected === empty) {
              onDateSelected = DateChangeLambda(dateState, 19)
              composer.updateRememberedValue(onDateSelected)
            }
            val onDateSelectedFunction = onDateSelected as Function1<*, *>
            var onDismiss = com.google.android.gms.internal.ads.c_2.e(composer, false, 447268651)
            if (onDismiss === empty) {
              onDismiss = PaymentDialogLambda(showPickerState, 11)
              composer.updateRememberedValue(onDismiss)
            }
            val onDismissFunction = onDismiss as Function0<*>
            composer.end(false)
            // Shows the date picker dialog. Choosing a date goes to the date-change callback and
            // dismissing it goes to the remembered dismiss callback.
            DatePickers.datePickerDialog(null, onDateSelectedFunction, onDismissFunction, composer, 384, 1)
          }
        }
      }
    }
    // Each branch returns Unit, including a branch that skipped its body.
    return Unit
  }
}
