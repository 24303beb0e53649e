package app.signature;

import composition.ComposeLayoutNode;

/**
 * Wraps slot 8, served by the default branch, which emits nothing.
 */
public abstract class PlaceholderLambdas
{
    public static final ComposeLayoutNode lambdaA;

    static {
        ComposableSwitchLambda slotEight = ComposableSwitchLambda.slotEight;
        lambdaA = new ComposeLayoutNode(608971765, slotEight, false);
    }
}
