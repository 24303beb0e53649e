/*
 * Draws one page of the reports pager from its index, and every page reads the same ReportsState.
 * Page 0 shows the empty state, page 1 the client selection and page 2 the screen from
 * viewStateScreen. Pages 1 and 2 get an InvoiceNavigationAction in mode 0 or 1, so a tap opens a
 * client's or an item's invoices for the period and dates held in the shared state objects.
 */
package app.report

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.report.ReportPages as AppHelpers
import app.report.ReportPages as EmailValidator
import app.report.ReportPages as InvoiceScreens
import androidx.compose.runtime.State
import i2.y_2

class HorizontalPagerContent(private val viewState: ReportsState, private val navController: y_2, private val periodId: State<String?>, private val startDate: MutableState<Long?>, private val endDate: MutableState<Long?>) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int
    ) {
        // EmailValidator, InvoiceScreens and AppHelpers are all aliases of ReportPages, and a page
        // index outside 0 to 2 draws nothing.
        when (page) {
            0 -> EmailValidator.EmptyState(viewState,composer,8)
            // The action is built anew on each call, so it reads the state objects at tap time,
            // not at composition time.
            1 -> InvoiceScreens.ClientSelectionScreen(viewState,
                InvoiceNavigationAction(
                    navController,
                    viewState,
                    periodId,
                    startDate,
                    endDate,
                    0
                ),
                composer,
                8,
                0
            )
            2 -> AppHelpers.viewStateScreen(viewState,
                InvoiceNavigationAction(
                    navController,
                    viewState,
                    periodId,
                    startDate,
                    endDate,
                    1
                ),
                composer,
                8,
                0
            )
        }
    }
}
