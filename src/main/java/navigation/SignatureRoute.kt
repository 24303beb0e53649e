/*
 * Draws the signature destination for a back stack entry whose lifecycle is not DESTROYED. It
 * hands RouteEffectLambda(2), which logs SIGNATURE, to V.p_2.c. It then decodes the optional
 * signature from parametersArg and passes it to AppHelpers.SignatureScreen.
 */
package navigation

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import kotlinx.serialization.json.Json
import app.helpers.AppHelpers
import app.ui.cards.Helpers

class SignatureRoute(
    @JvmField val navController: NavHostController
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?) {
        // Wrong argument types or order fail here with ClassCastException.
        val `$this$setComposable` = p0 as w.o_2
        val it = p1 as NavBackStackEntry
        val composer = p2 as V.o_2
        val changed = p3 as Number
        if (Helpers.lifecycleOf(changed, `$this$setComposable`, "\$this\$setComposable", it, "it") != Lifecycle.State.DESTROYED) {
            V.p_2.c(Unit, RouteEffectLambda(2), composer)
            val parametersArg = it.arguments?.getString("parametersArg")
            // An absent argument means a null signature; invalid JSON throws.
            val signature = parametersArg?.let { encoded ->
                Json.decodeFromString(SignatureDto.serializer(), Uri.decode(encoded))
            }
            AppHelpers.SignatureScreen(navController, signature, composer, 8)
        }
    }
}
