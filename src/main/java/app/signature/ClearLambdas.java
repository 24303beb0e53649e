/*
 * One Compose lambda instance, built at class load around slot 7 of ComposableSwitchLambda, which
 * only skips its group or emits nothing.
 */
package app.signature;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

 public abstract class ClearLambdas
{
    public static final ComposableLambda lambdaA;

    static {
        ComposableSwitchLambda slotSeven = ComposableSwitchLambda.slotSeven;
        lambdaA = ComposableLambdaKt.composableLambdaInstance(-714255563, false, slotSeven);
    }
}
