package app.ui.forms;

import composable.ComposeLayoutNode;

public abstract class TransitionSpecs {

    public static final ComposeLayoutNode enterSpec;

    public static final ComposeLayoutNode exitSpec;

    static {
        // Both specs are built once at class load. The enter spec's lambda draws nothing.
        ComposableLambda plainLambda = ComposableLambda.PlainLambda;
        enterSpec = new ComposeLayoutNode(-1832365312, plainLambda, false);
        ComposableLambda decoratedLambda = ComposableLambda.DecoratedLambda;
        exitSpec = new ComposeLayoutNode(1622536888, decoratedLambda, false);
    }
}
