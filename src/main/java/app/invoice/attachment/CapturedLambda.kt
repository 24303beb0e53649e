/*
 * Holds five captured values and, on each call, reads them back by slot according to kind. Kinds 0
 * to 2 take a picked Uri, store it in a captured state holder and start a coroutine on the
 * captured scope that resolves it for attachment, logo or expense handling. Kind 3 fills a grid
 * scope with period, date and apply items. Any other kind builds an estimate list state and sends
 * it to a view model. The slot each value sits in must match what the chosen branch casts it to.
 */
package app.invoice.attachment

import android.content.Context
import android.net.Uri

import app.business.BusinessFormState
import app.business.LogoPickEffect
import app.client.ComposeSlotLambda
import app.client.LazyListItemContent
import app.editexpense.ui.ExpenseViewModel
import app.editexpense.ui.ResolveExpenseUriSuspend
import app.estimates.EstimateListState
import app.estimates.EstimateViewModel

import V.Q

import zb.D_2
import zb.F_2
import zb.N_2

/**
 * Callback holding five captured values; [kind] selects what it does with them.
 */
class CapturedLambda : Function1<Any?, Unit> {
    /**
     * Selects the branch in invoke, and any value not listed there falls to the estimate-state
     * branch.
     */
    @JvmField
    val kind: Int

    /**
     * The capture slots are untyped, so their meaning depends on kind and each branch casts them
     * back.
     */
    @JvmField
    val capture1: Any?

    @JvmField
    val capture2: Any?

    @JvmField
    val capture3: Any?

    @JvmField
    val capture4: Any?

    @JvmField
    val capture5: Any?

    constructor(
        capture1: Any?,
        capture2: Any?,
        capture3: Any?,
        capture4: Any?,
        capture5: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.capture1 = capture1
        this.capture2 = capture2
        this.capture3 = capture3
        this.capture4 = capture4
        this.capture5 = capture5
    }

    /**
     * Stores context in capture4, the view model in capture5 and the delegate in capture3, which
     * are the slots the Uri branches read them from, so the argument order differs from the slot
     * order.
     */
    constructor(
        coroutineScope: D_2,
        tempUri: Q<*>,
        context: Context,
        viewModel: W2.n_2,
        delegate: Q<*>,
        kind: Int,
    ) {
        this.kind = kind
        this.capture1 = coroutineScope
        this.capture2 = tempUri
        this.capture4 = context
        this.capture5 = viewModel
        this.capture3 = delegate
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val uri = value as Uri?
                val coroutineScope = capture1 as D_2
                val tempUri = capture2 as Q<Uri?>
                val context = capture4 as Context
                val viewModel = capture5 as AttachmentViewModel
                val photo = capture3 as Q<*>
                // A null Uri leaves tempUri unchanged and launches nothing.
                if (uri != null) {
                    // The Uri is stored before the launch, and the same state holder is passed to
                    // the suspend block.
                    tempUri.value = uri
                    F_2.x(coroutineScope, N_2.b, null, ResolvePhotoUriSuspend(context, viewModel, tempUri, photo, null), 2)
                }
            }

            1 -> {
                val uri = value as Uri?
                val coroutineScope = capture1 as D_2
                val tempUri = capture2 as Q<Uri?>
                val context = capture4 as Context
                val viewModel = capture5 as BusinessFormState
                val logo = capture3 as Q<*>
                if (uri != null) {
                    tempUri.value = uri
                    F_2.x(coroutineScope, N_2.b, null, LogoPickEffect(context, viewModel, tempUri, logo, null), 2)
                }
            }

            2 -> {
                val uri = value as Uri?
                val coroutineScope = capture1 as D_2
                val tempUri = capture2 as Q<Uri?>
                val context = capture4 as Context
                val viewModel = capture5 as ExpenseViewModel
                val attachment = capture3 as Q<*>
                if (uri != null) {
                    tempUri.value = uri
                    F_2.x(coroutineScope, N_2.b, null, ResolveExpenseUriSuspend(context, viewModel, tempUri, attachment, null), 2)
                }
            }

            3 -> {
                // Items are added in this order: one per period, then a date item with span 10,
                // then an apply item with span 11.
                val gridScope = value as E.j
                val periods = capture1 as g0.q<*>
                val selectedPeriod = capture2 as Q<*>
                val startDate = capture3 as Q<*>
                val endDate = capture4 as Q<*>
                val onApply = capture5 as Function3<*, *, *, *>
                // The period count is read once here, so the item count is fixed at the moment the
                // grid is filled.
                val size = periods.size
                val periodContent = LazyListItemContent(periods, selectedPeriod, 1)
                E.j.e(gridScope, size, d0.b_2(1641427939, periodContent, true))
                val dateSpan = ItemSpan(10)
                val dateContent = ComposeSlotLambda(startDate, endDate, periods, selectedPeriod, 1)
                E.j.d(gridScope, dateSpan, d0.b_2(-53424452, dateContent, true))
                val applySpan = ItemSpan(11)
                val applyContent = ComposeSlotLambda(onApply, startDate, endDate, selectedPeriod, 2)
                E.j.d(gridScope, applySpan, d0.b_2(-453908877, applyContent, true))
            }

            else -> {
                // Slot order here is view model, client filter, status filter, start date, end
                // date, and the filters and dates may each be null.
                val list = value as List<*>
                val startDate = capture4 as Long?
                val endDate = capture5 as Long?
                val clientFilter = capture2 as String?
                val statusFilter = capture3 as String?
                val newState = EstimateListState(list, clientFilter, statusFilter, startDate, endDate)
                (capture1 as EstimateViewModel).sendEvent(newState)
            }
        }
    }
}
