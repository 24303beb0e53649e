package app.signature;

import composition.ComposeLayoutNode;

 /**
  * Wraps slot 7, whose body emits no content when it runs.
  */
 public abstract class ClearLambdas
{
    public static final ComposeLayoutNode lambdaA;

    static {
        ComposableSwitchLambda slotSeven = ComposableSwitchLambda.slotSeven;
        lambdaA = new ComposeLayoutNode(-714255563, slotSeven, false);
    }
}
