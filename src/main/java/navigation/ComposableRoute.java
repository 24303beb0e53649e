package navigation;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import app.compose.runtime.Composer;
import app.compose.runtime.Effects;
import app.diagnostics.ScreenConfigLambda;
import app.ui.cards.Helpers;
import core.Unit;
import functions.ComposableFunction4;
import invoice.ui.helpers.UiHelpers;
import layout.Scope;

public final class ComposableRoute implements ComposableFunction4 {
    /**
     * Stateless singleton that serves as this route's composable content.
     */
    public static final ComposableRoute INSTANCE= new ComposableRoute();

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object reusing) {
        Scope $this$composable = (Scope) scope;
        NavBackStackEntry it = (NavBackStackEntry) entry;
        Composer $composer = (Composer) composer;
        // Content is composed only while the back stack entry's lifecycle is not DESTROYED.
        // Otherwise only Unit is returned.
        if ((Helpers.lifecycleOf((Number) reusing, $this$composable, "$this$setComposable", it, "it")) != Lifecycle.State.DESTROYED) {
            Effects.runEffect(Unit.INSTANCE, new ScreenConfigLambda(15), $composer);

            // The screen-config effect is run before the preview is composed.
            UiHelpers.PdfPreview(0, $composer);
        }
        return Unit.INSTANCE;
    }
}
