/*
 * Shows the business-info screen for one navigation back-stack entry. invoke casts its untyped
 * arguments to a content scope, a back-stack entry and a composer, and asks lifecycleOf for a
 * lifecycle state. If that state is not DESTROYED, it runs a keyed screen effect, decodes a
 * BusinessInfoDto from the entry's arguments, and passes it with navigator to BusinessInfoScreen.
 */
package navigation

import T9.C_2
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import animation.ContentScope
import app.business.BusinessInfoScreen
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import effects.ScreenEffect
import functions.ComposableFunction4
import app.nav.graph.y_2
import json.JsonCodec
import navstate.lifecycleOf
import runtime.ScreenComposer
import runtime.keyedEffect

/** Destination content that receives a [BusinessInfoDto] route argument. */
class BusinessInfoRoute(
    val navigator: y_2
) : ComposableFunction4 {
    override fun invoke(
        contentScope: Any?,
        any: Any?,
        any2: Any?,
        any3: Any?
    ): Any? {
        val scope = contentScope as ContentScope
        val entry = any as NavBackStackEntry
        val composer = any2 as ScreenComposer
        // When the state is DESTROYED, nothing is run or composed. any3 must be a Number, or this
        // cast throws ClassCastException.
        if (lifecycleOf(any3 as Number, scope, "\$this\$setComposable", entry, "it") != Lifecycle.State.DESTROYED) {
            keyedEffect(C_2.a, ScreenEffect(27), composer)
            val serializer = BusinessInfoDto.serializer()
            // The route argument is URI-encoded JSON stored under "parametersArg".
            val arguments = entry.arguments
            val argumentOrNull = arguments?.getString("parametersArg")
            // A null argument bundle or a missing key gives null, so the screen gets a null DTO.
            // Uri.decode undoes percent-escaping first, so "%22" becomes a quote character.
            val decoded = if (argumentOrNull != null) {
                JsonCodec.decodeFromString(serializer, Uri.decode(argumentOrNull))
            } else {
                null
            }
            BusinessInfoScreen(navigator, decoded as BusinessInfoDto?, null, composer, 72, 4)
        }
        // C_2.a is returned whether or not the screen was composed.
        return C_2.a
    }
}
