/*
 * Builds the edit-expense form as a Compose body: an outer column with a title, an inner column of
 * merchant, date, tax, total, attachment and notes fields, then a save control, and a date picker
 * dialog while showSheet holds true. Each field reads its MutableState during composition, so a
 * change to that state recomposes the form. Each field also gets a remembered callback that is
 * rebuilt only when a state it captures changes. The node setup for both columns is written out by
 * hand, so every start call must keep its matching end call in the same order, or the composer's
 * groups drift out of alignment. Save hands the merchant, date, tax percent, total amount, item
 * and notes states to SaveClickHandler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.editexpense.ui

import C.Z_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.billing.reflect.FormStateUtils
import app.business.SaveClickHandler
import app.compose.content.LayoutNodeUtils
import app.compose.layout.ComposeLayoutUtils
import app.compose.node.ComposeNodes
import app.compose.runtime.ComposeResources
import app.compose.runtime.ComposeRuntime
import app.expense.actions.StateAction
import app.expense.screen.FieldUpdateCallback
import app.helpers.AppHelpers
import app.invoice.attachment.LaunchPickerAction as ClickAction
import app.invoice.attachment.ClickAction as LaunchPickerAction
import app.expense.screen.FieldUpdateCallback as DelegateSetter
import app.ui.buttons.AppHelpers as ButtonHelpers
import app.ui.datepicker.DatePickerConfig
import app.ui.helpers.UiHelpers
import app.util.CommonUtils
import app.util.DimenUtils
import com.bumptech.glide.c_2
import app.result.ResultLauncher as h_2
import app.nav.graph.y_2
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * The callbacks built below receive these state holders themselves, not snapshots of their values,
 * so one holder is shared by the field, its callback and the save handler.
 */
