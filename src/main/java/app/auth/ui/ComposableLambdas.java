package app.auth.ui;

/**
 * Holds one composable lambda wrapper per ScreenContentLambda instance, built once at class initialisation.
 */
public abstract class ComposableLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda composable0;
    public static final androidx.compose.runtime.internal.ComposableLambda composable1;
    public static final androidx.compose.runtime.internal.ComposableLambda composable2;
    public static final androidx.compose.runtime.internal.ComposableLambda composable3;
    public static final androidx.compose.runtime.internal.ComposableLambda composable4;
    public static final androidx.compose.runtime.internal.ComposableLambda composable5;
    public static final androidx.compose.runtime.internal.ComposableLambda composable6;
    public static final androidx.compose.runtime.internal.ComposableLambda composable7;
    public static final androidx.compose.runtime.internal.ComposableLambda composable8;
    public static final androidx.compose.runtime.internal.ComposableLambda composable9;

    static {
        // Field numbers do not follow lambda indices. composable0 to composable6 wrap lambda3 to
        // lambda9, and composable7 to composable9 wrap lambda0 to lambda2, so choose a wrapper by
        // its lambda, not by its field number.
        ScreenContentLambda arg0;

        arg0 = ScreenContentLambda.lambda3;
        composable0 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-93590449, false, arg0);

        arg0 = ScreenContentLambda.lambda4;
        composable1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1798160248, false, arg0);

        arg0 = ScreenContentLambda.lambda5;
        composable2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1370890519, false, arg0);

        arg0 = ScreenContentLambda.lambda6;
        composable3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-812577753, false, arg0);

        arg0 = ScreenContentLambda.lambda7;
        composable4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1216754768, false, arg0);

        arg0 = ScreenContentLambda.lambda8;
        composable5 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-944432745, false, arg0);

        arg0 = ScreenContentLambda.lambda9;
        composable6 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1888636672, false, arg0);

        arg0 = ScreenContentLambda.lambda0;
        composable7 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(43677902, false, arg0);

        arg0 = ScreenContentLambda.lambda1;
        composable8 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-526896507, false, arg0);

        arg0 = ScreenContentLambda.lambda2;
        composable9 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-622718082, false, arg0);
    }
}
