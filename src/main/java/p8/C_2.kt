package p8

import V.composed
import V.content
import androidx.navigation.NavHostController
import app.onboarding.screen.IntroRoute
import viewmodel.ViewModelShare
import V.o_2
import android.content.Context
import android.net.Uri
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Compose UI's stringResource, the attachment photo's reader, material3 Button (j) (statics R8 put in one class); f: a route
 * target of T3.RouteScreenContent (intro_screen, its last branch). */
object C_2 {
    @JvmStatic fun I(id: Int, composer: o_2): String = composer.composed { stringResource(id) }
    /** The picked image at [uri] as the stored photo text (photoFromUri), or null when it gives none. */
    @JvmStatic fun K(context: Context, uri: Uri): String? = app.invoice.attachment.photoFromUri(context, uri)
    @JvmStatic fun J(id: Int, args: Array<out Any>, composer: o_2): String = composer.composed { stringResource(id, *args) }

    /**
     * material3 Button with the composer handed in (Button's ten parameters, then the composer's); the callers leave
     * all but onClick and content at their defaults.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun j(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: Function3<*, *, *, *>, composer: o_2, changed: Int, defaults: Int,
    ) = composer.content { Button(onClick, modifier ?: Modifier, content = content as @Composable RowScope.() -> Unit) }

    @Suppress("UNUSED_PARAMETER")
    fun f(navController: NavHostController, viewModelShare: ViewModelShare, viewModel: Any?, composer: o_2, changed: Int, defaults: Int) =
        composer.content { IntroRoute(navController, viewModelShare) }

    /** J for the argument arrays the decompiled code builds (Array<Any?>; the arguments are never null). */
    @Suppress("UNCHECKED_CAST") @JvmStatic @JvmName("JOfAny")
    fun J(id: Int, args: Array<Any?>, composer: o_2): String = J(id, args as Array<out Any>, composer)
}
