package app.signature;

import composition.ComposeLayoutNode;

/**
 * lambdaA wraps slot 4, which draws nothing; lambdaB wraps slot 5, the padded close icon.
 */
public abstract class ButtonLambdas
{
    public static final ComposeLayoutNode lambdaA;

    public static final ComposeLayoutNode lambdaB;

    static {
        ComposableSwitchLambda slotFour = ComposableSwitchLambda.slotFour;
        ComposableSwitchLambda slotFive = ComposableSwitchLambda.slotFive;
        lambdaA = new ComposeLayoutNode(713414260, slotFour, false);
        lambdaB = new ComposeLayoutNode(-700996397, slotFive, false);
    }
}
