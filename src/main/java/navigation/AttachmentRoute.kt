/*
 * Draws the add-photo destination for one back stack entry whose lifecycle is not DESTROYED. It
 * hands RouteEffectLambda(1), the ADD_PHOTO logger, to V.p_2.c, then decodes the optional
 * attachment and opens SpacerComponent.AddPhotoScreen.
 */
package navigation

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import kotlinx.serialization.json.Json
import app.helpers.SpacerComponent
import app.ui.cards.Helpers

class AttachmentRoute(
    @JvmField val navController: NavHostController
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?) {
        // The four arguments must arrive in this order and with these types, or the casts throw
        // ClassCastException.
        val `$this$setComposable` = p0 as w.o_2
        val it = p1 as NavBackStackEntry
        val composer = p2 as V.o_2
        val changed = p3 as Number
        if (Helpers.lifecycleOf(changed, `$this$setComposable`, "\$this\$setComposable", it, "it") != Lifecycle.State.DESTROYED) {
            V.p_2.c(Unit, RouteEffectLambda(1), composer)
            val parametersArg = it.arguments?.getString("parametersArg")
            // A missing parametersArg yields null; malformed JSON throws.
            val attachment = parametersArg?.let { encoded ->
                Json.decodeFromString(AttachmentDto.serializer(), Uri.decode(encoded))
            }
            SpacerComponent.AddPhotoScreen(navController, attachment, null, composer, 8, 4)
        }
    }
}
