package navigation;

import composable.ComposeLayoutNode;

public abstract class ComposableCache {
    /**
     * Wraps ComposableRoute.INSTANCE once at class load so the same content node is reused.
     */
    public static final ComposeLayoutNode content = new ComposeLayoutNode(1153800166, ComposableRoute.INSTANCE, false);
}
