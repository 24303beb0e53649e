/*
 * Draws the estimate-info destination. When Helpers.lifecycleOf does not report DESTROYED, it
 * passes RouteEffectLambda(5), which logs ESTIMATE_INFO, to V.p_2.c. It then shows
 * DateUtils.EstimateInfoScreen with the decoded estimate and the shared view model.
 */
package navigation

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import app.billing.reflect.DateUtils
import kotlinx.serialization.json.Json
import app.ui.cards.Helpers
import viewmodel.ViewModelShare

class EstimateRoute(
    @JvmField val navController: NavHostController,
    @JvmField val viewModel: ViewModelShare
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?) {
        // The casts throw ClassCastException unless the caller passes the scope, entry, composer
        // and a Number in this order.
        val `$this$setComposable` = p0 as w.o_2
        val it = p1 as NavBackStackEntry
        val composer = p2 as V.o_2
        val changed = p3 as Number
        if (Helpers.lifecycleOf(changed, `$this$setComposable`, "\$this\$setComposable", it, "it") != Lifecycle.State.DESTROYED) {
            V.p_2.c(Unit, RouteEffectLambda(5), composer)

            val parametersArg = it.arguments?.getString("parametersArg")
            // parametersArg holds URI-encoded JSON, so "%7B" becomes "{" before parsing; an absent
            // argument gives null.
            val estimate = parametersArg?.let { encoded ->
                Json.decodeFromString(EstimateDto.serializer(), Uri.decode(encoded))
            }

            DateUtils.EstimateInfoScreen(navController, estimate, viewModel, null, composer, 584, 8)
        }
    }
}
