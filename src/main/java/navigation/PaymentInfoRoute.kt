/*
 * Draws the payment-info destination. Unless the entry is DESTROYED, RouteEffectLambda(0) logs
 * PAYMENT_INFO via V.p_2.c, and DimenUtils.PaymentInfoScreen receives the controller and the
 * decoded payment info.
 */
package navigation

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto
import kotlinx.serialization.json.Json
import payment.DimenUtils
import app.ui.cards.Helpers

class PaymentInfoRoute(
    @JvmField val navController: NavHostController
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?) {
        val `$this$setComposable` = p0 as w.o_2
        val it = p1 as NavBackStackEntry
        val composer = p2 as V.o_2
        val changed = p3 as Number
        // This check guards both the effect and the screen, so a destroyed entry logs nothing.
        if (Helpers.lifecycleOf(changed, `$this$setComposable`, "\$this\$setComposable", it, "it") != Lifecycle.State.DESTROYED) {
            V.p_2.c(Unit, RouteEffectLambda(0), composer)

            val parametersArg = it.arguments?.getString("parametersArg")
            // No parametersArg gives null; malformed JSON throws.
            val paymentInfo = parametersArg?.let { encoded ->
                Json.decodeFromString(PaymentInfoDto.serializer(), Uri.decode(encoded))
            }

            DimenUtils.PaymentInfoScreen(navController, paymentInfo, null, composer, 8, 4)
        }
    }
}
