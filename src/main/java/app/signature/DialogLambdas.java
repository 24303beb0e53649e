package app.signature;

import composition.ComposeLayoutNode;

/**
 * Wraps slot 6, whose body draws nothing beyond the skip check.
 */
public abstract class DialogLambdas
{
    public static final ComposeLayoutNode lambdaA;

    static {
        ComposableSwitchLambda slotSix = ComposableSwitchLambda.slotSix;
        lambdaA = new ComposeLayoutNode(1101544680, slotSix, false);
    }
}
