/*
 * Composes the body of the item edit sheet as a scrolling column of form sections bound to
 * WritableState holders that the caller owns. Each section reads its state values during
 * composition and gets change handlers remembered per state object, so any write to those holders
 * recomposes this body with fresh values. In order, the column holds name and description, price
 * and unit type, a discount label and row, a taxable card with a rate field shown only when
 * taxable, a save-to-my-items toggle, and a bottom action whose label depends on hasTax. After the
 * column, isSaving or showDiscountDialog decides whether the unit type sheet, the discount dialog
 * or neither is shown.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)

package app.item.edit

import androidx.compose.runtime.MutableDoubleState as ParcelableSnapshotMutableDoubleState
import app.compose.runtime.currentLocalMap
import app.compose.runtime.end
import app.compose.runtime.isSkipping

import arrange.Arrangements
import arrange.ColumnPolicy
import arrange.ColumnScopeImpl
import arrange.RowPolicy

import co.garrebex.base.data.local.dto.item.DiscountUnit
import co.garrebex.base.data.local.dto.item.ItemDto
import co.garrebex.base.data.local.dto.item.ItemUnitType

import extensions.UiExtensions

import format.FormatLambdas

import graphics.ColorConstants
import graphics.Outlines

import groups.GroupHelpers

import input.AppTextField

import invoice.maker.estimate.bill.simple.square.quickbooks.R

import app.invoice.client.DelegateSetter
import app.invoice.client.ConfirmRemoveAction as ItemActionLambdas

import K.X_2 as KeyboardSpec

import measure.LayoutSupport

import node.NodeSetters

import nodes.NodeContent

import numbers.NumberDefaults

import theme.AppFont as AppColors

import rate.RateLambdas

import resources.StringResources

import runtime.ComposeSupport
import runtime.ComposerDefaults
import runtime.NodeApplier
import runtime.NodeUpdater
import runtime.UiComposer
import runtime.WritableState

import setters.StateSetters

import shapes.Corners

import sheet.BottomSheetHolder

import slots.SlotGroups

import strings.GroupedStrings

import textlayout.TextAlignValue

import app.ui.text.AppText

import typography.TextWeight

import ui.Alignments
import ui.ModifierRoot

import units.Dimens

import widgets.ComposeUtils
import widgets.Spacers

/**
 * Receives the composer and an int of change flags through invoke. Every other input comes from
 * the constructor fields, mostly state holders shared with the caller, so this class owns no state
 * of its own.
 */
