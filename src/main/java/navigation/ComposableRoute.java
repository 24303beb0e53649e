/*
 * Composable content for a navigation route. It calls Helpers.lifecycleOf with the animation scope
 * and back-stack entry. Unless the result is DESTROYED, it passes Unit and a ScreenConfigLambda to
 * p_2.c and then calls UiHelpers.PdfPreview with the composer.
 */
package navigation;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.Composer;
import V.p_2;
import app.diagnostics.ScreenConfigLambda;
import app.ui.cards.Helpers;
import kotlin.Unit;
import functions.ComposableFunction4;
import invoice.ui.helpers.UiHelpers;
import androidx.compose.animation.AnimatedContentScope;

public final class ComposableRoute implements ComposableFunction4 {
    public static final ComposableRoute INSTANCE= new ComposableRoute();

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object reusing) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) scope;
        NavBackStackEntry it = (NavBackStackEntry) entry;
        Composer $composer = (Composer) composer;
        // Compares the Helpers.lifecycleOf result against DESTROYED and emits content only on any
        // other state.
        if ((Helpers.lifecycleOf((Number) reusing, $this$composable, "$this$setComposable", it, "it")) != Lifecycle.State.DESTROYED) {
            p_2.c(Unit.INSTANCE, new ScreenConfigLambda(15), $composer);

            UiHelpers.PdfPreview(0, $composer);
        }
        // Returns Unit on both paths.
        return Unit.INSTANCE;
    }
}
