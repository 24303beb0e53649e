/*
 * NavGraph built from a GraphNavigator that keeps the given content as a four-argument function.
 * It also exposes four mutable one-argument callbacks, which the constructor leaves null.
 */
package app.navigation2;

import app.nav.graph.NavGraph;
import composable.ComposeLayoutNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class NavHostState extends NavGraph {

    public final Function4 stateHolder;

    public Function1 onBack;

    public Function1 onNavigate;

    public Function1 onReplace;

    public Function1 onClear;

    public NavHostState(GraphNavigator navigator, ComposeLayoutNode content) {
        super(navigator);
        this.stateHolder = content;
    }
}
