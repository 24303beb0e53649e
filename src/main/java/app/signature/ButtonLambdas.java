/*
 * Two Compose lambda instances built once at class load, wrapping slots 4 and 5 of
 * ComposableSwitchLambda. Each gets its own fixed key and is created untracked.
 */
package app.signature;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ButtonLambdas
{
    public static final ComposableLambda lambdaA;

    public static final ComposableLambda lambdaB;

    static {
        ComposableSwitchLambda slotFour = ComposableSwitchLambda.slotFour;
        ComposableSwitchLambda slotFive = ComposableSwitchLambda.slotFive;
        lambdaA = ComposableLambdaKt.composableLambdaInstance(713414260, false, slotFour);
        lambdaB = ComposableLambdaKt.composableLambdaInstance(-700996397, false, slotFive);
    }
}
