/*
 * Wraps the two shared ComposableLambda instances in compose runtime lambdas with fixed keys,
 * created once at class load: enterSpec wraps kind 0 and exitSpec wraps kind 1.
 */
package app.ui.forms;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TransitionSpecs {

    public static final androidx.compose.runtime.internal.ComposableLambda enterSpec;

    public static final androidx.compose.runtime.internal.ComposableLambda exitSpec;

    static {
        ComposableLambda plainLambda = ComposableLambda.PlainLambda;
        enterSpec = ComposableLambdaKt.composableLambdaInstance(-1832365312, false, plainLambda);
        ComposableLambda decoratedLambda = ComposableLambda.DecoratedLambda;
        exitSpec = ComposableLambdaKt.composableLambdaInstance(1622536888, false, decoratedLambda);
    }
}
