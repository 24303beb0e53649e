package app.signature;

import composition.ComposeLayoutNode;

/**
 * Built once at class load around slots 0 to 3. lambdaA to lambdaC therefore share the zero-size
 * Spacer body, and only lambdaD shows the icon.
 */
public abstract class SignatureLambdas
{
    public static final ComposeLayoutNode lambdaA;

    public static final ComposeLayoutNode lambdaB;

    public static final ComposeLayoutNode lambdaC;

    public static final ComposeLayoutNode lambdaD;

    static {
        ComposableSwitchLambda slotZero = ComposableSwitchLambda.slotZero;
        ComposableSwitchLambda slotOne = ComposableSwitchLambda.slotOne;
        ComposableSwitchLambda slotTwo = ComposableSwitchLambda.slotTwo;
        ComposableSwitchLambda slotThree = ComposableSwitchLambda.slotThree;
        lambdaA = new ComposeLayoutNode(-350350332, slotZero, false);
        lambdaB = new ComposeLayoutNode(-606028140, slotOne, false);
        lambdaC = new ComposeLayoutNode(-1393454661, slotTwo, false);
        lambdaD = new ComposeLayoutNode(1720190781, slotThree, false);
    }
}
