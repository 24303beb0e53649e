package app.auth.ui;

/**
 * Holds one d0.b_2 wrapper per ScreenContentLambda instance, built once at class initialisation.
 */
public abstract class ComposableLambdas {
    public static final d0.b_2 composable0;
    public static final d0.b_2 composable1;
    public static final d0.b_2 composable2;
    public static final d0.b_2 composable3;
    public static final d0.b_2 composable4;
    public static final d0.b_2 composable5;
    public static final d0.b_2 composable6;
    public static final d0.b_2 composable7;
    public static final d0.b_2 composable8;
    public static final d0.b_2 composable9;

    static {
        // Field numbers do not follow lambda indices. composable0 to composable6 wrap lambda3 to
        // lambda9, and composable7 to composable9 wrap lambda0 to lambda2, so choose a wrapper by
        // its lambda, not by its field number.
        ScreenContentLambda arg0;

        arg0 = ScreenContentLambda.lambda3;
        composable0 = new d0.b_2(-93590449, arg0, false);

        arg0 = ScreenContentLambda.lambda4;
        composable1 = new d0.b_2(1798160248, arg0, false);

        arg0 = ScreenContentLambda.lambda5;
        composable2 = new d0.b_2(1370890519, arg0, false);

        arg0 = ScreenContentLambda.lambda6;
        composable3 = new d0.b_2(-812577753, arg0, false);

        arg0 = ScreenContentLambda.lambda7;
        composable4 = new d0.b_2(1216754768, arg0, false);

        arg0 = ScreenContentLambda.lambda8;
        composable5 = new d0.b_2(-944432745, arg0, false);

        arg0 = ScreenContentLambda.lambda9;
        composable6 = new d0.b_2(-1888636672, arg0, false);

        arg0 = ScreenContentLambda.lambda0;
        composable7 = new d0.b_2(43677902, arg0, false);

        arg0 = ScreenContentLambda.lambda1;
        composable8 = new d0.b_2(-526896507, arg0, false);

        arg0 = ScreenContentLambda.lambda2;
        composable9 = new d0.b_2(-622718082, arg0, false);
    }
}
