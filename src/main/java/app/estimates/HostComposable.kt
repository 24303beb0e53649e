/*
 * Composable lambda that renders one of nine screen pieces chosen by kind. Kinds 0, 2 and 5 hand
 * the stored nav controller and flag to a route, bottom bar or top bar. Kind 6 builds a top app
 * bar titled from the preview string. Kinds 1, 3, 4 and 7 lay out a row with an optional
 * ActionButton followed by an icon button. Any other kind calls U9.L_2.h. Every branch first tests
 * the skip condition on value before emitting anything.
 */
@file:OptIn(InternalComposeApi::class)

package app.estimates

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import V.p_2.H as invalidApplier
import androidx.compose.ui.Modifier
import B0.d0_2.i as modifierMaterializerOf
import app.compose.node.ComposeUiNodeCompanion as ComposeUiNode
import app.actions.IndexedAction as IconClickAction
import app.estimates.ui.InvoiceRoute
import app.expense.screen2.ExpenseToolbarContent
import app.expense.screen2.ExpensesBottomBar
import app.invoices.ui.ScreenTopBar
import app.listing.ListingToolbarContent
import app.auth.ui.NavigateActions as NavigationAction
import app.overview.OverviewToolbarContent
import app.preview.PreviewActions
import app.resources.getString
import app.widgets.premiumBadge as ActionButton
import app.ui.common.TopAppBar
import app.ui.utils.scaledDp
import app.ui.toolbar.ToolbarIconButton
import app.nav.graph.y_2
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * The nav controller, flag and kind are fixed at construction, so each invocation of one instance
 * draws the same piece with the same inputs.
 */
