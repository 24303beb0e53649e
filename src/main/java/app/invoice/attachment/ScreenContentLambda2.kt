/*
 * Emits one of six Compose bodies, chosen by kind, from three untyped captured values that each
 * branch casts to the types it needs. The secondary constructors decide which argument lands in
 * first, second and third, and the drawer constructor always selects kind 3. Every branch first
 * honors the composer's skip signal. It then either delegates to a shared composable or builds
 * layout nodes by hand: open a group, resolve the measure policy, create or reuse the node, push
 * the policy, locals and key hash, materialize children and close the layout. Click lambdas live
 * in remembered slots and are rebuilt only when a captured input changes.
 */
package app.invoice.attachment

import android.support.v4.media.session.b_2
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState
import app.account.ClickHandler as AccountClickHandler
import app.account.ScopeAction
import app.back.BackPressHandler
import app.compose.content.LayoutNodeUtils
import app.compose.drawer.SideDrawerState
import app.compose.drawer.SideDrawerValue
import app.compose.foundation.ArrangementCompanion
import app.compose.foundation.ArrangementHolder
import app.compose.foundation.ColumnComposables
import app.compose.foundation.ColumnMeasurePolicy
import app.compose.foundation.RowMeasurePolicy
import app.compose.graphics.ColorValues
import app.compose.graphics.Shapes
import app.compose.layout.ComposeLayoutUtils
import app.compose.material.TextComposables
import app.compose.node.ComposeNodes
import app.compose.resources.ComposeResources
import app.compose.runtime.ComposableContent
import app.compose.runtime.ComposeApplier
import app.compose.runtime.ComposeRuntime
import app.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import app.compose.runtime.MutableState
import app.compose.shape.DpUnit
import app.compose.sheet.SheetController
import ui.font.FontWeight
import app.compose.ui.AlignmentHolder
import app.compose.ui.ModifierCompanion
import app.helpers.AppHelpers
import app.helpers.SpacerComponent
import app.icons.EmptyIcon
import app.nav.graph.NavController
import app.navigation.NavigationContent
import app.payments.PopWithPaymentsResult
import app.screen.InvoiceScreens
import app.theme.AppFont
import app.ui.cards.Helpers as CardHelpers
import app.util2.DimenUtils
import app.viewmodel.scope.CoroutineScope
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * Composable content lambda. Dispatches on [kind] to one of several
 * composable bodies that share the same captured values.
 */
class ScreenContentLambda2 private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : (Composer, Int) -> Unit {

    /**
     * Fixes kind 3. That branch reads first as the drawer state, second as the scope for the back
     * action and third as the navigation controller.
     */
    constructor(drawerState: SideDrawerState, scope: CoroutineScope, navController: NavController) :
        this(3, drawerState, scope, navController)

    /**
     * The arguments arrive in reverse order. A MutableState in the third position makes this
     * overload more specific than the next one, and the second argument is stored as second here.
     */
    constructor(third: Any?, second: Any?, first: MutableState<*>, kind: Int) : this(kind, first, second, third)

    /**
     * This has the same shape as the previous overload, but the second argument is stored as first
     * and the third as second. Picking the other constructor at a call site silently changes which
     * value each branch casts.
     */
    constructor(third: Any?, first: Any?, second: Any?, kind: Int) : this(kind, first, second, third)

