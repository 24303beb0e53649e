/*
 * Shows the payments screen for one back-stack entry. invoke casts its untyped arguments to a
 * content scope, an entry and a composer, and consults lifecycleOf. If the state is not DESTROYED,
 * it runs a keyed screen effect, decodes an optional PaymentsDto from the entry's "parametersArg"
 * string, and passes it with navigator to PaymentsScreen.
 */
package navigation

import T9.C_2
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import animation.ContentScope
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import effects.ScreenEffect
import functions.ComposableFunction4
import app.nav.graph.y_2
import json.JsonCodec
import navstate.lifecycleOf
import payments.PaymentsScreen
import runtime.ScreenComposer
import runtime.keyedEffect

/** Destination content that receives a [PaymentsDto] route argument. */
class PaymentsRoute(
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
        // A DESTROYED state skips everything below. any3 must be a Number, or the cast throws
        // ClassCastException.
        if (lifecycleOf(any3 as Number, scope, "\$this\$setComposable", entry, "it") != Lifecycle.State.DESTROYED) {
            keyedEffect(C_2.a, ScreenEffect(28), composer)
            val serializer = PaymentsDto.serializer()
            // The route argument is URI-encoded JSON stored under "parametersArg".
            val arguments = entry.arguments
            val argumentOrNull = arguments?.getString("parametersArg")
            // A null bundle or an absent key gives null. Otherwise the string is percent-decoded
            // and then parsed, and parse exceptions are not caught.
            val decoded = if (argumentOrNull != null) {
                JsonCodec.decodeFromString(serializer, Uri.decode(argumentOrNull))
            } else {
                null
            }
            // The nullable cast lets a missing argument reach PaymentsScreen as null.
            PaymentsScreen(navigator, decoded as PaymentsDto?, null, composer, 72, 4)
        }
        // C_2.a is returned on both paths.
        return C_2.a
    }
}