class EditItemContent(
    val dialogState: BottomSheetHolder,
    val discountValue: WritableState,
    val discountEnabled: WritableState,
    val discountUnitId: WritableState,
    val name: WritableState,
    val description: WritableState,
    val unitPrice: WritableState,
    val quantity: WritableState,
    val discountAmount: WritableState,
    val discountUnit: WritableState,
    val saveToItems: WritableState,
    val hasTax: Boolean,
    val unitType: WritableState,
    val isSaving: WritableState,
    val showDiscountDialog: WritableState,
    val taxable: WritableState,
    val rate: WritableState,
    val taxRate: ParcelableSnapshotMutableDoubleState,
    val onDeleteClick: () -> Unit,
    val viewModel: ItemEditViewModel?,
    val item: ItemDto?,
    val onRemoveClick: () -> Unit,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Every group, node and remembered slot below is opened and closed through this composer,
        // so the start and end calls must stay paired in the same order on every pass.
        val composer = p1 as UiComposer

        // p2 carries change bits. Masking with 0b1011 and getting 0b0010 means no relevant input
        // changed, and then, if the composer allows skipping, the whole body is skipped and the
        // previous output kept. For example, p2 = 2 gives 2 and 11 = 2, which can skip, while p2 =
        // 3 gives 3 and 11 = 3, which always recomposes.
        if (((p2 as Number).toInt() and 0b1011) == 0b0010 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifierRoot = ModifierRoot.INSTANCE
            // The outer modifier wraps a scroll state remembered in this composition, so the
            // scroll position survives recomposition, and then adds a 12-unit scaled dimension.
            val modifier = androidx.compose.foundation.layout.a_2.k(
                ComposeUtils.scrollable(androidx.compose.foundation.layout.d_2.c, ComposeUtils.rememberScroll(composer)),
                0.0f, Dimens.scaledDp(12, composer), 1
            )
            composer.startReplaceGroup(-483455358)
            val top = Arrangements.top
            val start = Alignments.start
            // Top arrangement with start alignment: children stack from the top and line up on the
            // start edge.
            val columnMeasurePolicy = ColumnPolicy.measurePolicy(top, start, composer)
            composer.startReplaceGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val factory = NodeSetters.factory
            val modifierMaterialized = LayoutSupport.materializerOf(modifier)
            // Nodes can only be built against a NodeApplier; with any other applier,
            // invalidApplier is called and composition stops with an exception. This one result is
            // reused for the inner column and rate row checks, since the applier does not change
            // during this call.
            val hasApplier = composer.applier is NodeApplier
            if (!hasApplier) {
                ComposeSupport.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On the first composition of this spot, a new layout node is created from the
            // factory; on later passes the existing node is reused and only its properties are
            // updated below.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.measurePolicy
            ComposeSupport.updateNode(composer, setMeasurePolicy, columnMeasurePolicy)
            val setLocalMap = NodeSetters.localMap
            ComposeSupport.updateNode(composer, setLocalMap, localMap)
            val setCompositeKeyHash = NodeSetters.keyHash
            // The compound key hash is written only when the node is new or the stored hash
            // differs, so an unchanged node is not updated again on each pass.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                GroupHelpers.updateKeyHash(keyHash, composer, keyHash, setCompositeKeyHash)
            }
            NodeContent.materialize(0, modifierMaterialized, NodeUpdater(composer), composer, 2058660585)
            val columnScope = ColumnScopeImpl.INSTANCE

            val nameState = name
            val nameValue = nameState.value as String?
            val descriptionState = description
            val descriptionValue = descriptionState.value as String?
            composer.startReplaceGroup(-1266671442)
            // changed(nameState) is true only when a different state object is passed, not when
            // its text changes, so the handler is built once per holder and reused across
            // keystrokes.
            val changed = composer.changed(nameState)
            var rememberedValue = composer.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            // EMPTY marks a slot with nothing remembered yet, meaning this group is being composed
            // for the first time.
            if (changed || rememberedValue === empty) {
                rememberedValue = StateSetters(nameState, 22)
                composer.updateRememberedValue(rememberedValue)
            }
            val onNameChanged = rememberedValue as (Any?) -> Any?
            val changed2 = GroupHelpers.endAndChanged(composer, false, -1266669067, descriptionState)
            var rememberedValue2 = composer.rememberedValue()
            if (changed2 || rememberedValue2 === empty) {
                rememberedValue2 = StateSetters(descriptionState, 25)
                composer.updateRememberedValue(rememberedValue2)
            }
            val onDescriptionChanged = rememberedValue2 as (Any?) -> Any?
            composer.end(false)
            // The values read above are passed together with their remembered handlers. Because
            // those values are read in this body, any change to the name or description state
            // recomposes it.
            com.bumptech.glide.e_2.b(
                nameValue, descriptionValue,
                onNameChanged, onDescriptionChanged, composer, 0
            )
            val priceRowModifier = androidx.compose.foundation.layout.a_2.m(
                modifierRoot, 0.0f, Dimens.scaledDp(20, composer), 0.0f, 0.0f, 13
            )
            val unitPriceState = unitPrice
            // Unit price and discount amount are held as text, while the unit type state holds an
            // ItemUnitType object or null.
            val unitPriceValue = unitPriceState.value as String?
            val discountAmountState = discountAmount
            val discountAmountValue = discountAmountState.value as String?
            val unitTypeState = unitType
            val unitTypeValue = unitTypeState.value as ItemUnitType?
            composer.startReplaceGroup(-1266658377)
            val quantityState = quantity
            // The price handler captures both the unit price and the quantity holders, so it is
            // rebuilt when either is replaced. The non-short-circuit or makes both changed() calls
            // run on every pass, which keeps the slot usage stable.
            val changed3 = composer.changed(unitPriceState) or composer.changed(quantityState)
            var rememberedValue3 = composer.rememberedValue()
            if (changed3 || rememberedValue3 === empty) {
                rememberedValue3 = ItemEditCallbacks(unitPriceState, quantityState, 4)
                composer.updateRememberedValue(rememberedValue3)
            }
            val onUnitPriceChanged = rememberedValue3 as (Any?) -> Any?
            val discountUnitState = discountUnit
            // Same pattern for the discount amount handler: it is rebuilt if either the amount
            // holder or the discount unit holder changes, and both checks always run.
            val changed4 = GroupHelpers.endAndChanged(composer, false, -1266651114, discountAmountState) or
                composer.changed(discountUnitState)
            var rememberedValue4 = composer.rememberedValue()
            if (changed4 || rememberedValue4 === empty) {
                rememberedValue4 = ItemEditCallbacks(discountAmountState, discountUnitState, 0)
                composer.updateRememberedValue(rememberedValue4)
            }
            val onDiscountAmountChanged = rememberedValue4 as (Any?) -> Any?
            var rememberedValue5 = com.google.android.gms.internal.ads.c_2.e(composer, false, -1266645183)
            val isSavingValue = isSaving
            if (rememberedValue5 === empty) {
                // Built only when the slot is empty, with no changed check, so this handler stays
                // tied to the first isSaving holder for the life of the group. isSaving is also
                // the state that decides further down whether the unit type sheet is shown.
                rememberedValue5 = DelegateSetter(isSavingValue, 12)
                composer.updateRememberedValue(rememberedValue5)
            }
            val onUnitTypeClick = rememberedValue5 as () -> Any?
            composer.end(false)
            com.bumptech.glide.e_2.n(
                priceRowModifier,
                unitPriceValue, discountAmountValue,
                unitTypeValue, onUnitPriceChanged,
                onDiscountAmountChanged, onUnitTypeClick,
                composer, 1572864
            )
            val modifier2 = androidx.compose.foundation.layout.a_2.m(
                modifierRoot, 0.0f, Dimens.scaledDp(20, composer), 0.0f, 0.0f, 13
            )
            composer.startReplaceGroup(-1266638381)
            var rememberedValue6 = composer.rememberedValue()
            val showDiscountDialogState = showDiscountDialog
            if (rememberedValue6 === empty) {
                // Tied to showDiscountDialog, the state that later in this body decides whether
                // the discount dialog is composed.
                rememberedValue6 = DelegateSetter(showDiscountDialogState, 13)
                composer.updateRememberedValue(rememberedValue6)
            }
            val onDiscountLabelClick = rememberedValue6 as () -> Any?
            composer.end(false)
            com.bumptech.glide.c_2.m(
                Dimens.clickable(modifier2, onDiscountLabelClick),
                StringResources.load(R.string.discount, composer), composer, 0, 0
            )
            val discountRowModifier = androidx.compose.foundation.layout.a_2.m(
                modifierRoot, 0.0f, Dimens.scaledDp(4, composer), 0.0f, 0.0f, 13
            )
            val discountUnitIdState = discountUnitId
            // Percent mode is decided only by comparing the stored unit id string with
            // DiscountUnit.PERCENT.id; the discount value itself lives in a separate Double state.
            val isPercent = (discountUnitIdState.value as String?) == DiscountUnit.PERCENT.id
            val discountValueState = discountValue
            // A percent discount above zero is shown with a "%" suffix
            val value = if (isPercent && NumberDefaults.orZero(discountValueState.value as Double?) > 0.0) {
                // For example, a percent discount of 15.0 shows formatAmount(15.0) followed by
                // "%". A percent discount of 0.0, or any discount that is not percent, shows the
                // formatted number alone.
                UiExtensions.formatAmount(discountValueState.value as Double?).plus("%")
            } else {
                UiExtensions.formatAmount(discountValueState.value as Double?)
            }
            val discountEnabledState = discountEnabled
            // This cast needs a non-null Boolean; the value sets the row's enabled state, while
            // toggling goes through onDiscountToggled.
            val discountEnabledValue = discountEnabledState.value as Boolean
            composer.startReplaceGroup(-1266623189)
            var rememberedValue7 = composer.rememberedValue()
            if (rememberedValue7 === empty) {
                rememberedValue7 = DelegateSetter(showDiscountDialogState, 14)
                composer.updateRememberedValue(rememberedValue7)
            }
            val onDiscountRowClick = rememberedValue7 as () -> Any?
            val changed5 = GroupHelpers.endAndChanged(composer, false, -1266619305, discountEnabledState)
            var rememberedValue8 = composer.rememberedValue()
            if (changed5 || rememberedValue8 === empty) {
                // The toggle handler captures both showDiscountDialog and discountEnabled, but
                // only a change of the discountEnabled holder rebuilds it.
                rememberedValue8 = ItemEditCallbacks(showDiscountDialogState, discountEnabledState, 1)
                composer.updateRememberedValue(rememberedValue8)
            }
            val onDiscountToggled = rememberedValue8 as (Any?) -> Any?
            composer.end(false)
            com.bumptech.glide.d_2.k(
                discountRowModifier, 0L, null, value,
                discountEnabledValue, onDiscountRowClick,
                onDiscountToggled, null, null, null,
                false, null, composer, 196608, 0, 3974
            )
            // The taxable card's modifier is clipped to Corners.rounded(10) and combined with
            // ColorConstants.base and Outlines.rectangle, so its contents sit inside one rounded
            // block.
            val modifier3 = androidx.compose.foundation.a_2.a(
                UiExtensions.clip(
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.c(modifierRoot, 1.0f),
                        0.0f, Dimens.scaledDp(20, composer), 0.0f, 0.0f, 13
                    ),
                    Corners.rounded(10)
                ),
                ColorConstants.base, Outlines.rectangle
            )
            // The card is a second column nested inside the outer one. It is built with the same
            // node steps and reuses the same arrangement, alignment, factory and setters, with
            // only its own modifier and key hash.
            composer.startReplaceGroup(-483455358)
            val columnMeasurePolicy2 = ColumnPolicy.measurePolicy(top, start, composer)
            composer.startReplaceGroup(-1323940314)
            val keyHash2 = composer.compoundKeyHash
            val localMap2 = composer.currentLocalMap()
            val modifierMaterialized2 = LayoutSupport.materializerOf(modifier3)
            if (!hasApplier) {
                ComposeSupport.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeSupport.updateNode(composer, setMeasurePolicy, columnMeasurePolicy2)
            ComposeSupport.updateNode(composer, setLocalMap, localMap2)
            if (composer.inserting || composer.rememberedValue() != keyHash2) {
                GroupHelpers.updateKeyHash(keyHash2, composer, keyHash2, setCompositeKeyHash)
            }
            NodeContent.materialize(0, modifierMaterialized2, NodeUpdater(composer), composer, 2058660585)
            val taxableLabel = StringResources.load(R.string.taxable, composer)
            val taxableState = taxable
            val taxableValue = taxableState.value as Boolean
            composer.startReplaceGroup(441350847)
            // Rebuilt only when a different taxable holder is passed. The label and checked value
            // are read fresh on every pass, so toggling recomposes the card.
            val changed6 = composer.changed(taxableState)
            var rememberedValue9 = composer.rememberedValue()
            if (changed6 || rememberedValue9 === empty) {
                rememberedValue9 = StateSetters(taxableState, 23)
                composer.updateRememberedValue(rememberedValue9)
            }
            val onTaxableToggled = rememberedValue9 as (Any?) -> Any?
            composer.end(false)
            com.bumptech.glide.d_2.k(
                modifierRoot, 0L, null, taxableLabel,
                taxableValue, null, onTaxableToggled, null, null, null,
                false, null, composer, 6, 0, 4006
            )
            composer.startReplaceGroup(441355444)
            // The rate row is composed only while taxable is true. The replace group opened just
            // before this if keeps its slots apart, so switching taxable adds or removes only this
            // row.
            if (taxableState.value as Boolean) {
                android.support.v4.media.session.b_2.f(0.0f, 48, 5, AppColors.dividerColor, composer, null)
                val rateRowModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.d_2.c(modifierRoot, 1.0f),
                    Dimens.scaledDp(12, composer), Dimens.scaledDp(2, composer)
                )
                val centerVertically = Alignments.centerVertically
                composer.startReplaceGroup(693286680)
                // Start arrangement with vertical centering places the rate label and then the
                // rate field side by side on one line.
                val rowMeasurePolicy = RowPolicy.measurePolicy(Arrangements.start, centerVertically, composer)
                composer.startReplaceGroup(-1323940314)
                val keyHash3 = composer.compoundKeyHash
                val localMap3 = composer.currentLocalMap()
                val modifierMaterialized3 = LayoutSupport.materializerOf(rateRowModifier)
                if (!hasApplier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeSupport.updateNode(composer, setMeasurePolicy, rowMeasurePolicy)
                ComposeSupport.updateNode(composer, setLocalMap, localMap3)
                if (composer.inserting || composer.rememberedValue() != keyHash3) {
                    GroupHelpers.updateKeyHash(keyHash3, composer, keyHash3, setCompositeKeyHash)
                }
                NodeContent.materialize(0, modifierMaterialized3, NodeUpdater(composer), composer, 2058660585)
                AppText.label(
                    null, StringResources.load(R.string.rate, composer), false, 0,
                    0, 0L, null,
                    0L, null, null, null, null,
                    composer, 0, 0, 4093
                )
                val rateValue = rate
                // rate holds the editable text, while taxRate is a separate double state, so the
                // field shows text and the handler below receives both holders.
                val rateText = rateValue.value as String?
                val keyboardSpec = KeyboardSpec(9, 7, 19)
                val ratePadding = androidx.compose.foundation.layout.a_2.a(
                    Dimens.scaledDp(12, composer), Dimens.scaledDp(12, composer), 0.0f,
                    Dimens.scaledDp(12, composer), 4
                )
                composer.startReplaceGroup(1127176630)
                val changed7 = composer.changed(rateValue)
                val taxRateValue = taxRate
                // The rate handler captures the text state and the double taxRate state and is
                // rebuilt if either holder is replaced; both changed() calls always run.
                val changed8 = changed7 or composer.changed(taxRateValue)
                var rememberedValue10 = composer.rememberedValue()
                if (changed8 || rememberedValue10 === empty) {
                    rememberedValue10 = RateLambdas(rateValue, taxRateValue, 3)
                    composer.updateRememberedValue(rememberedValue10)
                }
                val onRateChanged = rememberedValue10 as (Any?) -> Any?
                composer.end(false)
                AppTextField.field(
                    rateText, null, null, keyboardSpec, false, 1,
                    ratePadding, onRateChanged, null, null, ItemEditSingletons.rateDecoration, null, "0", null,
                    FormatLambdas(17), 0L, null, null, 0L, 6, null, composer, 221184, 24966, 0, 1551110
                )
                GroupHelpers.endNodes(composer, false, true, false, false)
            }
            GroupHelpers.endNodes(composer, false, false, true, false)
            composer.end(false)
            val savedItemsModifier = androidx.compose.foundation.layout.a_2.m(
                modifierRoot, 0.0f, Dimens.scaledDp(20, composer), 0.0f, 0.0f, 13
            )
            val saveLabel = StringResources.load(R.string.save_to_my_items, composer)
            val saveToItemsValue = saveToItems
            val saveToItemsChecked = saveToItemsValue.value as Boolean
            // The save-to-my-items toggle follows the same pattern as the name field: its handler
            // is rebuilt only when a different saveToItems holder is passed, and the checked value
            // is read fresh on each pass.
            composer.startReplaceGroup(-1266530312)
            val changed9 = composer.changed(saveToItemsValue)
            var rememberedValue11 = composer.rememberedValue()
            if (changed9 || rememberedValue11 === empty) {
                rememberedValue11 = StateSetters(saveToItemsValue, 24)
                composer.updateRememberedValue(rememberedValue11)
            }
            val onSaveToItemsToggled = rememberedValue11 as (Any?) -> Any?
            composer.end(false)
            com.bumptech.glide.d_2.k(
                savedItemsModifier, 0L, null, saveLabel,
                saveToItemsChecked, null, onSaveToItemsToggled, null, null, null,
                false, null, composer, 0, 0, 4006
            )
            Spacers.fillSpace(columnScope, composer, 6)
            val actionModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.d_2.c(modifierRoot, 1.0f),
                0.0f, Dimens.scaledDp(20, composer), 1
            )
            val onDeleteClickValue = onDeleteClick
            val viewModelValue = viewModel
            val hasTaxValue = hasTax
            val itemValue = item
            val onRemoveClickValue = onRemoveClick
            // The bottom action is made clickable with ConfirmRemoveAction, imported as
            // ItemActionLambdas. It receives hasTax, both click callbacks, the view model (which
            // may be null) and the item. It is built without remember, so a new instance is passed
            // on every pass.
            val itemValueAlign = Dimens.clickableWith(
                actionModifier,
                ItemActionLambdas(
                    hasTaxValue,
                    onDeleteClickValue,
                    viewModelValue,
                    itemValue,
                    onRemoveClickValue,
                    1,
                ), composer
            )
            val groupKey: Int
            val resourceRes: Int
            // hasTax picks the label: false gives remove_from_invoice and true gives delete_item.
            // Each label uses its own group key, so the two cases keep separate slots.
            if (!hasTaxValue) {
                groupKey = -1266503223
                resourceRes = R.string.remove_from_invoice
            } else {
                groupKey = -1266501585
                resourceRes = R.string.delete_item
            }
            val finalStringRes = GroupedStrings.stringInGroup(composer, groupKey, resourceRes, composer, false)
            val textWeight = TextWeight.emphasis
            val fontSize = Dimens.scaledSp(15, composer)
            // The action text uses accentColor, emphasis weight and a 15-unit scaled font size.
            AppText.label(
                itemValueAlign, finalStringRes,
                false, 0, 0,
                AppColors.accentColor, TextAlignValue(3),
                fontSize, textWeight, null, null,
                null, composer, 100859904, 0, 3612
            )
            GroupHelpers.endNodes(composer, false, true, false, false)
            // isSaving is checked before showDiscountDialog, so when both are true only the unit
            // type sheet is shown; the sheet and the dialog are never composed together.
            if (isSavingValue.value as Boolean) {
                var rememberedValue12 = SlotGroups.startTwoGroups(1085329414, 1974676451, composer)
                if (rememberedValue12 === empty) {
                    rememberedValue12 = DelegateSetter(isSavingValue, 15)
                    composer.updateRememberedValue(rememberedValue12)
                }
                val onSheetDismiss = rememberedValue12 as () -> Any?
                var rememberedValue13 = com.google.android.gms.internal.ads.c_2.e(composer, false, 1974678965)
                if (rememberedValue13 === empty) {
                    // The selection handler gets both the unitType and isSaving holders. Like the
                    // dismiss handler, it is created once per group without a changed check.
                    rememberedValue13 = ItemEditCallbacks(unitTypeState, isSavingValue, 2)
                    composer.updateRememberedValue(rememberedValue13)
                }
                val onUnitTypeSelected = rememberedValue13 as (Any?) -> Any?
                composer.end(false)
                UiExtensions.UnitTypeSheet(
                    dialogState, onSheetDismiss,
                    onUnitTypeSelected, composer, 432
                )
                composer.end(false)
            } else if (showDiscountDialogState.value as Boolean) {
                composer.startReplaceGroup(1085694811)
                // The dialog gets the current discount value and unit id as plain values read on
                // this pass; they are read again whenever either state changes.
                val discountValue2 = discountValueState.value as Double?
                val discountUnitIdValue = discountUnitIdState.value as String?
                composer.startReplaceGroup(1974690989)
                var rememberedValue14 = composer.rememberedValue()
                if (rememberedValue14 === empty) {
                    rememberedValue14 = DelegateSetter(showDiscountDialogState, 16)
                    composer.updateRememberedValue(rememberedValue14)
                }
                val onDialogDismiss = rememberedValue14 as () -> Any?
                val changed11 = GroupHelpers.endAndChanged(composer, false, 1974694830, discountValueState) or
                    composer.changed(discountEnabledState) or composer.changed(discountUnitIdState)
                var rememberedValue15 = composer.rememberedValue()
                if (changed11 || rememberedValue15 === empty) {
                    val discountApply = DiscountApply(
                        showDiscountDialogState,
                        discountValueState, discountEnabledState, discountUnitIdState, 0
                    )
                    composer.updateRememberedValue(discountApply)
                    rememberedValue15 = discountApply
                }
                val onDiscountApply = rememberedValue15 as (Any?, Any?) -> Any?
                val changed12 = GroupHelpers.endAndChanged(composer, false, 1974703741, discountEnabledState)
                var rememberedValue16 = composer.rememberedValue()
                if (changed12 || rememberedValue16 === empty) {
                    // This handler uses the same two holders as the discount row toggle, but it is
                    // a separate remembered instance inside the dialog's group.
                    rememberedValue16 = ItemEditCallbacks(showDiscountDialogState, discountEnabledState, 3)
                    composer.updateRememberedValue(rememberedValue16)
                }
                val onDiscountEnabledChanged = rememberedValue16 as (Any?) -> Any?
                composer.end(false)
                ComposeUtils.DiscountDialog(
                    discountValue2, discountUnitIdValue, dialogState, onDialogDismiss,
                    onDiscountApply, onDiscountEnabledChanged, composer,
                    3072, 0
                )
                composer.end(false)
            } else {
                // Opening and closing an empty group keeps this branch's slot layout distinct from
                // the two overlay branches when neither is shown.
                composer.startReplaceGroup(1086472260)
                composer.end(false)
            }
        }
        return Unit
    }
}
