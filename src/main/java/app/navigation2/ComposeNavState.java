/*
 * A NavGraph subclass built from a ComposeNavigator that also serves as a NavGraphProvider. Its
 * constructor stores the shared FadeSpecs.tweenSpec node as its three-argument function and
 * creates a new StateBuffer(0).
 */
package app.navigation2;

import app.nav.graph.NavGraph;
import app.nav.graph.NavGraphProvider;
import composable.ComposeLayoutNode;
import kotlin.jvm.functions.Function3;
import ui.StateBuffer;

public final class ComposeNavState extends NavGraph implements NavGraphProvider {

    public final Function3 navStateHolder;

    public final StateBuffer stateBuffer;

    public ComposeNavState(ComposeNavigator navigator) {
        super(navigator);
        ComposeLayoutNode content = FadeSpecs.tweenSpec;
        this.stateBuffer = new StateBuffer(0);
        this.navStateHolder = content;
    }
}
