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

/** Compose UI's stringResource, the attachment photo's reader (statics R8 put in one class); f: a route target of
 * T3.RouteScreenContent (intro_screen, its last branch). */
object C_2 {
    @JvmStatic fun I(id: Int, composer: o_2): String = composer.composed { stringResource(id) }
    /** The picked image at [uri] as the stored photo text (photoFromUri), or null when it gives none. */
    @JvmStatic fun K(context: Context, uri: Uri): String? = app.invoice.attachment.photoFromUri(context, uri)
    @JvmStatic fun J(id: Int, args: Array<out Any>, composer: o_2): String = composer.composed { stringResource(id, *args) }

    @Suppress("UNUSED_PARAMETER")
    fun f(navController: NavHostController, viewModelShare: ViewModelShare, viewModel: Any?, composer: o_2, changed: Int, defaults: Int) =
        composer.content { IntroRoute(navController, viewModelShare) }

    /** J for the argument arrays the decompiled code builds (Array<Any?>; the arguments are never null). */
    @Suppress("UNCHECKED_CAST") @JvmStatic @JvmName("JOfAny")
    fun J(id: Int, args: Array<Any?>, composer: o_2): String = J(id, args as Array<out Any>, composer)
}
