/*
 * One Compose lambda instance, built at class load around slot 6 of ComposableSwitchLambda, which
 * emits no content and only skips its group when nothing changed.
 */
package app.signature;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DialogLambdas
{
    public static final ComposableLambda lambdaA;

    static {
        ComposableSwitchLambda slotSix = ComposableSwitchLambda.slotSix;
        lambdaA = ComposableLambdaKt.composableLambdaInstance(1101544680, false, slotSix);
    }
}