    /**
     * kind is fixed at construction, so an instance always renders the same branch. Captured
     * values that don't match what that branch casts them to fail with ClassCastException at
     * render time.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the change bits masked with 0xb equal 2 and the composer reports it may
                // skip, the body is not run again and the previously emitted content stays. Every
                // branch opens with the same check.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val c1 = first as MutableState<*>
                    val d1 = second as MutableState<*>
                    val b1 = third as NavController
                    // The request captures the navigation controller and both states, and 8 is
                    // passed as the flags for the screen call.
                    SpacerComponent.screen(b1, ClientRequest(b1, c1, d1, 0), composer, 8)
                }
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val a = ModifierCompanion.instance
                    // Both the column here and the button row below start from the same companion
                    // modifier. Only the dp value differs: 20 here and 12 for the row.
                    val l = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c(a, 1.0f), 0.0f, 0.0f, 0.0f, DimenUtils.dp(20, composer), 7)
                    composer.startReplaceableGroup(-483455358)
                    val k = ColumnMeasurePolicy.measurePolicy(ArrangementCompanion.top, AlignmentHolder.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val i1 = composer.compoundKeyHash
                    val y = composer.currentCompositionLocalMap
                    val b1 = ComposeNodes.constructor
                    val b = LayoutNodeUtils.materializerOf(l)
                    // The applier check runs once and its result is reused for the nested row. On
                    // any other applier, invalidApplier runs and an exception is thrown before a
                    // node is created.
                    val z1 = composer.applier is ComposeApplier
                    if (!z1) {
                        ComposeRuntime.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first composition a new node is created from the shared constructor. On
                    // recomposition the existing node at this position is reused, so the group and
                    // node calls must keep this order.
                    if (composer.inserting) {
                        composer.createNode(b1)
                    } else {
                        composer.useNode()
                    }
                    val e = ComposeNodes.setMeasurePolicy
                    ComposeRuntime.update(composer, e, k)
                    val d1 = ComposeNodes.setCompositionLocals
                    ComposeRuntime.update(composer, d1, y)
                    val f = ComposeNodes.setCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered hash
                    // differs, which skips a redundant write on ordinary recompositions.
                    if (composer.inserting || composer.rememberedValue() != i1) {
                        ComposeLayoutUtils.updateCompositeKeyHash(i1, composer, i1, f)
                    }
                    CardHelpers.materialize(0, b, ComposableContent(composer), composer, 2058660585)
                    val l1 = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c(a, 1.0f), 0.0f, 0.0f, 0.0f, DimenUtils.dp(12, composer), 7)
                    // The same corner value feeds both the clip and the border shape, so the
                    // outline follows the clipped edge. Changing one without the other makes them
                    // disagree.
                    val f1 = 99f
                    val l3 = InvoiceScreens.clip(l1, DpUnit.roundedCorner(f1))
                    composer.startReplaceableGroup(1739500975)
                    val b2 = third as () -> Unit
                    val g = composer.changed(b2)
                    var o2 = composer.rememberedValue()
                    val a1 = ComposerConstants.empty
                    // The click wrapper is rebuilt only when the third lambda changes or the slot
                    // still holds the empty sentinel. Otherwise the remembered instance is reused,
                    // so the clickable modifier receives the same lambda across passes.
                    if (g || o2 === a1) {
                        o2 = AccountClickHandler(b2, 15)
                        composer.updateRememberedValue(o2)
                    }
                    val a_ = o2 as () -> Unit
                    composer.end(false)
                    val l4 = androidx.compose.foundation.a_2.a(DimenUtils.clickable(l3, a_), ColorValues.backgroundColor, Shapes.rectangle)
                    val e_ = DpUnit.roundedCorner(f1)
                    val l5 = b_2.t(l4, 1, AppFont.outline, e_)
                    val h0 = DimenUtils.dp(12, composer)
                    val l6 = androidx.compose.foundation.layout.a_2.j(l5, DimenUtils.dp(20, composer), h0)
                    val m1 = AlignmentHolder.centerVertically
                    val a2 = ArrangementHolder.start
                    composer.startReplaceableGroup(693286680)
                    val k1 = RowMeasurePolicy.measurePolicy(a2, m1, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val i3 = composer.compoundKeyHash
                    val y1 = composer.currentCompositionLocalMap
                    val b11 = LayoutNodeUtils.materializerOf(l6)
                    // The row reuses the applier check from the column. It is created with the
                    // same node constructor and setters, and only its measure policy, locals and
                    // key hash are its own.
                    if (!z1) {
                        ComposeRuntime.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(b1)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.update(composer, e, k1)
                    ComposeRuntime.update(composer, d1, y1)
                    if (composer.inserting || composer.rememberedValue() != i3) {
                        ComposeLayoutUtils.updateCompositeKeyHash(i3, composer, i3, f)
                    }
                    CardHelpers.materialize(0, b11, ComposableContent(composer), composer, 2058660585)
                    val r = AppFont.primaryText
                    val e1 = FontWeight.medium
                    val i01 = DimenUtils.sp(14, composer)
                    // The label is second cast to String, drawn at 14 sp in medium weight with the
                    // primary text color.
                    TextComposables.text(null, second as String, false, 0, 0, r, null, i01, e1, null, null, null, composer, 100859904, 0, 3677)
                    // This closes the row. The cancel button that follows is therefore a sibling
                    // of the row inside the column, and the final endLayout closes the column.
                    ComposeLayoutUtils.endLayout(composer, false, true, false, false)
                    val s1 = ComposeResources.stringResource(R.string.cancel, composer)
                    composer.startReplaceableGroup(1739532300)
                    val c2 = first as () -> Unit
                    val g1 = composer.changed(c2)
                    var o3 = composer.rememberedValue()
                    // This uses the same remember pattern as above, keyed on the first lambda and
                    // wrapped with 16 instead of 15.
                    if (g1 || o3 === a1) {
                        o3 = AccountClickHandler(c2, 16)
                        composer.updateRememberedValue(o3)
                    }
                    val a_1 = o3 as () -> Unit
                    composer.end(false)
                    AppHelpers.textButton(null, s1, null, a_1, composer, 0, 5)
                    ComposeLayoutUtils.endLayout(composer, false, true, false, false)
                }
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Renders a localized semi-bold label in the accent color. Its click runs a
                    // request built from all three captured values.
                    val s1 = ComposeResources.stringResource(R.string.done, composer)
                    val h1 = FontWeight.semiBold
                    val g = AppFont.accent
                    val a = ModifierCompanion.instance
                    composer.startReplaceableGroup(1811821847)
                    val b1 = third as (Any?, Any?) -> Any?
                    val g1 = composer.changed(b1)
                    val d1 = second as ParcelableSnapshotMutableDoubleState
                    // The non-short-circuit or keeps every changed call running on each pass. All
                    // three values are therefore compared even when an earlier one has already
                    // changed.
                    val z1 = g1 or composer.changed(d1)
                    val c1 = first as MutableState<*>
                    val z2 = z1 or composer.changed(c1)
                    var o2 = composer.rememberedValue()
                    if (z2 || o2 === ComposerConstants.empty) {
                        o2 = ClientRequest(b1, d1, c1)
                        composer.updateRememberedValue(o2)
                    }
                    val a_ = o2 as () -> Unit
                    composer.end(false)
                    TextComposables.text(DimenUtils.composedClickable(a, a_, composer), s1, false, 0, 0, g, null, 0L, h1, null, null, null, composer, 100859904, 0, 3804)
                }
            }
            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-869006584)
                    val c1 = first as SideDrawerState
                    // The back handler is emitted only while the drawer's current value is Open.
                    // The surrounding group wraps this conditional, and a pass where the drawer is
                    // not open emits no handler.
                    if (c1.swipeState.currentValue.value == SideDrawerValue.Open) {
                        val d1 = second as CoroutineScope
                        BackPressHandler.onBack(ScopeAction(d1, c1, 12), composer, 0)
                    }
                    composer.end(false)
                    val c2 = androidx.compose.foundation.layout.d_2.c
                    composer.startReplaceableGroup(733328855)
                    // Builds a top-start box around the navigation content using the same
                    // create-or-reuse node sequence as kind 1.
                    val k = ColumnComposables.boxMeasurePolicy(AlignmentHolder.topStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val i1 = composer.compoundKeyHash
                    val y = composer.currentCompositionLocalMap
                    val b1 = ComposeNodes.constructor
                    val b = LayoutNodeUtils.materializerOf(c2)
                    if (composer.applier !is ComposeApplier) {
                        ComposeRuntime.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(b1)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.update(composer, ComposeNodes.setMeasurePolicy, k)
                    ComposeRuntime.update(composer, ComposeNodes.setCompositionLocals, y)
                    val f = ComposeNodes.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != i1) {
                        ComposeLayoutUtils.updateCompositeKeyHash(i1, composer, i1, f)
                    }
                    CardHelpers.materialize(0, b, ComposableContent(composer), composer, 2058660585)
                    // third must be a NavController for this cast. The earlier drawer cast
                    // requires first to be a SideDrawerState, which the drawer constructor
                    // guarantees.
                    NavigationContent.show(third as NavController, null, null, composer, 8, 6)
                    ComposeLayoutUtils.endLayout(composer, false, true, false, false)
                }
            }
            4 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val h0 = DimenUtils.dp(8, composer)
                    val h01 = DimenUtils.dp(12, composer)
                    // Three dp values are resolved through the composer and passed with 0.0f and
                    // the flag 8 to build the section's spacing.
                    val a0 = androidx.compose.foundation.layout.a_2.a(h0, DimenUtils.dp(12, composer), h01, 0.0f, 8)
                    val s1 = ComposeResources.stringResource(R.string.payments, composer)
                    val b1 = third as NavController
                    val d1 = second as List<*>
                    val c1 = first as MutableState<*>
                    // The section gets the localized payments title and a PopWithPaymentsResult
                    // capturing the controller, the list and the state. For these casts, first
                    // must be a MutableState and second a List.
                    DimenUtils.section(b1, s1, PopWithPaymentsResult(b1, d1, c1, 1), false, false, a0, null, null, null, composer, 8, 472)
                }
            }
            else -> {
                // Every kind outside 0 to 4, including negative values, lands here. It shows an
                // icon button with empty icon content.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-1606796731)
                    val b1 = third as (Any?) -> Any?
                    val g = composer.changed(b1)
                    val c1 = first as SheetController
                    // As in kind 2, all three inputs are checked on every pass. The request is
                    // rebuilt with 14 when any of them changes or the slot is still empty.
                    val z1 = g or composer.changed(c1)
                    val d1 = second as () -> Unit
                    val z2 = z1 or composer.changed(d1)
                    var o2 = composer.rememberedValue()
                    if (z2 || o2 === ComposerConstants.empty) {
                        o2 = ClientRequest(b1, c1, d1, 14)
                        composer.updateRememberedValue(o2)
                    }
                    val a_ = o2 as () -> Unit
                    composer.end(false)
                    ComposeResources.iconButton(a_, null, false, null, null, null, null, null, null, EmptyIcon.content, composer, 805306368, 510)
                }
            }
        }
    }
}
