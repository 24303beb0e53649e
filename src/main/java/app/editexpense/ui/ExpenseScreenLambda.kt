/*
 * Recomposes one of two expense screens from captured values: kind 0 calls c_2.i and any other
 * kind calls c_2.s, each with the navigation controller, the optional expense and the view model.
 * The Int argument is ignored, and the captured mask is passed with its low bit set.
 */
package app.editexpense.ui

import androidx.compose.runtime.Composer
import app.compose.runtime.ComposeRuntime
import viewmodel.ViewModelShare
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import com.bumptech.glide.c_2
import app.nav.graph.y_2

class ExpenseScreenLambda(
    val navController: y_2,
    val expense: ExpenseDto?,
    val viewModelShare: ViewModelShare,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> c_2.i(navController, expense, viewModelShare, p1, ComposeRuntime.updateChangedFlags(changed or 1))
            else -> c_2.s(navController, expense, viewModelShare, p1, ComposeRuntime.updateChangedFlags(changed or 1))
        }
    }
}
