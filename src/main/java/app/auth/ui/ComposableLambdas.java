/*
 * Wraps each of the ten shared ScreenContentLambda instances in a ComposableLambdaImpl, once, when
 * the class is initialised, and exposes the wrappers as static fields. Each wrapper gets its own
 * fixed integer key and false as its second argument. The field numbering is shifted against the
 * lambda indices: composable0 to composable6 wrap lambda3 to lambda9, and composable7 to
 * composable9 wrap lambda0 to lambda2.
 */
package app.auth.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds one ComposableLambdaImpl wrapper per ScreenContentLambda instance, built once at class initialisation.
 */
public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl composable0;
    public static final ComposableLambdaImpl composable1;
    public static final ComposableLambdaImpl composable2;
    public static final ComposableLambdaImpl composable3;
    public static final ComposableLambdaImpl composable4;
    public static final ComposableLambdaImpl composable5;
    public static final ComposableLambdaImpl composable6;
    public static final ComposableLambdaImpl composable7;
    public static final ComposableLambdaImpl composable8;
    public static final ComposableLambdaImpl composable9;

    static {
        // One local is reused for every wrapper; it only holds the instance about to be wrapped.
        ScreenContentLambda arg0;

        arg0 = ScreenContentLambda.lambda3;
        composable0 = new ComposableLambdaImpl(-93590449, false, arg0);

        arg0 = ScreenContentLambda.lambda4;
        composable1 = new ComposableLambdaImpl(1798160248, false, arg0);

        arg0 = ScreenContentLambda.lambda5;
        composable2 = new ComposableLambdaImpl(1370890519, false, arg0);

        arg0 = ScreenContentLambda.lambda6;
        composable3 = new ComposableLambdaImpl(-812577753, false, arg0);

        arg0 = ScreenContentLambda.lambda7;
        composable4 = new ComposableLambdaImpl(1216754768, false, arg0);

        arg0 = ScreenContentLambda.lambda8;
        composable5 = new ComposableLambdaImpl(-944432745, false, arg0);

        arg0 = ScreenContentLambda.lambda9;
        composable6 = new ComposableLambdaImpl(-1888636672, false, arg0);

        arg0 = ScreenContentLambda.lambda0;
        // Indices 0 to 2 are wrapped last, into composable7, composable8 and composable9.
        composable7 = new ComposableLambdaImpl(43677902, false, arg0);

        arg0 = ScreenContentLambda.lambda1;
        composable8 = new ComposableLambdaImpl(-526896507, false, arg0);

        arg0 = ScreenContentLambda.lambda2;
        composable9 = new ComposableLambdaImpl(-622718082, false, arg0);
    }
}
