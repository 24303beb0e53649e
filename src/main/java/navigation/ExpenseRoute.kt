/*
 * Draws the expense-edit destination and skips it when the entry's lifecycle is DESTROYED.
 * RouteEffectLambda(14) logs EDIT_EXPENSE through V.p_2.c. The decoded expense, the controller and
 * the shared view model then go to c_2.k.
 */
package navigation

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import com.bumptech.glide.c_2
import kotlinx.serialization.json.Json
import app.ui.cards.Helpers
import viewmodel.ViewModelShare

class ExpenseRoute(
    @JvmField val navController: NavHostController,
    @JvmField val viewModel: ViewModelShare
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?) {
        // Arguments are cast in a fixed order: scope, back stack entry, composer, Number.
        val `$this$setComposable` = p0 as w.o_2
        val it = p1 as NavBackStackEntry
        val composer = p2 as V.o_2
        val changed = p3 as Number
        if (Helpers.lifecycleOf(changed, `$this$setComposable`, "\$this\$setComposable", it, "it") != Lifecycle.State.DESTROYED) {
            V.p_2.c(Unit, RouteEffectLambda(14), composer)

            val parametersArg = it.arguments?.getString("parametersArg")
            // Null when the argument is absent; a bad JSON payload throws from decodeFromString.
            val expense = parametersArg?.let { encoded ->
                Json.decodeFromString(ExpenseDto.serializer(), Uri.decode(encoded))
            }

            c_2.k(navController, expense, viewModel, null, composer, 520, 8)
        }
    }
}
