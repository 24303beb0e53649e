/*
 * Runs one of ten actions chosen by the integer kind fixed at construction, casting both the
 * stored target and the call argument to the types that branch expects, so a wrong pairing throws
 * ClassCastException at call time. Kinds 0 to 3 pass the argument into a view model as a field
 * value, an effect, an event or an action. Kinds 4 to 7 handle a composition value, lifecycle
 * registration, banner bookkeeping and purchase logging. Kind 8 and every other kind log a screen
 * plus an analytics event built from InvoiceTrackingDto, and return a DisposeHandler where the
 * other branches return Unit.
 */
package app.invoice.edit

import android.app.Application
import app.ads.banner.BannerAdInfo
import app.ads.banner.BannerAdManager
import app.analytics.event.AnalyticsEvent
import app.analytics.json.JsonMapper
import app.analytics.lifecycle.ActivityLifecycleTracker
import app.compose.effect.DisposeHandler
import app.diagnostics.AppState
import app.estimate.invoice.NewInvoiceArg
import app.estimates.EstimateViewModel
import app.estimates.ShowEstimateEffect
import expense.viewmodel.ExpenseSelected
import app.expense.screen2.DocumentScanViewModel
import app.expense.screen2.ExpenseAction.AddExpense as ExpenseEvent
import expense.viewmodel.ExpenseViewModel
import app.purchase.PastPurchasesKey as PastPurchasesStore
import app.cyneza.StartupContext
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import co.garrebex.base.data.local.dto.tracking.InvoiceTrackingDto
import com.google.android.gms.ads.AdView
import m0.a
import O1.e
import Pb.b
import Pb.d
import kotlin.jvm.internal.Ref

/**
 * Callback shared by several screens; [kind] selects what is done with [target].
 */
