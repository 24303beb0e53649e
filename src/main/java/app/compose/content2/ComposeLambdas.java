/*
 * Wraps the two shared ComposeContentLambda instances as composable lambdas, each under its own
 * fixed integer key and created with tracking off (second argument false).
 */
package app.compose.content2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdas {
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-196605763, false, ComposeContentLambda.contentInstance);

    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(-1689084172, false, ComposeContentLambda.previewInstance);
}
