/*
 * Maps a numeric index to one screen-view log and a result object. The route classes each pass
 * their own index: 0 for PaymentInfoRoute, 1 for AttachmentRoute, 2 for SignatureRoute, 4 for
 * InvoiceRoute, 5 for EstimateRoute and 14 for ExpenseRoute. The invoke argument is ignored, so
 * only the index chooses the branch.
 */
package navigation

import analytics.AnalyticsTracker
import events.AnalyticsEvent

/**
 * The index is fixed at construction, so one instance always runs the same branch.
 */
class RouteEffectLambda(@JvmField val index: Int) : (Any?) -> Any? {
    /**
     * Every matched branch sends the same string as both logScreen arguments before returning its
     * result. Indices outside 0 to 25, including negatives, log nothing and return Unit.
     */
    override fun invoke(p1: Any?): Any? = when (index) {
        0 -> {
            AnalyticsTracker.logScreen("PAYMENT_INFO", "PAYMENT_INFO")
            // Indices 0 to 16 return RouteDisposableResult(index + 13). For example, index 4 logs
            // INVOICE_INFO and returns RouteDisposableResult(17).
            RouteDisposableResult(13)
        }
        1 -> {
            AnalyticsTracker.logScreen("ADD_PHOTO", "ADD_PHOTO")
            RouteDisposableResult(14)
        }
        2 -> {
            AnalyticsTracker.logScreen("SIGNATURE", "SIGNATURE")
            RouteDisposableResult(15)
        }
        3 -> {
            AnalyticsTracker.logScreen("PREVIEW", "PREVIEW")
            RouteDisposableResult(16)
        }
        4 -> {
            AnalyticsTracker.logScreen("INVOICE_INFO", "INVOICE_INFO")
            RouteDisposableResult(17)
        }
        5 -> {
            AnalyticsTracker.logScreen("ESTIMATE_INFO", "ESTIMATE_INFO")
            RouteDisposableResult(18)
        }
        6 -> {
            AnalyticsTracker.logScreen("RESTORE", "RESTORE")
            RouteDisposableResult(19)
        }
        7 -> {
            AnalyticsTracker.logScreen("ACCOUNT", "ACCOUNT")
            RouteDisposableResult(20)
        }
        8 -> {
            AnalyticsTracker.logScreen("REGION", "REGION")
            RouteDisposableResult(21)
        }
        9 -> {
            AnalyticsTracker.logScreen("INVOICES", "INVOICES")
            RouteDisposableResult(22)
        }
        10 -> {
            AnalyticsTracker.logScreen("SUBSCRIPTION_PLAN", "SUBSCRIPTION_PLAN")
            RouteDisposableResult(23)
        }
        11 -> {
            AnalyticsTracker.logScreen("CREATE_ACCOUNT", "CREATE_ACCOUNT")
            RouteDisposableResult(24)
        }
        12 -> {
            AnalyticsTracker.logScreen("SIGN_IN", "SIGN_IN")
            RouteDisposableResult(25)
        }
        13 -> {
            AnalyticsTracker.logScreen("RESET_PASSWORD", "RESET_PASSWORD")
            RouteDisposableResult(26)
        }
        14 -> {
            AnalyticsTracker.logScreen("EDIT_EXPENSE", "EDIT_EXPENSE")
            RouteDisposableResult(27)
        }
        15 -> {
            AnalyticsTracker.logScreen("CLIENT_INVOICES", "CLIENT_INVOICES")
            RouteDisposableResult(28)
        }
        16 -> {
            AnalyticsTracker.logScreen("ITEM_INVOICES", "ITEM_INVOICES")
            RouteDisposableResult(29)
        }
        17 -> {
            AnalyticsTracker.logScreen("CLIENTS", "CLIENTS")
            // From 17 to 25 the result switches to ScreenDisposableResult(index - 17), so 17 gives
            // 0 and 25 gives 8.
            ScreenDisposableResult(0)
        }
        18 -> {
            AnalyticsTracker.logScreen("ITEMS", "ITEMS")
            ScreenDisposableResult(1)
        }
        19 -> {
            AnalyticsTracker.logScreen("SEND_INVOICE", "SEND_INVOICE")
            ScreenDisposableResult(2)
        }
        20 -> {
            AnalyticsTracker.logScreen("ESTIMATES", "ESTIMATES")
            ScreenDisposableResult(3)
        }
        21 -> {
            AnalyticsTracker.logScreen("EXPENSES", "EXPENSES")
            ScreenDisposableResult(4)
        }
        22 -> {
            AnalyticsTracker.logScreen("REPORTS", "REPORTS")
            ScreenDisposableResult(5)
        }
        23 -> {
            AnalyticsTracker.logScreen("INTRO", "INTRO")
            ScreenDisposableResult(6)
        }
        24 -> {
            // Index 24 logs INTRO_SUBSCRIPTION as a screen first, then the event below.
            AnalyticsTracker.logScreen("INTRO_SUBSCRIPTION", "INTRO_SUBSCRIPTION")
            // Only this branch also logs an event, intro_subscription_show, with null as its
            // second argument.
            AnalyticsTracker.logEvent(AnalyticsEvent("intro_subscription_show", null))
            ScreenDisposableResult(7)
        }
        25 -> {
            AnalyticsTracker.logScreen("SUBSCRIPTION", "SUBSCRIPTION")
            ScreenDisposableResult(8)
        }
        // Keyboard action and text callbacks do nothing.
        else -> Unit
    }
}
