/*
 * Composable lambda that draws an empty-list placeholder. Kind 0 shows EmptyEstimatesContent and
 * any other kind shows EmptyInvoicesState; both get the same stored parameter and callback.
 */
package app.estimates

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import estimateviews.EmptyEstimatesContent
import invoiceviews.EmptyInvoicesState

internal class EmptyViewComposable(
    private val lambdaParam: C.u_2,
    private val callbackRef: () -> Unit,
    private val changedFlags: Int,
    private val kind: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The incoming value is ignored. The stored changedFlags get bit 0 set before
     * updateChangedFlags, so 4 becomes 5 and 5 stays 5.
     */
    override fun invoke(composer: Composer?, value: Int) {
        when (this.kind) {
            0 -> {
                EmptyEstimatesContent(
                    this.lambdaParam,
                    this.callbackRef,
                    composer,
                    updateChangedFlags(this.changedFlags or 1)
                )
            }

            else -> {
                EmptyInvoicesState(
                    this.lambdaParam,
                    this.callbackRef,
                    composer,
                    updateChangedFlags(this.changedFlags or 1)
                )
            }
        }
    }
}