internal class HostComposable(
    private val navController: y_2,
    private val flag: Boolean,
    private val kind: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * This constructor takes flag before navController and only reorders them into the primary
     * constructor, so both argument orders build identical instances.
     */
    constructor(flag: Boolean, navController: y_2, kind: Int) : this(navController, flag, kind)

    override fun invoke(composer: Composer?, value: Int) {
        when (this.kind) {
            // Kind 0 renders InvoiceRoute and passes a fixed 8 as its last argument rather than
            // anything derived from value.
            0 -> {
                // The value is masked with 11 (binary 1011). For value 2 or 6 the result is 2, so
                // a skipping composer jumps to the group end and nothing is drawn. For value 3 or
                // 0 the result is not 2, so content is always emitted. Because && short-circuits,
                // composer!! is evaluated only when the mask matches.
                if ((value and 11) == 2 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    InvoiceRoute(this.navController, this.flag, composer, 8)
                }
            }

            // Kind 1 is the estimate toolbar row: an ActionButton when flag is false, then an icon
            // button showing EstimateToolbarContent.icon.
            1 -> {
                if ((value and 11) == 2 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Row of toolbar actions
                    val verticalAlignment = i0.a_2.m
                    // From here composer!! throws NullPointerException if no composer was passed.
                    // The group keys are fixed constants, so each recomposition meets the same
                    // slots in the same order.
                    composer!!.startReplaceableGroup(693286680)
                    val modifier = Modifier
                    val measurePolicy = C.g0_2.a(C.j.a, verticalAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val skippableUpdate = modifierMaterializerOf(modifier)
                    // The applier is checked before any node is emitted, and invalidApplier is
                    // called when it is not an Applier.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // While inserting (first composition at this position), a new node is created
                    // from the factory. On later passes the existing node is reused, so every pass
                    // must emit the same node here.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    V.p_2.W(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    V.p_2.W(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only when inserting or when the remembered
                    // value differs from the current hash. An unchanged recomposition therefore
                    // skips the write.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        L.i_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    r2.c_2.t(0, skippableUpdate, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                    // This inner group wraps only the conditional ActionButton, so the slots after
                    // it line up whether or not the button is emitted.
                    composer.startReplaceableGroup(1470943511)
                    // The ActionButton appears only when flag is false. With flag true, the row
                    // holds just the icon button.
                    if (!this.flag) {
                        ActionButton(NavigationAction(this.navController, 10), composer, 0)
                    }
                    composer.endReplaceableGroup()
                    // The icon button always renders, padded 8 scaled dp from the start. It uses
                    // NavigationAction code 11, while the ActionButton above uses code 10.
                    ToolbarIconButton(
                        modifier.padding(start = scaledDp(8, composer)),
                        NavigationAction(this.navController, 11),
                        EstimateToolbarContent.icon,
                        composer,
                        384,
                        0
                    )
                    L.i_2.s(composer, false, true, false, false)
                }
            }

            // Kind 2 renders ExpensesBottomBar with the stored controller and flag and the same
            // fixed 8 as kind 0.
            2 -> {
                if ((value and 11) == 2 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ExpensesBottomBar(this.navController, this.flag, composer, 8)
                }
            }

            // Kind 3 repeats the row layout of kind 1 for expenses.
            3 -> {
                if ((value and 11) == 2 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Row of toolbar actions
                    val verticalAlignment = i0.a_2.m
                    composer!!.startReplaceableGroup(693286680)
                    val modifier = Modifier
                    val measurePolicy = C.g0_2.a(C.j.a, verticalAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val skippableUpdate = modifierMaterializerOf(modifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    V.p_2.W(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    V.p_2.W(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        L.i_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    r2.c_2.t(0, skippableUpdate, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                    // The inner group here has its own key, distinct from the keys used in kinds
                    // 1, 4 and 7.
                    composer.startReplaceableGroup(-248459012)
                    if (!this.flag) {
                        // The ActionButton uses NavigationAction code 15 and is again shown only
                        // when flag is false.
                        ActionButton(NavigationAction(this.navController, 15), composer, 0)
                    }
                    composer.endReplaceableGroup()
                    // The icon button uses code 16 and ExpenseToolbarContent.icon, with the same 8
                    // scaled dp start padding.
                    ToolbarIconButton(
                        modifier.padding(start = scaledDp(8, composer)),
                        NavigationAction(this.navController, 16),
                        ExpenseToolbarContent.icon,
                        composer,
                        384,
                        0
                    )
                    L.i_2.s(composer, false, true, false, false)
                }
            }

            // Kind 4 is the same row for the overview screen.
            4 -> {
                if ((value and 11) == 2 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Row of toolbar actions
                    val verticalAlignment = i0.a_2.m
                    composer!!.startReplaceableGroup(693286680)
                    val modifier = Modifier
                    val measurePolicy = C.g0_2.a(C.j.a, verticalAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val skippableUpdate = modifierMaterializerOf(modifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    V.p_2.W(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    V.p_2.W(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        L.i_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    r2.c_2.t(0, skippableUpdate, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                    // The group key here differs from the other rows' keys.
                    composer.startReplaceableGroup(1429279164)
                    if (!this.flag) {
                        // The ActionButton, present only when flag is false, gets NavigationAction
                        // code 19.
                        ActionButton(NavigationAction(this.navController, 19), composer, 0)
                    }
                    composer.endReplaceableGroup()
                    // The trailing button gets code 20 and OverviewToolbarContent.icon.
                    ToolbarIconButton(
                        modifier.padding(start = scaledDp(8, composer)),
                        NavigationAction(this.navController, 20),
                        OverviewToolbarContent.icon,
                        composer,
                        384,
                        0
                    )
                    L.i_2.s(composer, false, true, false, false)
                }
            }

            // Kind 5 renders ScreenTopBar with the controller, the flag and a fixed 8.
            5 -> {
                if ((value and 11) == 2 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ScreenTopBar(this.navController, this.flag, composer, 8)
                }
            }

            // Kind 6 is a top app bar for the preview screen.
            6 -> {
                if ((value and 11) == 2 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The title is read from the preview string resource through the composer on
                    // every composition that is not skipped.
                    val preview = getString(R.string.preview, composer)
                    // The actions value carries PreviewActions(this.flag), so which actions the
                    // preview bar offers can vary with flag.
                    val actions = d0.g_2.b(composer, -2018802395, PreviewActions(this.flag))
                    // TopAppBar gets the controller and the preview title. Its two Boolean slots
                    // are false, the other optional slots are null, and the trailing ints are
                    // fixed.
                    TopAppBar(
                        this.navController,
                        preview,
                        null,
                        false,
                        false,
                        null,
                        null,
                        actions,
                        null,
                        composer,
                        12582920,
                        380
                    )
                }
            }

            // Kind 7 is the listing toolbar row, with the same layout steps as kinds 1, 3 and 4.
            7 -> {
                if ((value and 11) == 2 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Row of toolbar actions
                    val verticalAlignment = i0.a_2.m
                    composer!!.startReplaceableGroup(693286680)
                    val modifier = Modifier
                    val measurePolicy = C.g0_2.a(C.j.a, verticalAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val skippableUpdate = modifierMaterializerOf(modifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    V.p_2.W(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    V.p_2.W(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        L.i_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    r2.c_2.t(0, skippableUpdate, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                    // The inner group key is specific to this row and wraps only the optional
                    // ActionButton.
                    composer.startReplaceableGroup(-1521237283)
                    if (!this.flag) {
                        // When flag is false, the ActionButton gets NavigationAction code 23.
                        ActionButton(NavigationAction(this.navController, 23), composer, 0)
                    }
                    composer.endReplaceableGroup()
                    // Unlike the other rows, the icon button gets IconClickAction(1) instead of a
                    // NavigationAction built from the controller, and it passes 432 rather than
                    // 384 as its flags.
                    ToolbarIconButton(
                        modifier.padding(start = scaledDp(8, composer)),
                        IconClickAction(1),
                        ListingToolbarContent.icon,
                        composer,
                        432,
                        0
                    )
                    L.i_2.s(composer, false, true, false, false)
                }
            }

            else -> {
                // Any kind outside 0 to 7, including negatives, lands here and calls U9.L_2.h with
                // the controller, the flag and 8.
                if ((value and 11) == 2 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    U9.L_2.h(this.navController, this.flag, composer, 8)
                }
            }
        }
    }
}
