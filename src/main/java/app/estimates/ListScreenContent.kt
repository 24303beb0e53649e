/*
 * Lays out the body of a list screen in one column: variant 0 reads an EstimatesState and
 * EstimatesCallbacks, any other variant an InvoicesState and InvoicesCallbacks. When the state has
 * no entries and no status, period id or start date, the column holds only an empty view whose
 * action is built from navController. Otherwise it holds a title, a tab row fed by the pager's
 * current page, the pager with a PageContent, and, while filterVisible is true, a period picker.
 * The picker's selection callback is a PeriodStateUpdater that writes into the periodId, startDate
 * and endDate states the caller passed in, so the caller sees each choice on its next read.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.estimates

import G.e
import V.*
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.Modifier as FillElement
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.IntState as ParcelableSnapshotMutableIntState
import co.garrebex.base.data.local.dto.invoice.PeriodDto
import app.ui.utils.DimenUtils.dp as scaledDp
import app.ui.utils.scaledSp
import app.compose.layout.ComposeLayoutUtils as ComposerSteps
import estimateviews.EmptyEstimatesContent
import estimateviews.EstimatesTabRow
import handlers.StateCallback
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import app.invoices.NewInvoiceNavigation as CreateInvoiceAction
import invoices.InvoicesCallbacks
import app.invoices.InvoicesState
import invoiceviews.EmptyInvoicesState
import invoiceviews.InvoicesTabRow
import kotlinx.coroutines.CoroutineScope
import list.ListCallbacks
import list.ListState
import app.compose.layout.ComposeLayoutUtils as NodeSteps
import pages.PageContent
import app.auth.ui.NavigateActions as NavigationAction
import shared.StateAction
import U9.F_2.c as AppText

// --- ListScreenContent ---
// Scaffold content of the estimates screen (variant 0) and the invoices screen (other variants):
// an empty state, or a title, the tab row, the pager and, while the filter is shown, the period picker.
class ListScreenContent(
    val listState: ListState,
    val tabs: List<Any>,
    pagerState: G.E_2,
    val periods: g0.q<PeriodDto>,
    val sheetState: T.m2_2,
    val periodId: MutableState<String?>,
    val startDate: MutableState<Long?>,
    val endDate: MutableState<Long?>,
    val navController: i2.y_2,
    val scope: CoroutineScope,
    val filterVisible: MutableState<Boolean>,
    val callbacks: ListCallbacks,
    val variant: Int
) : Function3<C.Z_2, V.o_2, Int, Unit> {
    /**
     * Declared as G.B_2 but set from a G.E_2 argument, so this compiles only while G.E_2 is a
     * G.B_2; both branches reach the pager only through this field.
     */
    val pagerState: G.B_2 = pagerState

    override fun invoke(padding: C.Z_2, composer: V.o_2, changed: Int) {
        // Variant 0 is the estimates path and every other value the invoices path; the branches
        // differ only in state and callback types, string resource, empty view, callback classes
        // and group keys, so a layout change must be made in both.
        when (variant) {
            0 -> {
                // With changed 16 and composer.B() true the column is not built and composer.P()
                // is called instead; 17 or 80 always build it.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.P()
                } else {
                    val modifier = i0.i_2.a
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                    // The column modifier takes fillMaxSize, three scaledDp(12, composer) values
                    // and 0.0f; only the third argument is held in top, the other two are computed
                    // inline with the same result.
                    val top = scaledDp(12, composer)
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(
                        fillMaxSize, scaledDp(12, composer), top, scaledDp(12, composer), 0.0f, 8
                    )
                    // Everything from here to ComposerSteps.endGroups forms the column: the keyed
                    // calls, composer.Y(), node creation and materializeAndStartGroup must keep
                    // this order, and each inner composer.V must be closed by its own
                    // composer.t(false) before endGroups runs.
                    composer.V(-483455358)
                    val measurePolicy = C.w_2.a(C.j.c, i0.a_2.p, composer)
                    composer.V(-1323940314)
                    val compoundKeyHash = composer.P
                    val localMap = composer.p()
                    val nodeFactory = D0.i_2.b
                    val content = B0.d0_2.i(columnModifier)
                    if (composer.a !is V.c_2) {
                        V.p_2.H()
                    }
                    composer.Y()
                    // composer.O picks between composer.o with the D0.i_2.b factory and
                    // composer.k0(); the same flag also forces the composite key hash update below
                    // even when composer.K() already equals compoundKeyHash.
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    V.p_2.W(composer, D0.i_2.e, measurePolicy)
                    V.p_2.W(composer, D0.i_2.d, localMap)
                    val setCompositeKeyHash = D0.i_2.f
                    if (composer.O || composer.K() != compoundKeyHash) {
                        ComposerSteps.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    NodeSteps.materializeAndStartGroup(0, content, V.n0_2(composer), composer, 2058660585)
                    val columnScope = C.x_2.a
                    // A variant 0 caller must pass an EstimatesState and, for the pager,
                    // EstimatesCallbacks; any other type fails these casts with
                    // ClassCastException.
                    val state = listState as EstimatesState
                    // The empty view needs all four checks: with items empty but a status, period
                    // id or start date set, the title, tab row and filter button still show.
                    // endDate is not tested, so a set end date alone still leaves the empty view.
                    if (state.items.isEmpty() &&
                        state.status == null &&
                        state.periodId == null &&
                        state.startDate == null
                    ) {
                        composer.V(432194886)
                        EmptyEstimatesContent(columnScope, NavigationAction(navController, 7), composer, 6)
                        composer.t(false)
                    } else {
                        composer.V(432535421)
                        val title = p8.C_2.I(R.string.estimates, composer)
                        val fontWeight = Q0.z_2.f
                        val fontSize = scaledSp(22, composer)
                        AppText(
                            androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 0.0f, 0.0f, scaledDp(20, composer), 7),
                            title, false, 0, 0, 0L, W0.i_2(3), fontSize, fontWeight, null, null, null, composer,
                            100663296, 0, 3644
                        )
                        val pager = this.pagerState
                        // The tab row's selected index is the int held in pager.e.c, read again on
                        // each pass.
                        val currentPage = (pager.e.c as ParcelableSnapshotMutableIntState).e()
                        val tabClick = TabClickAction(0, pager, scope)
                        composer.V(1676539679)
                        // When composer.K() returns the V.k_2.a marker, a new
                        // StateAction(filterVisible, 22) is built and passed to composer.h0; any
                        // other value from K is cast and reused as the filter-button callback.
                        var filterClick = composer.K()
                        val empty = V.k_2.a
                        if (filterClick === empty) {
                            filterClick = StateAction(filterVisible, 22)
                            composer.h0(filterClick)
                        }
                        val onFilterClick = filterClick as () -> Unit
                        composer.t(false)
                        EstimatesTabRow(tabs, currentPage, tabClick, onFilterClick, state, composer, 35848)
                        // The pager content is a PageContent over the same state and
                        // navController, with callbacks cast to EstimatesCallbacks, wrapped by
                        // d0.g_2.b under its own key.
                        se.a_2.f(
                            pager,
                            C.x_2.a(
                                columnScope,
                                androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, scaledDp(8, composer), 0.0f, 0.0f, 13),
                                1.0f
                            ),
                            null, null, 0, 0.0f, null, null, false, false, null, null,
                            d0.g_2.b(composer, 495007754, PageContent(state, navController, callbacks as EstimatesCallbacks, 1)),
                            composer, 100663296, 384, 3836
                        )
                        // The picker exists only while filterVisible is true, and its arguments
                        // are read fresh from the three states on each pass.
                        if (filterVisible.value) {
                            var selectedPeriod: PeriodDto? = null
                            // Linear search for the first period whose id equals periodId.value;
                            // when none matches, the picker receives null as the selected period.
                            for (period in periods) {
                                if (period.id == periodId.value) {
                                    selectedPeriod = period
                                    break
                                }
                            }
                            val startValue = startDate.value
                            val endValue = endDate.value
                            composer.V(1676586068)
                            var dismiss = composer.K()
                            if (dismiss === empty) {
                                // Same marker check as the filter button, with StateAction number
                                // 23 used for dismissal.
                                dismiss = StateAction(filterVisible, 23)
                                composer.h0(dismiss)
                            }
                            val onDismiss = dismiss as () -> Unit
                            // Kotlin's infix or evaluates both sides, so endGroupThenChanged and
                            // both composer.g calls run on every pass; with || a true first result
                            // would skip the later checks.
                            val statesChanged = ComposerSteps.endGroupThenChanged(composer, false, 1676588598, periodId) or
                                composer.g(startDate) or composer.g(endDate)
                            var periodSelected = composer.K()
                            // A changed state or an empty slot rebuilds the PeriodStateUpdater so
                            // it holds the current periodId, startDate and endDate objects; it
                            // then writes the period's id, or null for no period, and the two
                            // dates straight into them.
                            if (statesChanged || periodSelected === empty) {
                                periodSelected = PeriodStateUpdater(periodId, startDate, endDate, 0)
                                composer.h0(periodSelected)
                            }
                            val onPeriodSelected = periodSelected as (PeriodDto?, Long?, Long?) -> Unit
                            composer.t(false)
                            com.bumptech.glide.d_2.q(
                                sheetState, periods, selectedPeriod, startValue, endValue, onDismiss, onPeriodSelected,
                                composer, 197168
                            )
                        }
                        // Closes the composer.V(432535421) group of the non-empty layout; each
                        // branch must end with exactly one such call.
                        composer.t(false)
                    }
                    // Runs after either branch, so the column begun above is closed whether the
                    // empty view or the full layout was drawn.
                    ComposerSteps.endGroups(composer, false, true, false, false)
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.P()
                } else {
                    val modifier = i0.i_2.a
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                    val top = scaledDp(12, composer)
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(
                        fillMaxSize, scaledDp(12, composer), top, scaledDp(12, composer), 0.0f, 8
                    )
                    composer.V(-483455358)
                    val measurePolicy = C.w_2.a(C.j.c, i0.a_2.p, composer)
                    composer.V(-1323940314)
                    val compoundKeyHash = composer.P
                    val localMap = composer.p()
                    val nodeFactory = D0.i_2.b
                    val content = B0.d0_2.i(columnModifier)
                    if (composer.a !is V.c_2) {
                        V.p_2.H()
                    }
                    composer.Y()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    V.p_2.W(composer, D0.i_2.e, measurePolicy)
                    V.p_2.W(composer, D0.i_2.d, localMap)
                    val setCompositeKeyHash = D0.i_2.f
                    if (composer.O || composer.K() != compoundKeyHash) {
                        ComposerSteps.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    NodeSteps.materializeAndStartGroup(0, content, V.n0_2(composer), composer, 2058660585)
                    val columnScope = C.x_2.a
                    // From here the invoices layout mirrors variant 0 with InvoicesState; the
                    // empty check tests invoiceGroups in place of items and, as before, ignores
                    // endDate.
                    val state = listState as InvoicesState
                    if (state.invoiceGroups.isEmpty() &&
                        state.status == null &&
                        state.periodId == null &&
                        state.startDate == null
                    ) {
                        composer.V(-372646568)
                        // The empty view's action is CreateInvoiceAction, built from navController
                        // and the whole state.
                        EmptyInvoicesState(columnScope, CreateInvoiceAction(navController, state, 0), composer, 6)
                        composer.t(false)
                    } else {
                        composer.V(-372286782)
                        val title = p8.C_2.I(R.string.invoices, composer)
                        val fontWeight = Q0.z_2.f
                        val fontSize = scaledSp(22, composer)
                        AppText(
                            androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 0.0f, 0.0f, scaledDp(20, composer), 7),
                            title, false, 0, 0, 0L, W0.i_2(3), fontSize, fontWeight, null, null, null, composer,
                            100663296, 0, 3644
                        )
                        val pager = this.pagerState
                        val currentPage = (pager.e.c as ParcelableSnapshotMutableIntState).e()
                        // TabClickAction gets 1 here, where the estimates path passes 0.
                        val tabClick = TabClickAction(1, pager, scope)
                        composer.V(-981824814)
                        var filterClick = composer.K()
                        val empty = V.k_2.a
                        if (filterClick === empty) {
                            // Invoice callbacks come from StateCallback with numbers 8 and 9
                            // instead of StateAction, each held under its own key.
                            filterClick = StateCallback(filterVisible, 8)
                            composer.h0(filterClick)
                        }
                        val onFilterClick = filterClick as () -> Unit
                        composer.t(false)
                        InvoicesTabRow(tabs, currentPage, tabClick, onFilterClick, state, composer, 35848)
                        // PageContent gets InvoicesCallbacks and number 2; a caller passing
                        // estimate callbacks with a non-zero variant fails this cast.
                        se.a_2.f(
                            pager,
                            C.x_2.a(
                                columnScope,
                                androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, scaledDp(8, composer), 0.0f, 0.0f, 13),
                                1.0f
                            ),
                            null, null, 0, 0.0f, null, null, false, false, null, null,
                            d0.g_2.b(composer, -1778599654, PageContent(state, navController, callbacks as InvoicesCallbacks, 2)),
                            composer, 100663296, 384, 3836
                        )
                        if (filterVisible.value) {
                            var selectedPeriod: PeriodDto? = null
                            for (period in periods) {
                                if (period.id == periodId.value) {
                                    selectedPeriod = period
                                    break
                                }
                            }
                            val startValue = startDate.value
                            val endValue = endDate.value
                            composer.V(-981774257)
                            var dismiss = composer.K()
                            if (dismiss === empty) {
                                dismiss = StateCallback(filterVisible, 9)
                                composer.h0(dismiss)
                            }
                            val onDismiss = dismiss as () -> Unit
                            // Same non-short-circuit change test as variant 0, under its own key.
                            val statesChanged = ComposerSteps.endGroupThenChanged(composer, false, -981771727, periodId) or
                                composer.g(startDate) or composer.g(endDate)
                            var periodSelected = composer.K()
                            if (statesChanged || periodSelected === empty) {
                                // PeriodStateUpdater number 1 writes the same three states as
                                // number 0, since its invoke does not read the number.
                                periodSelected = PeriodStateUpdater(periodId, startDate, endDate, 1)
                                composer.h0(periodSelected)
                            }
                            val onPeriodSelected = periodSelected as (PeriodDto?, Long?, Long?) -> Unit
                            composer.t(false)
                            com.bumptech.glide.d_2.q(
                                sheetState, periods, selectedPeriod, startValue, endValue, onDismiss, onPeriodSelected,
                                composer, 197168
                            )
                        }
                        composer.t(false)
                    }
                    // Closes the invoices column just as in variant 0, after either the empty view
                    // or the full layout.
                    ComposerSteps.endGroups(composer, false, true, false, false)
                }
            }
        }
    }
}