class EditExpenseContent(
    val dateState: MutableState<Long?>,
    val merchantState: MutableState<String>,
    val taxState: MutableState<String>,
    val taxPercent: ParcelableSnapshotMutableDoubleState,
    val totalState: MutableState<String>,
    val totalAmount: ParcelableSnapshotMutableDoubleState,
    val editState: EditExpenseState,
    val notesState: MutableState<String>,
    val showSheet: MutableState<Boolean>,
    val attachmentLauncher: h_2,
    val viewModel: ExpenseViewModel,
    val discountState: MutableState<*>,
    val itemState: MutableState<*>,
    val navController: y_2,
    val sheetContent: MutableState<DatePickerConfig>,
) : Function3<Z_2, Composer, Int, Unit> {
    /**
     * The casts of remembered values to function types rely on each remembered slot holding the
     * callback object created beside it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Z_2, p2: Composer, p3: Int) {
        // Skips the body when the masked flags equal 16 and the composer allows skipping. For
        // example, p3 = 0x30 gives 0x30 and 0x51 = 0x10 and may skip, while p3 = 0x11 gives 0x11
        // and always runs the body.
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // Outer column holding the title, the scrollable form and the save button
            val fillModifier = androidx.compose.foundation.layout.d_2.c
            // Opens the outer column's groups. They stay open while every child below is emitted,
            // until the second endLayout call.
            p2.startReplaceableGroup(-483455358)
            val arrangement = C.j.c
            val alignment = i0.a_2.p
            // The same arrangement and alignment are passed again for the inner column, so both
            // columns stack their children the same way.
            val columnPolicy = C.w_2.a(arrangement, alignment, p2)
            p2.startReplaceableGroup(-1323940314)
            val keyHash = p2.compoundKeyHash
            val localMap = p2.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val materializer = LayoutNodeUtils.materializerOf(fillModifier)
            // The applier check is computed once and reused before the inner column's node is
            // created.
            val hasApplier = p2.applier is Applier<*>
            if (!hasApplier) {
                ComposeRuntime.invalidApplier()
            }
            // A node is created only while the composer is inserting, as on first composition. On
            // recomposition the existing node is reused.
            p2.startReusableNode()
            if (p2.inserting) {
                p2.createNode(constructor)
            } else {
                p2.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            ComposeRuntime.updateNode(p2, setMeasurePolicy, columnPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            ComposeRuntime.updateNode(p2, setLocals, localMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when the remembered hash differs, so an
            // unchanged node is not rewritten.
            if (p2.inserting || p2.rememberedValue() != keyHash) {
                ComposeLayoutUtils.updateKeyHash(keyHash, p2, keyHash, setKeyHash)
            }
            // Runs only after the measure policy, locals and key hash are set on the node, the
            // same order the inner column follows.
            ComposeNodes.materialize(0, materializer, SkippableUpdater<ComposeUiNode>(p2), p2, 2058660585)
            val columnScope = C.x_2.a
            CommonUtils.renderTitle(
                Modifier.padding(horizontal = DimenUtils.dp(12, p2)),
                ComposeResources.stringResource(R.string.edit_expense, p2), false, 0, 0, 0L, null,
                DimenUtils.sp(22, p2), Q0.z_2.f, null, null, null,
                p2, 100663296, 0, 3708,
            )

            // Scrollable form column taking the remaining height
            val scrollModifier = C.x_2.a(
                columnScope,
                AppHelpers.applyLayoutConfig(Modifier, AppHelpers.rememberStateHolder(p2)),
                1.0f,
            )
            val verticalPadding = DimenUtils.dp(20, p2)
            // The 12dp side padding lines the form up with the title's 12dp padding, and the form
            // adds 20dp above and below.
            val contentModifier = scrollModifier.padding(horizontal = DimenUtils.dp(12, p2), vertical = verticalPadding)
            // Repeats the outer column's node setup with this column's own policy, locals,
            // materializer and key hash.
            p2.startReplaceableGroup(-483455358)
            val innerPolicy = C.w_2.a(arrangement, alignment, p2)
            p2.startReplaceableGroup(-1323940314)
            val innerKeyHash = p2.compoundKeyHash
            val innerLocalMap = p2.currentCompositionLocalMap
            val innerMaterializer = LayoutNodeUtils.materializerOf(contentModifier)
            if (!hasApplier) {
                ComposeRuntime.invalidApplier()
            }
            p2.startReusableNode()
            if (p2.inserting) {
                p2.createNode(constructor)
            } else {
                p2.useNode()
            }
            ComposeRuntime.updateNode(p2, setMeasurePolicy, innerPolicy)
            ComposeRuntime.updateNode(p2, setLocals, innerLocalMap)
            if (p2.inserting || p2.rememberedValue() != innerKeyHash) {
                ComposeLayoutUtils.updateKeyHash(innerKeyHash, p2, innerKeyHash, setKeyHash)
            }
            ComposeNodes.materialize(0, innerMaterializer, SkippableUpdater<ComposeUiNode>(p2), p2, 2058660585)

            // Merchant
            val merchantLabel = ComposeResources.stringResource(R.string.merchant, p2)
            // Label and placeholder use the same string resource, so the field shows the same text
            // in both places.
            val merchantPlaceholder = ComposeResources.stringResource(R.string.merchant, p2)
            val merchant = merchantState
            val merchantValue = merchant.value
            val merchantOptions = FormStateUtils.keyboardOptions(0, 6, 23, p2, -2091568815)
            val merchantChanged = p2.changed(merchant)
            var merchantSetter = p2.rememberedValue()
            val empty = Composer.Empty
            // Rebuilds the setter when the composer reports a different merchant state object, or
            // when the slot is still Composer.Empty on first composition. Otherwise the stored
            // instance is reused, so the text field keeps a stable callback.
            if (merchantChanged || merchantSetter == empty) {
                merchantSetter = DelegateSetter(merchant, 16)
                p2.updateRememberedValue(merchantSetter)
            }
            val onMerchantChange = merchantSetter as (String) -> Unit
            // Closes the current replaceable group. Dropping or moving this call would misalign
            // every later group in the composition.
            p2.endReplaceableGroup()
            ButtonHelpers.textFieldContent(
                merchantValue, null, null, merchantOptions, false, 0, null, onMerchantChange, null, merchantLabel,
                null, null, merchantPlaceholder, null, null, 0L, null, null,
                0L, 0, null, p2, 27648, 0, 0, 2092390,
            )

            // Date
            val dateModifier = Modifier.padding(top = DimenUtils.dp(20, p2))
            val date = dateState
            val dateValue = date.value
            p2.startReplaceableGroup(-2091562855)
            var dateClick = p2.rememberedValue()
            val sheetVisible = showSheet
            // Unlike the other callbacks, this one checks only for an empty slot, so the
            // StateAction over showSheet is created once and then kept.
            if (dateClick == empty) {
                dateClick = StateAction(sheetVisible, 2)
                p2.updateRememberedValue(dateClick)
            }
            val onDateClicked = dateClick as () -> Unit
            p2.endReplaceableGroup()
            // DatePickerLambda with kind 0 calls this same c_2.e, with the same order of modifier,
            // date and click arguments.
            c_2.e(dateModifier, dateValue, onDateClicked, p2, 384)

            // Tax
            val taxModifier = Modifier.padding(top = DimenUtils.dp(20, p2))
            val tax = taxState
            val taxValue = tax.value
            val taxLabel = ComposeResources.stringResource(R.string.tax, p2)
            val taxOptions = FormStateUtils.keyboardOptions(9, 6, 19, p2, -2091552053)
            val taxChanged = p2.changed(tax)
            val percent = taxPercent
            // The non-short-circuit or makes both changed() calls run every time. With ||, a true
            // taxChanged would skip the percent check and shift the slot reads for everything
            // after it.
            val taxInputsChanged = taxChanged or p2.changed(percent)
            var taxSetter = p2.rememberedValue()
            if (taxInputsChanged || taxSetter == empty) {
                // The setter captures both the text state and the percent double state, so one
                // callback can reach both.
                taxSetter = FieldUpdateCallback(tax, percent, 1)
                p2.updateRememberedValue(taxSetter)
            }
            val onTaxChange = taxSetter as (String) -> Unit
            p2.endReplaceableGroup()
            // The tax and total fields differ only in state, label, icon, options key and setter.
            // Both pass "0" in the argument slot where the merchant field passes its placeholder.
            ButtonHelpers.textFieldContent(
                taxValue, null, taxModifier, taxOptions, false, 0, null, onTaxChange, null, taxLabel,
                null, EditExpenseSingletons.taxIcon, "0", null, null, 0L, null,
                null, 0L, 0, null, p2, 24576, 432, 0, 2090338,
            )

            // Total
            val totalModifier = Modifier.padding(top = DimenUtils.dp(20, p2))
            val total = totalState
            val totalValue = total.value
            val totalLabel = ComposeResources.stringResource(R.string.total, p2)
            val totalOptions = FormStateUtils.keyboardOptions(9, 6, 19, p2, -2091523887)
            val totalChanged = p2.changed(total)
            val amount = totalAmount
            // Uses the same eager or as the tax field, for the same slot-order reason.
            val totalInputsChanged = totalChanged or p2.changed(amount)
            var totalSetter = p2.rememberedValue()
            if (totalInputsChanged || totalSetter == empty) {
                // Pairs the total text with the totalAmount double state, the same pairing the tax
                // setter makes with its percent.
                totalSetter = FieldUpdateCallback(total, amount, 2)
                p2.updateRememberedValue(totalSetter)
            }
            val onTotalChange = totalSetter as (String) -> Unit
            p2.endReplaceableGroup()
            ButtonHelpers.textFieldContent(
                totalValue, null, totalModifier, totalOptions, false, 0, null, onTotalChange, null, totalLabel,
                null, EditExpenseSingletons.totalIcon, "0", null, null, 0L, null,
                null, 0L, 0, null, p2, 24576, 432, 0, 2090338,
            )

            // Attachment
            val viewModel = this.viewModel
            val itemState = this.itemState
            // Because of the swapped import aliases, ClickAction here is
            // app.invoice.attachment.LaunchPickerAction and LaunchPickerAction is
            // app.invoice.attachment.ClickAction. The attachment bitmap from editState may be
            // null.
            c_2.b(
                Modifier.padding(top = DimenUtils.dp(20, p2)), editState.bmAttachment,
                ClickAction(attachmentLauncher, 3), LaunchPickerAction(viewModel, discountState, itemState, 5), p2, 64, 0,
            )

            // Notes
            val notesModifier = Modifier.padding(top = DimenUtils.dp(20, p2))
            val notes = notesState
            val notesValue = notes.value
            val notesTitle = ComposeResources.stringResource(R.string.other_information, p2)
            val notesLabel = ComposeResources.stringResource(R.string.notes, p2)
            val notesHeight = DimenUtils.dp(70, p2)
            p2.startReplaceableGroup(-2091472647)
            val notesChanged = p2.changed(notes)
            var notesSetter = p2.rememberedValue()
            // The notes field has two remembered callbacks, a setter and a click action, each in
            // its own group and each rebuilt when the notes state object changes.
            if (notesChanged || notesSetter == empty) {
                notesSetter = DelegateSetter(notes, 18)
                p2.updateRememberedValue(notesSetter)
            }
            val onNotesChange = notesSetter as (String) -> Unit
            p2.endReplaceableGroup()
            p2.startReplaceableGroup(-2091470055)
            val notesClickChanged = p2.changed(notes)
            var notesClick = p2.rememberedValue()
            if (notesClickChanged || notesClick == empty) {
                notesClick = StateAction(notes, 3)
                p2.updateRememberedValue(notesClick)
            }
            val onNotesClick = notesClick as () -> Unit
            p2.endReplaceableGroup()
            ButtonHelpers.textFieldContent(
                notesValue, null, notesModifier, null, false, 3, null, onNotesChange, notesHeight, notesTitle,
                null, null, notesLabel, onNotesClick, null, 0L, null, null,
                0L, 0, null, p2, 196608, 0, 0, 2083930,
            )
            // Closes the inner form column. Everything emitted after this call belongs to the
            // outer column.
            ComposeLayoutUtils.endLayout(p2, false, true, false, false)

            // Runs after the inner column closes and before the save control, both within the
            // outer column.
            android.support.v4.media.session.b_2.f(0.0f, 0, 7, 0L, p2, null)
            // SaveClickHandler receives the tax percent and total amount double states, not the
            // taxState and totalState text.
            c_2.n(
                ComposeResources.stringResource(R.string.save, p2),
                SaveClickHandler(viewModel, navController, merchant, date, percent, amount, itemState, notes, 1),
                p2,
                0,
            )
            // Closes the outer column, so the dialog below sits outside both columns.
            ComposeLayoutUtils.endLayout(p2, false, true, false, false)

            // Date picker dialog, keyed by its configuration
            if (sheetVisible.value) {
                val config = sheetContent
                // The movable group is keyed by the current configuration value. A new
                // configuration gets its own group, so callbacks remembered under it are created
                // fresh instead of being reused.
                p2.startMovableGroup(-1625548373, config.value)
                val configValue = config.value
                p2.startReplaceableGroup(-1625545209)
                val dateChanged = p2.changed(date)
                var dateSetter = p2.rememberedValue()
                // Rebuilt when the date state object changes, and it takes a nullable Long,
                // matching dateState.
                if (dateChanged || dateSetter == empty) {
                    dateSetter = DelegateSetter(date, 17)
                    p2.updateRememberedValue(dateSetter)
                }
                val onDateSelected = dateSetter as (Long?) -> Unit
                var dismiss = com.google.android.gms.internal.ads.c_2.e(p2, false, -1625543180)
                // The returned value is treated as the remembered slot, so the dismiss action over
                // showSheet is created only once.
                if (dismiss == empty) {
                    dismiss = StateAction(sheetVisible, 1)
                    p2.updateRememberedValue(dismiss)
                }
                val onDismiss = dismiss as () -> Unit
                // The replaceable group must close before the movable group. Reversing these two
                // calls would unbalance the composer's groups.
                p2.endReplaceableGroup()
                UiHelpers.showDatePickerDialog(configValue, onDateSelected, onDismiss, p2, 384, 0)
                p2.endMovableGroup()
            }
        }
    }
}
