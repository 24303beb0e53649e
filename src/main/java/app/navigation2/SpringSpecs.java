/*
 * Creates one shared ComposeLayoutNode at class load, wrapping SpringSpecLambda.INSTANCE under a
 * fixed key.
 */
package app.navigation2;

import composable.ComposeLayoutNode;

public abstract class SpringSpecs {

    public static final ComposeLayoutNode springSpec;

    static {
        SpringSpecLambda lambda = SpringSpecLambda.INSTANCE;
        springSpec = new ComposeLayoutNode(127448943, lambda, false);
    }
}
