/*
 * Composable lambda that renders a route or bar selected by kind with a nav controller and
 * visibility flag. Kind 0 is InvoiceRoute, 1 is ExpensesBottomBar, 2 is ScreenTopBar and any other
 * kind calls U9.L_2.h.
 */
package app.estimates

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.estimates.ui.InvoiceRoute
import app.expense.screen2.ExpensesBottomBar
import app.invoices.ui.ScreenTopBar
import app.nav.graph.y_2

internal class NavContentComposable(
    private val navController: y_2,
    private val arrowVisible: Boolean,
    private val changedFlags: Int,
    private val kind: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, value: Int) {
        // The flags are computed once, before branching, by setting bit 0 on changedFlags; 6
        // becomes 7. Each branch passes them on, and the incoming value is unused.
        val updated = updateChangedFlags(this.changedFlags or 1)

        // There is no skip check here, so every invocation emits its branch.
        when (this.kind) {
            0 -> InvoiceRoute(
                this.navController,
                this.arrowVisible,
                composer,
                updated
            )

            1 -> ExpensesBottomBar(
                this.navController,
                this.arrowVisible,
                composer,
                updated
            )

            2 -> ScreenTopBar(
                this.navController,
                this.arrowVisible,
                composer,
                updated
            )

            else -> U9.L_2.h(
                this.navController,
                this.arrowVisible,
                composer,
                updated
            )
        }
    }
}
