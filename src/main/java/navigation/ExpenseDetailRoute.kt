/*
 * Shows an expense screen for one back-stack entry, together with a shared dataSource. invoke
 * casts its untyped arguments and checks through lifecycleOf that the state is not DESTROYED. It
 * then runs a keyed screen effect, decodes an ExpenseDto from the entry's "parametersArg" string,
 * and passes navigator, the DTO and dataSource to c_2.u.
 */
package navigation

import T9.C_2
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import animation.ContentScope
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import com.bumptech.glide.c_2
import effects.ScreenEffect
import functions.ComposableFunction4
import app.nav.graph.y_2
import json.JsonCodec
import navstate.lifecycleOf
import runtime.ScreenComposer
import runtime.keyedEffect
import share.ViewModelShare

/** Destination content that receives an [ExpenseDto] route argument. */
class ExpenseDetailRoute(
    val navigator: y_2,
    val dataSource: ViewModelShare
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
        // In the DESTROYED state the effect, the decoding and c_2.u are all skipped. any3 must be
        // a Number, or the cast throws.
        if (lifecycleOf(any3 as Number, scope, "\$this\$setComposable", entry, "it") != Lifecycle.State.DESTROYED) {
            keyedEffect(C_2.a, ScreenEffect(25), composer)
            val serializer = ExpenseDto.serializer()
            // The route argument is URI-encoded JSON stored under "parametersArg".
            val arguments = entry.arguments
            val argumentOrNull = arguments?.getString("parametersArg")
            // A null bundle or a missing key yields a null DTO. Exceptions from decodeFromString
            // are not caught here.
            val decoded = if (argumentOrNull != null) {
                JsonCodec.decodeFromString(serializer, Uri.decode(argumentOrNull))
            } else {
                null
            }
            // dataSource is passed on unchanged each time this content runs. The nullable cast
            // admits a null DTO.
            c_2.u(navigator, decoded as ExpenseDto?, dataSource, null, composer, 520, 8)
        }
        // C_2.a is returned on both paths.
        return C_2.a
    }
}
