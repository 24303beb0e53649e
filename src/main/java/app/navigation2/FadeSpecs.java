/*
 * Creates one shared ComposeLayoutNode at class load, wrapping TweenSpecLambda.INSTANCE under a
 * fixed key.
 */
package app.navigation2;

import composable.ComposeLayoutNode;

public abstract class FadeSpecs {

    public static final ComposeLayoutNode tweenSpec;

    static {
        TweenSpecLambda lambda = TweenSpecLambda.INSTANCE;
        tweenSpec = new ComposeLayoutNode(-1092249270, lambda, false);
    }
}
