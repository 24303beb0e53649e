/*
 * Renders six different Compose content bodies from one Function3 object, choosing the body by the
 * integer kind and reading its input from captured, whose expected type changes per kind: a list
 * of subscription packages, a String, a MutableState, a lambda or a TextFieldState. Every body
 * receives a layout scope, the active Composer and an Int of change flags, and first tests those
 * flags so it can skip itself on recomposition. Layout containers are built by hand in a fixed
 * order: open groups, read the key hash and locals, create or reuse a node, set its measure
 * policy, locals and hash, and materialize its modifier. After that the children are emitted and
 * the groups are closed in reverse order. A wrong captured type fails with a ClassCastException at
 * the first cast in the chosen branch.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package invoice.ui.compose

import androidx.compose.ui.Modifier as FillElement
import androidx.compose.foundation.layout.d_2
import app.compose.content.LayoutNodeUtils
import app.compose.draw.ModifierDraw
import app.compose.foundation.ArrangementCompanion as Arrangement
import app.compose.foundation.BoxMeasurePolicy
import app.compose.foundation.BoxScope
import app.compose.foundation.ColumnMeasurePolicy
import app.compose.foundation.ColumnScope
import app.compose.foundation.RowScope
import app.compose.graphics.ColorPalette
import app.compose.graphics.Shapes
import app.compose.node.ComposeUiNodeCompanion
import app.compose.runtime.ComposeApplier
import app.compose.runtime.ComposeRuntime
import app.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import app.compose.runtime.end
import app.compose.runtime.isSkipping
import app.compose.runtime.MutableState
import app.compose.runtime.NodeUpdater
import app.compose.shape.CornerShapes
import app.compose.text.Modifier2
import app.compose.ui.AlignmentHolder
import app.compose.ui.ModifierCompanion
import app.compose.layout.ComposeLayoutUtils
import app.helpers.DialogComponent
import app.helpers.SpacerComponent
import app.invoice.ui3.StateUpdater
import app.compose.node.ComposeNodes as MaterializeHelper
import app.material.MaterialTextField
import app.material.SpacingValues
import app.material.TextFieldState
import app.material.MaterialTextField as TextField
import app.onboarding.StateInitializer
import app.remoteconfig.SubscriptionPackage
import app.compose.runtime.ComposeResources
import theme.AppFont as AppColors
import app.util.CollectionUtils2
import com.bumptech.glide.e_2
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import ui.font.FontWeight
import java.util.ArrayList
import java.util.Locale

/**
 * Composable content lambdas; [kind] selects the content and [captured] holds the value it works on.
 */
class InvoiceComposeLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * arg1 is the receiver scope, arg2 the Composer and arg3 the packed change flags, in the same
     * positions for every kind. Each branch returns Unit after emitting or skipping its content.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Kinds 0 to 4 have their own branches, and any other value, including negatives, falls
        // through to the date picker branch at the end.
        return when (kind) {
            0 -> {
                val boxScope = arg1 as BoxScope
                val composer = arg2 as Composer
                val flags = (arg3 as Number).toInt()

                // Masking with 81 keeps bits 0, 4 and 6. The branch skips only when the result is
                // exactly 16 and the composer reports it may skip. For example, flags 16 or 18
                // both mask to 16 and can skip, while 17 masks to 17 and always recomposes.
                if ((flags and 81) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.instance
                    val fillElement: FillElement = d_2.c

                    // Outer column filling the whole screen
                    composer.startReplaceableGroup(-483455358)
                    val top = Arrangement.top
                    // Outer column arranged from the top with start alignment. Its policy is
                    // remembered in the composition, so recompositions reuse it instead of
                    // building a new one.
                    val outerPolicy = ColumnMeasurePolicy.remember(top, AlignmentHolder.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // The key hash and local map are read after the groups are opened and before
                    // the node starts, so they describe this exact position in the composition.
                    val outerHash = composer.compoundKeyHash
                    val outerLocals = composer.currentCompositionLocalMap
                    val factory = ComposeUiNodeCompanion.nodeFactory
                    val outerContent = LayoutNodeUtils.materializerOf(fillElement)
                    // Checked once and reused for every node in this branch. If the applier is not
                    // a ComposeApplier, invalidApplier is called and a NullPointerException aborts
                    // the composition before any node is touched.
                    val validApplier = composer.applier is ComposeApplier
                    if (!validApplier) {
                        ComposeRuntime.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first composition a new layout node is built from the factory. On later
                    // passes the existing node at this slot is reused, which keeps its state and
                    // children.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val measurePolicySetter = ComposeUiNodeCompanion.measurePolicySetter
                    // Policy and locals are written on every pass through ComposeRuntime.set, so
                    // each pass applies the current values to the node.
                    ComposeRuntime.set(composer, measurePolicySetter, outerPolicy)
                    val localMapSetter = ComposeUiNodeCompanion.localMapSetter
                    ComposeRuntime.set(composer, localMapSetter, outerLocals)
                    val keyHashSetter = ComposeUiNodeCompanion.keyHashSetter
                    // The compound key hash is written only on insertion or when the remembered
                    // hash differs, so a steady recomposition skips the write.
                    if (composer.inserting || composer.rememberedValue() != outerHash) {
                        ComposeLayoutUtils.updateCompositeKeyHash(outerHash, composer, outerHash, keyHashSetter)
                    }
                    // Applies the modifier's content to the node just set up; the child content
                    // below is emitted inside it.
                    MaterializeHelper.materialize(0, outerContent, NodeUpdater(composer), composer, 2058660585)

                    // Weighted, padded column with the title and the package list
                    val paddedModifier = androidx.compose.foundation.layout.a_2.i(
                        C.x_2.a(C.x_2.a, modifier, 1.0f),
                        16.0f
                    )
                    val centerHorizontally = AlignmentHolder.centerHorizontally
                    composer.startReplaceableGroup(-483455358)
                    // Same top arrangement as the outer column, but children are centred
                    // horizontally.
                    val innerPolicy = ColumnMeasurePolicy.remember(top, centerHorizontally, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val innerHash = composer.compoundKeyHash
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerContent = LayoutNodeUtils.materializerOf(paddedModifier)
                    if (!validApplier) {
                        ComposeRuntime.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(composer, measurePolicySetter, innerPolicy)
                    ComposeRuntime.set(composer, localMapSetter, innerLocals)
                    if (composer.inserting || composer.rememberedValue() != innerHash) {
                        ComposeLayoutUtils.updateCompositeKeyHash(innerHash, composer, innerHash, keyHashSetter)
                    }
                    MaterializeHelper.materialize(0, innerContent, NodeUpdater(composer), composer, 2058660585)

                    // The title string resolves through the composer, so it follows the current
                    // configuration's resources.
                    val string = ComposeResources.getString(R.string.free_full_access, composer)
                    val materialcolors = android.support.v4.media.session.b_2.O()

                    // The title uses the headline style from the object returned by b_2.O(); most
                    // other parameters are left as zero or null defaults.
                    MaterialTextField.text(
                        string,
                        d_2.c(modifier, 1.0f),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        materialcolors.headline,
                        composer,
                        48,
                        0,
                        65532
                    )

                    // Fixed gap of 28 between the title and the package list.
                    SpacerComponent.heightSpacer(28, composer, 6, 0)

                    // The package loop runs inside its own replaceable group, so the number of
                    // items can change between compositions without disturbing the slots that
                    // follow.
                    composer.startReplaceableGroup(-1715495497)
                    // captured must be a List here; any other type throws at this cast.
                    val items = captured as List<*>

                    // The capacity comes from CollectionUtils2.sizeOrDefault with 10 as its
                    // default, so it holds one entry per package without regrowing.
                    val arrayList = ArrayList<Any?>(
                        CollectionUtils2.sizeOrDefault(
                            items,
                            10
                        )
                    )

                    val iterator = items.iterator()
                    while (iterator.hasNext()) {
                        // Every element is cast to SubscriptionPackage, so a list holding any
                        // other type fails on that element after the earlier items were already
                        // emitted.
                        val item = iterator.next() as SubscriptionPackage

                        // Each package gets one subscription row followed by a spacer, so n
                        // packages produce n rows and n spacers in list order.
                        DialogComponent.subscriptionItem(true, item, composer, 70)
                        SpacerComponent.verticalSpacer(0.0f, composer, 0, 1)
                        // One Unit is added per package, so after the loop arrayList.size equals
                        // the number of packages.
                        arrayList.add(Unit)
                    }
                    // These two calls close the package group and the centred inner column in
                    // reverse order of opening. Dropping either one leaves the composer's group
                    // stack unbalanced for everything emitted after it.
                    ComposeLayoutUtils.endGroups(composer, false, false, true, false)
                    composer.end(false)

                    // Bottom box holding the continue button
                    val barModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.a(modifier, ColorPalette.surface, Shapes.rectangle),
                        16.0f,
                        24.0f,
                        16.0f,
                        52
                    )
                    // Bottom bar container. It is a sibling of the inner column inside the outer
                    // column and is drawn on a surface-coloured rectangle.
                    composer.startReplaceableGroup(733328855)
                    // Box children are placed at the top start, and the false argument is passed
                    // through to the policy unchanged.
                    val boxPolicy = BoxMeasurePolicy.remember(AlignmentHolder.topStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    // Read fresh here, but it is the same companion node factory used by the
                    // columns above.
                    val boxFactory = ComposeUiNodeCompanion.nodeFactory
                    val boxContent = LayoutNodeUtils.materializerOf(barModifier)
                    // Reuses the applier check computed at the top of this branch instead of
                    // testing again.
                    if (!validApplier) {
                        ComposeRuntime.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(boxFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(composer, ComposeUiNodeCompanion.measurePolicySetter, boxPolicy)
                    ComposeRuntime.set(composer, ComposeUiNodeCompanion.localMapSetter, boxLocals)
                    val boxKeyHashSetter = ComposeUiNodeCompanion.keyHashSetter
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        ComposeLayoutUtils.updateCompositeKeyHash(boxHash, composer, boxHash, boxKeyHashSetter)
                    }
                    MaterializeHelper.materialize(0, boxContent, NodeUpdater(composer), composer, 2058660585)

                    // Receives the full-width modifier, the continue label,
                    // InvoiceComposeContents.content and a StateInitializer built with 1, all
                    // inside the box.
                    e_2.o(
                        d_2.c(modifier, 1.0f),
                        ComposeResources.getString(
                            R.string.continue_string,
                            composer
                        ),
                        false,
                        0L,
                        InvoiceComposeContents.content,
                        StateInitializer(
                            1
                        ),
                        composer,
                        221190,
                        12
                    )
                    // Closes the bottom box.
                    ComposeLayoutUtils.endGroups(composer, false, true, false, false)
                    // Closes the outer column opened at the start of this branch, which balances
                    // all groups opened in kind 0.
                    ComposeLayoutUtils.endGroups(composer, false, true, false, false)
                }
                Unit
            }

            1 -> {
                val function2 = arg1 as Function2<Any?, Any?, Any?>
                val arg2Casted = arg2 as Composer
                val flags2 = (arg3 as Number).toInt()

                // If bits 1 to 3 (mask 14) are still zero, the caller has not said whether
                // function2 changed, so the composer is asked. A change adds 4, no change adds 2.
                // For example, flags2 0 with an unchanged lambda becomes 2.
                val flags2Processed =
                    if ((flags2 and 14) == 0) flags2 or (if (arg2Casted.changed(
                            function2
                        )
                    ) 4 else 2) else flags2

                // Mask 91 keeps bits 0, 1, 3, 4 and 6. Skipping needs exactly 18, which means
                // flags2 included 16 and function2 was reported unchanged: 16 plus 2 gives 18. The
                // value 2 alone from the example above masks to 2 and recomposes.
                if ((flags2Processed and 91) == 18 && arg2Casted.isSkipping()) {
                    arg2Casted.skipToGroupEnd()
                } else {
                    // The label is conditional, so it sits in a replaceable group. That lets it
                    // appear or disappear without shifting the slots of the content emitted after
                    // it.
                    arg2Casted.startReplaceableGroup(-290455602)
                    // The search label is emitted only while the captured String has zero length.
                    // Any typed text hides it, and a non-String captured value throws here.
                    if ((captured as String).length == 0) {
                        val modifier =
                            d_2.c(ModifierCompanion.instance, 1.0f)
                        val launge = ComposeResources.getString(
                            R.string.search,
                            arg2Casted
                        )

                        // Body text style, copied with the app text colour. The other copy
                        // arguments pass through as zero or null.
                        val materialcolors2 = android.support.v4.media.session.b_2.O()
                        val textColor = AppColors.textColor

                        MaterialTextField.text(
                            launge,
                            modifier,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            Modifier2.copy(
                                materialcolors2.body,
                                textColor,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                0L,
                                null,
                                null,
                                16777214
                            ),
                            arg2Casted,
                            48,
                            0,
                            65532
                        )
                    }

                    // Closed before function2 runs, so the passed content always composes outside
                    // the conditional group whether or not the label was shown.
                    arg2Casted.end(false)
                    // Passes only the bits under mask 14, so the inner content sees just its own
                    // changed state for the lambda parameter and none of the caller's other bits.
                    function2.invoke(
                        arg2Casted,
                        flags2Processed and 14
                    )
                }
                Unit
            }

            2 -> {
                val column2 = arg1 as BoxScope
                val composer3 = arg2 as Composer
                val flags3 = (arg3 as Number).toInt()

                // Same skip rule as kind 0: the flags must mask with 81 to exactly 16 and the
                // composer must allow skipping.
                if ((flags3 and 81) == 16 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.instance
                    // The outer column is padded by 16 on all sides. Unlike kind 0 it does not
                    // fill the screen.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, 16.0f)

                    // Outer padded column
                    composer3.startReplaceableGroup(-483455358)
                    val top = Arrangement.top
                    val start = AlignmentHolder.start
                    val outerPolicy = ColumnMeasurePolicy.remember(top, start, composer3)
                    composer3.startReplaceableGroup(-1323940314)
                    val outerHash = composer3.compoundKeyHash
                    val outerLocals = composer3.currentCompositionLocalMap
                    val factory = ComposeUiNodeCompanion.nodeFactory
                    val outerContent = LayoutNodeUtils.materializerOf(paddedModifier)
                    // Computed once and reused for the settings and preview columns further down.
                    val validApplier = composer3.applier is ComposeApplier
                    if (!validApplier) {
                        ComposeRuntime.invalidApplier()
                        throw NullPointerException()
                    }
                    composer3.startReusableNode()
                    if (composer3.inserting) {
                        composer3.createNode(factory)
                    } else {
                        composer3.useNode()
                    }
                    val measurePolicySetter = ComposeUiNodeCompanion.measurePolicySetter
                    ComposeRuntime.set(composer3, measurePolicySetter, outerPolicy)
                    val localMapSetter = ComposeUiNodeCompanion.localMapSetter
                    ComposeRuntime.set(composer3, localMapSetter, outerLocals)
                    val keyHashSetter = ComposeUiNodeCompanion.keyHashSetter
                    if (composer3.inserting || composer3.rememberedValue() != outerHash) {
                        ComposeLayoutUtils.updateCompositeKeyHash(outerHash, composer3, outerHash, keyHashSetter)
                    }
                    MaterializeHelper.materialize(0, outerContent, NodeUpdater(composer3), composer3, 2058660585)

                    // Rounded column with the settings rows
                    val cornerRadius = 10f
                    // Clipping to a rounded shape with a 10 radius, together with 1 of spacing
                    // between children, makes thin gaps between rows inside a rounded block.
                    val settingsModifier = ModifierDraw.clip(modifier, CornerShapes.rounded(cornerRadius))
                    val spacing = 1f
                    val settingsArrangement = Arrangement.spacedBy(spacing)
                    composer3.startReplaceableGroup(-483455358)
                    val settingsPolicy = ColumnMeasurePolicy.remember(settingsArrangement, start, composer3)
                    composer3.startReplaceableGroup(-1323940314)
                    val settingsHash = composer3.compoundKeyHash
                    val settingsLocals = composer3.currentCompositionLocalMap
                    val settingsContent = LayoutNodeUtils.materializerOf(settingsModifier)
                    if (!validApplier) {
                        ComposeRuntime.invalidApplier()
                        throw NullPointerException()
                    }
                    composer3.startReusableNode()
                    if (composer3.inserting) {
                        composer3.createNode(factory)
                    } else {
                        composer3.useNode()
                    }
                    ComposeRuntime.set(composer3, measurePolicySetter, settingsPolicy)
                    ComposeRuntime.set(composer3, localMapSetter, settingsLocals)
                    if (composer3.inserting || composer3.rememberedValue() != settingsHash) {
                        ComposeLayoutUtils.updateCompositeKeyHash(settingsHash, composer3, settingsHash, keyHashSetter)
                    }
                    MaterializeHelper.materialize(0, settingsContent, NodeUpdater(composer3), composer3, 2058660585)

                    // The colon is added in code, so the resource string holds the label text
                    // alone.
                    val languageLabel = ComposeResources.getString(R.string.language, composer3) + ":"
                    // Each row's click handler lives in its own small group, so its remembered
                    // slot stays tied to that row.
                    composer3.startReplaceableGroup(-1022540473)
                    // On first composition the remembered slot holds ComposerConstants.empty. A
                    // StateUpdater is then created and stored, and later passes get back that same
                    // instance instead of a new one.
                    var languageClick = composer3.rememberedValue()
                    val empty = ComposerConstants.empty
                    // The same captured MutableState is shared by all four row handlers. Only the
                    // integer passed with it (13, 14, 15 and 16) differs between them.
                    val state = captured as MutableState<Any?>
                    if (languageClick == empty) {
                        languageClick = StateUpdater(state, 13)
                        composer3.updateRememberedValue(languageClick)
                    }
                    val onLanguageClick = languageClick as () -> Unit
                    composer3.end(false)
                    // The row shows the fixed text English (US). It is not read from the state, so
                    // changing the state does not change what this row displays.
                    ComposeResources.settingRow(languageLabel, "English (US)", 0L, onLanguageClick, composer3, 3120, 4)

                    // Same remember-once pattern as the language row, with 14 as its integer.
                    val taxYearLabel = ComposeResources.getString(R.string.tax_year_begins, composer3) + ":"
                    composer3.startReplaceableGroup(-1022531900)
                    var taxYearClick = composer3.rememberedValue()
                    if (taxYearClick == empty) {
                        taxYearClick = StateUpdater(state, 14)
                        composer3.updateRememberedValue(taxYearClick)
                    }
                    val onTaxYearClick = taxYearClick as () -> Unit
                    composer3.end(false)
                    // The value column always shows January.
                    ComposeResources.settingRow(taxYearLabel, "January", 0L, onTaxYearClick, composer3, 3120, 4)

                    // Same pattern with 15. The label resource is also used again in the preview
                    // block below.
                    val currencyLabel = ComposeResources.getString(R.string.currency, composer3) + ":"
                    composer3.startReplaceableGroup(-1022523769)
                    var currencyClick = composer3.rememberedValue()
                    if (currencyClick == empty) {
                        currencyClick = StateUpdater(state, 15)
                        composer3.updateRememberedValue(currencyClick)
                    }
                    val onCurrencyClick = currencyClick as () -> Unit
                    composer3.end(false)
                    // The value column always shows USD.
                    ComposeResources.settingRow(currencyLabel, "USD", 0L, onCurrencyClick, composer3, 3120, 4)

                    // Same pattern with 16, the last of the four settings handlers.
                    val dateFormatLabel = ComposeResources.getString(R.string.date_format, composer3) + ":"
                    composer3.startReplaceableGroup(-1022515293)
                    var dateFormatClick = composer3.rememberedValue()
                    if (dateFormatClick == empty) {
                        dateFormatClick = StateUpdater(state, 16)
                        composer3.updateRememberedValue(dateFormatClick)
                    }
                    val onDateFormatClick = dateFormatClick as () -> Unit
                    composer3.end(false)
                    // The value column always shows MM/DD/YY.
                    ComposeResources.settingRow(dateFormatLabel, "MM/DD/YY", 0L, onDateFormatClick, composer3, 3120, 4)

                    // Closes only the settings column. The outer padded column stays open for the
                    // preview section that follows.
                    ComposeLayoutUtils.endGroups(composer3, false, true, false, false)

                    // Gap of 24 separating the settings block from the preview heading.
                    SpacerComponent.verticalSpacer(24.0f, composer3, 6, 0)
                    // Upper-casing with Locale.ROOT keeps the result the same on every device. A
                    // Turkish locale, for example, would otherwise map a lowercase i to a dotted
                    // capital.
                    val string2 = ComposeResources.getString(
                        R.string.preview,
                        composer3
                    ).uppercase(
                        Locale.ROOT
                    )
                    val materialcolors = android.support.v4.media.session.b_2.O()
                    val bold = FontWeight.DEFAULT_BOLD
                    val textColor = AppColors.textColor

                    // TextField is an import alias for MaterialTextField. Here it gets a null
                    // modifier and a bold label style in the text colour.
                    TextField.text(
                        string2,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        Modifier2.copy(
                            materialcolors.label,
                            textColor,
                            0L,
                            bold,
                            null,
                            0L,
                            0,
                            0L,
                            null,
                            null,
                            16777210
                        ),
                        composer3,
                        0,
                        0,
                        65534
                    )

                    // Gap of 8 between the preview heading and the preview rows.
                    SpacerComponent.verticalSpacer(
                        8.0f,
                        composer3,
                        6,
                        0
                    )

                    // Rounded column with the preview rows
                    val previewModifier = ModifierDraw.clip(modifier, CornerShapes.rounded(cornerRadius))
                    // Reuses the corner radius and spacing from the settings block, so both
                    // rounded blocks look alike.
                    val previewArrangement = Arrangement.spacedBy(spacing)
                    composer3.startReplaceableGroup(-483455358)
                    // Same start alignment as the settings column. The policy is remembered
                    // separately for this position.
                    val previewPolicy = ColumnMeasurePolicy.remember(previewArrangement, start, composer3)
                    composer3.startReplaceableGroup(-1323940314)
                    val previewHash = composer3.compoundKeyHash
                    val previewLocals = composer3.currentCompositionLocalMap
                    val previewContent = LayoutNodeUtils.materializerOf(previewModifier)
                    // Same applier check result as the earlier columns in this branch.
                    if (!validApplier) {
                        ComposeRuntime.invalidApplier()
                        throw NullPointerException()
                    }
                    composer3.startReusableNode()
                    if (composer3.inserting) {
                        composer3.createNode(factory)
                    } else {
                        composer3.useNode()
                    }
                    ComposeRuntime.set(composer3, measurePolicySetter, previewPolicy)
                    ComposeRuntime.set(composer3, localMapSetter, previewLocals)
                    if (composer3.inserting || composer3.rememberedValue() != previewHash) {
                        ComposeLayoutUtils.updateCompositeKeyHash(previewHash, composer3, previewHash, keyHashSetter)
                    }
                    // Preview rows that follow render inside this clipped, rounded column.
                    MaterializeHelper.materialize(0, previewContent, NodeUpdater(composer3), composer3, 2058660585)

                    // Preview rows pass the text colour and a null click handler.
                    // ComposeLayoutUtils.concat adds the colon to the label.
                    ComposeResources.settingRow(
                        ComposeLayoutUtils.concat(
                            ComposeResources.getString(R.string.text, composer3),
                            ":"
                        ),
                        "Invoice",
                        textColor,
                        null,
                        composer3,
                        432,
                        8
                    )

                    // The date value is a fixed string, not formatted from a date object, so it
                    // ignores the date format row above.
                    ComposeResources.settingRow(
                        ComposeLayoutUtils.concat(
                            ComposeResources.getString(R.string.date, composer3),
                            ":"
                        ),
                        "24/09/2024",
                        textColor,
                        null,
                        composer3,
                        432,
                        8
                    )

                    // The amount is a fixed string with an escaped dollar sign. It does not change
                    // with the currency row above.
                    ComposeResources.settingRow(
                        ComposeLayoutUtils.concat(
                            ComposeResources.getString(R.string.currency, composer3),
                            ":"
                        ),
                        "\$12.57",
                        textColor,
                        null,
                        composer3,
                        432,
                        8
                    )

                    // Closes the preview column first and then, in the next call, the outer padded
                    // column. The order must mirror how they were opened.
                    ComposeLayoutUtils.endGroups(composer3, false, true, false, false)
                    ComposeLayoutUtils.endGroups(composer3, false, true, false, false)
                }

                Unit
            }

            3 -> {
                val column3 = arg1 as ColumnScope
                val composable3 = arg2 as Composer
                val updates4 = (arg3 as Number).toInt()

                // Standard skip test. The scope argument is cast to ColumnScope but not used
                // afterwards.
                if ((updates4 and 81) == 16 && composable3.isSkipping()) {
                    composable3.skipToGroupEnd()
                } else {
                    // The whole sheet body comes from the captured single-argument function. A
                    // different lambda type fails at this cast.
                    DialogComponent.bottomSheetContent(captured as (Any?) -> Any?, composable3, 0)
                }
                Unit
            }

            4 -> {
                val arg4Casted = arg1 as RowScope
                val composer6 = arg2 as Composer
                val flags6 = (arg3 as Number).toInt()

                // When not skipped, the captured two-argument composable is invoked with this
                // composer and flags 0, so it gets no change information and decides for itself
                // whether to skip.
                if ((flags6 and 81) == 16 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd()
                } else {
                    (captured as Function2<Any?, Any?, Any?>).invoke(composer6, 0)
                }
                // Returned whether the captured content ran or was skipped.
                Unit
            }

            else -> {
                // Catch-all branch for any kind not matched above. It expects a ColumnScope
                // receiver and a captured TextFieldState.
                val column5 = arg1 as ColumnScope
                val composer7 = arg2 as Composer
                val updates5 = (arg3 as Number).toInt()
                if ((updates5 and 81) == 16 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd()
                } else {
                    // The captured TextFieldState is the only argument given. The remaining
                    // parameters are null or false, and 126 is passed alongside the composer and 0
                    // as the last value.
                    SpacingValues.datePicker(
                        captured as TextFieldState,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        composer7,
                        0,
                        126
                    )
                }
                // Unit is the result for this branch as well, keeping invoke's return value the
                // same for every kind.
                Unit
            }
        }
    }
}