class ActionLambda(
    private val target: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Needed for kind 7, where target is cast to Set<String>; at runtime only the Set type is
     * checked, not the element type.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p: Any?): Any? = when (kind) {
        // The argument must be a non-null Int, or the cast throws. Each value is written to
        // updateCount, which is how CollectStateCoroutine feeds flow results into the view model.
        0 -> {
            val count = p as Int
            (target as InvoiceEditViewModel).updateCount = count
            Unit
        }
        1 -> {
            val invoice = p as EstimateDto
            val viewModel = target as EstimateViewModel
            // The estimate is wrapped in ShowEstimateEffect, so the view model handles it as an
            // effect rather than a state change.
            viewModel.handleEffect(ShowEstimateEffect(estimate = invoice))
            Unit
        }
        2 -> {
            val expense = p as ExpenseDto
            // A null argument throws here because the cast is to the non-null ExpenseDto.
            val event = ExpenseSelected(expense = expense)
            (target as ExpenseViewModel).sendEvent(event)
            Unit
        }
        3 -> {
            val expense = p as ExpenseDto
            val viewModel = target as DocumentScanViewModel
            // ExpenseEvent is the import alias for ExpenseAction.AddExpense.
            viewModel.handleAction(ExpenseEvent(expense = expense))
            Unit
        }
        4 -> {
            ((target as V.J0_2<*>).value as m0.d_2 as m0.e_2).a(false, true)
            Unit
        }
        5 -> {
            val lifecycleHandler = p as ActivityLifecycleTracker
            val applicationContext = target as StartupContext
            // Registration goes on the Application, not on the stored context itself, so the
            // tracker receives callbacks for every activity in the process.
            val app = applicationContext.context.applicationContext as Application
            app.registerActivityLifecycleCallbacks(lifecycleHandler)
            Unit
        }
        6 -> {
            val banner = p as AdView
            // target is a Ref.ObjectRef that is read when the callback runs, so it sees the
            // element last assigned to it, which may still be null.
            val outer = target as Ref.ObjectRef<*>
            val adInfo = outer.element as BannerAdInfo?
            if (adInfo != null) {
                // When adInfo is null, neither list changes. Otherwise the info leaves
                // activeBanners and is added to loadedBanners.
                BannerAdManager.activeBanners.remove(adInfo)
                BannerAdManager.loadedBanners.add(adInfo)
            }
            Unit
        }
        7 -> {
            val exceptionVal = p as O1.b_2
            // PastPurchasesStore is the import alias for PastPurchasesKey. Its logger and the
            // target set are passed to e on the argument.
            exceptionVal.e(PastPurchasesStore.logger, target as Set<String>)
            Unit
        }
        8 -> {
            // The screen is logged before the event and in both branches.
            AppState.logScreen("NEW_INVOICE", "NEW_INVOICE")
            // target may be null. isEstimate then becomes null, and ia.a_2.Z of that value alone
            // chooses between the create_invoice and create_estimate events.
            val state = target as NewInvoiceArg?
            if (!ia.a_2.Z(state?.isEstimate)) {
                val session = state?.sessionCount
                // The payload is an InvoiceTrackingDto with the click time, the session count,
                // which is null when state is null, and a fixed version string. It is serialized
                // through Pb.c_2.d.b, mapped by JsonMapper.toMap and passed twice through
                // U9.F_2.e0.
                AppState.logEvent(
                    AnalyticsEvent(
                        "create_invoice",
                        U9.F_2.e0(
                            U9.F_2.e0(
                                JsonMapper.toMap(
                                    Pb.c_2.d.b(
                                        InvoiceTrackingDto.serializer(),
                                        InvoiceTrackingDto(
                                            clickCreateTime = System.currentTimeMillis(),
                                            sessionCount = session,
                                            appVersion = "1.0.3",
                                        ),
                                    ),
                                ),
                            ),
                        ),
                    ),
                )
            } else {
                // This payload is the same as in the other branch. Only the event name differs.
                val session = state?.sessionCount
                AppState.logEvent(
                    AnalyticsEvent(
                        "create_estimate",
                        U9.F_2.e0(
                            U9.F_2.e0(
                                JsonMapper.toMap(
                                    Pb.c_2.d.b(
                                        InvoiceTrackingDto.serializer(),
                                        InvoiceTrackingDto(
                                            clickCreateTime = System.currentTimeMillis(),
                                            sessionCount = session,
                                            appVersion = "1.0.3",
                                        ),
                                    ),
                                ),
                            ),
                        ),
                    ),
                )
            }
            // This branch returns a DisposeHandler, not Unit. It differs from the default branch
            // only in the screen name, the event names and the argument 6 rather than 7.
            DisposeHandler(6)
        }
        else -> {
            // Any kind other than 0 to 8 lands here, including negative values. target must be a
            // EditInvoiceArg (the edit_invoice route argument) or null.
            AppState.logScreen("EDIT_INVOICE", "EDIT_INVOICE")
            // The cast is nullable, so a null target is accepted. The event is then chosen by
            // ia.a_2.Z applied to null.
            val state = target as EditInvoiceArg?
            if (!ia.a_2.Z(state?.isEstimate)) {
                val session = state?.sessionCount
                AppState.logEvent(
                    AnalyticsEvent(
                        "update_invoice",
                        U9.F_2.e0(
                            U9.F_2.e0(
                                JsonMapper.toMap(
                                    Pb.c_2.d.b(
                                        InvoiceTrackingDto.serializer(),
                                        InvoiceTrackingDto(
                                            clickCreateTime = System.currentTimeMillis(),
                                            sessionCount = session,
                                            appVersion = "1.0.3",
                                        ),
                                    ),
                                ),
                            ),
                        ),
                    ),
                )
            } else {
                val session = state?.sessionCount
                AppState.logEvent(
                    AnalyticsEvent(
                        "update_estimate",
                        U9.F_2.e0(
                            U9.F_2.e0(
                                JsonMapper.toMap(
                                    Pb.c_2.d.b(
                                        InvoiceTrackingDto.serializer(),
                                        InvoiceTrackingDto(
                                            clickCreateTime = System.currentTimeMillis(),
                                            sessionCount = session,
                                            appVersion = "1.0.3",
                                        ),
                                    ),
                                ),
                            ),
                        ),
                    ),
                )
            }
            // The default branch returns its own DisposeHandler, with 7 where kind 8 uses 6.
            DisposeHandler(7)
        }
    }
}
