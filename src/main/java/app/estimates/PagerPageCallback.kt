/*
 * Turns a page index into a launched coroutine that acts on the shared pager state. Kind selects
 * which coroutine runs, from RetryLoadCoroutine for 0 to SelectPageCoroutine for 5 or any other
 * value.
 */
package app.estimates

import androidx.compose.foundation.pager.PagerState
import app.listing.ScrollToPageCoroutine
import app.invoices.DelayedRefreshCoroutine
import app.paging.ScrollToTabCoroutine
import app.paging.SelectPageCoroutine
import app.preview.PreviewLoadCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PagerPageCallback(
    private val kind: Int,
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) : Function1<Int, Unit> {
    /**
     * Returns as soon as the coroutine is launched. The Job that launch returns is discarded, so
     * this callback neither waits for nor cancels the work. A null continuation is passed because
     * launch supplies its own.
     */
    override fun invoke(page: Int) {
        // Each branch passes the same pagerState and page. Only the coroutine class changes, and
        // all of them run in the captured scope.
        when (this.kind) {
            0 -> this.scope.launch(
                block = RetryLoadCoroutine(this.pagerState, page, null)
            )

            1 -> this.scope.launch(
                block = DelayedRefreshCoroutine(this.pagerState, page, null)
            )

            2 -> this.scope.launch(
                block = PreviewLoadCoroutine(this.pagerState, page, null)
            )

            3 -> this.scope.launch(
                block = ScrollToPageCoroutine(this.pagerState, page, null)
            )

            4 -> this.scope.launch(
                block = ScrollToTabCoroutine(this.pagerState, page, null)
            )

            else -> this.scope.launch(
                block = SelectPageCoroutine(this.pagerState, page, null)
            )
        }
    }
}
