/*
 * ActionScreen takes the view model it is given, or obtains one when bit 2 of defaults is set,
 * reads its state and remembers a postAction reference on it. It hands these to
 * ActionScreenContent. ActionScreenContent remembers a flag that starts false and a visual
 * transformation chosen from that flag. It passes them, with the state and action, into the
 * scaffold's content lambda. Each function sets a restart lambda on its scope so a recomposition
 * calls it again with the same arguments.
 */
package na

import V.*
import androidx.compose.runtime.Composer
import P4.b
import kotlin.reflect.KFunction as g_2

// The e-mail sign-in screen (route sign_in: ComposableRouteDispatcher 8 through navhost.bindNavHost), moved out of the
// R8-merged na/AppHelpers.kt: its view model, its state, the password's shown flag and mask; the scaffold with the
// sign-in title bar (ScreenContent 7) over the form (AccountContent 3).

fun ActionScreenContent(
    navController: i2.y_2,
    state: P4.g_2,
    onAction: ga.k_2<*, *>,
    composer: V.o_2,
    changed: Int
) {
    composer.W(964460978)
    composer.V(-351956877)
    var stored = composer.K()
    val empty = V.k_2.a
    // A slot that reads back as V.k_2.a holds nothing yet, so the flag state is created once and
    // stored, and later passes reuse it.
    if (stored == empty) {
        stored = V.p_2.O(false, M_2.e)
        composer.h0(stored)
    }
    val visibleState = stored as V.Q<*>
    composer.t(false)
    val visible = visibleState.value as Boolean
    composer.V(-351954617)
    val visibleChanged = composer.h(visible)
    var transformation = composer.K()
    // Rebuilt only when the flag differs from the last pass or nothing is stored: true picks
    // R0.F_2.a, false R0.q().
    if (visibleChanged || transformation == empty) {
        transformation = if (visibleState.value as Boolean) R0.F_2.a else R0.q()
        composer.h0(transformation)
    }
    val visualTransformation = transformation as R0.G_2
    composer.t(false)
    R2.e_2.f(null, navController, null, 0L, false, false, d0.g_2.b(composer, 1222140571, A3.l_2(navController, 7)), null, null, null, null,
        0, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, d0.g_2.b(composer, -48961590, A3.p_2(state, onAction, visualTransformation, visibleState, navController)), composer, 1572928, 0,
        0, 3072, 2147483581, 3)
    // The scope is null when nothing needs restarting, and then no lambda is set.
    val scope = composer.v()
    if (scope != null) {
        scope.d = A3.i_2(changed, 7, navController, state, onAction)
    }
}

fun ActionScreen(
    navController: i2.y_2,
    viewModel: P4.h_2?,
    composer: V.o_2,
    changed: Int,
    defaults: Int
) {
    composer.W(1934968107)
    var currentViewModel = viewModel
    // Without an owner no view model can be built, so a missing one throws.
    if ((defaults and 2) != 0) {
        composer.V(1890788296)
        val owner = a2.b_2.a(composer)
        if (owner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val factory = a.a_2.X(owner, composer)
        composer.V(1729797275)
        val extras: Z1.c_2 = if (owner is androidx.lifecycle.j)
            owner.defaultViewModelCreationExtras else Z1.a_2.b
        val created = com.bumptech.glide.c_2.W(P4.h_2::class.java, owner, factory, extras, composer)
        composer.t(false)
        composer.t(false)
        currentViewModel = created as P4.h_2
    }
    val model: P4.h_2 = currentViewModel!!
    val state = e6.m_2.z(model.b, composer).value as P4.g_2
    composer.V(1391348041)
    // With bits 0x20 the reference is always rebuilt; with bits 0x00, 0x00 xor 0x30 = 48 > 32, so
    // composer.g(model) decides.
    val modelChanged = ((changed and 0x70) xor 0x30) > 32 && composer.g(model) || (changed and 0x30) == 32
    var reference = composer.K()
    if (modelChanged || reference == V.k_2.a) {
        val postAction = G3.n_2(1, model, P4.h_2::class.java, "postAction", "postAction(Ljava/lang/Object;)V", 0, 2)
        composer.h0(postAction)
        reference = postAction
    }
    val function = reference as g_2<*>
    composer.t(false)
    ActionScreenContent(navController, state, function as ga.k_2<*, *>, composer, 8)
    val scope = composer.v()
    if (scope != null) {
        scope.d = A3.g_2(navController, changed, defaults, model, 8)
    }
}
