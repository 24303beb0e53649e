/*
 * Defers a report screen call until a composer is available. kind 0 calls
 * ReportPages.ClientSelectionScreen with the callback as onClientSelected. Any other kind calls
 * viewStateScreen with it as callback. Both get the same viewState, changed with bit 0 set through
 * V.p_2.Y, and changedNext as stored.
 */
package v4

import app.report.ReportPages as AppHelpers
import app.report.ReportsState
import app.report.ReportPages as InvoiceScreens

class ReportContentCallback(
    val viewState: ReportsState,
    val callback: Function1<*, Unit>,
    val changed: Int,
    val changedNext: Int,
    val kind: Int,
) : Function2<V.o_2, Int, Unit> {
    override fun invoke(composer: V.o_2, changedValue: Int) {
        when (kind) {
            0 -> InvoiceScreens.ClientSelectionScreen(
                viewState = this.viewState,
                onClientSelected = this.callback,
                composer = composer,
                changed = V.p_2.Y(this.changed or 1),
                changedNext = this.changedNext,
            )
            else -> AppHelpers.viewStateScreen(
                viewState = this.viewState,
                callback = this.callback,
                composer = composer,
                changed = V.p_2.Y(this.changed or 1),
                changedNext = this.changedNext,
            )
        }
    }
}
