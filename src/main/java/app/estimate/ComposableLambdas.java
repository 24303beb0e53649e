/*
 * Wraps the two ComposableBlock instances as composable lambdas, each under its own fixed integer
 * key and created with tracked set to false.
 */
package app.estimate;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(-469461283, false, ComposableBlock.bannerInstance);
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(1488657074, false, ComposableBlock.iconInstance);
}
