/*
 * One Compose lambda instance, built at class load around slot 8 of ComposableSwitchLambda. Index
 * 8 has no case of its own, so it takes the default branch and emits nothing.
 */
package app.signature;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PlaceholderLambdas
{
    public static final ComposableLambda lambdaA;

    static {
        ComposableSwitchLambda slotEight = ComposableSwitchLambda.slotEight;
        lambdaA = ComposableLambdaKt.composableLambdaInstance(608971765, false, slotEight);
    }
}
