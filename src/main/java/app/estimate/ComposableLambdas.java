package app.estimate;

import d0.b_2;

/**
 * Wraps the two ComposableBlock instances as b_2 values with fixed integer keys.
 */
public abstract class ComposableLambdas {
    public static final b_2 primaryLambda = new b_2(-469461283, ComposableBlock.bannerInstance, false);
    public static final b_2 secondaryLambda = new b_2(1488657074, ComposableBlock.iconInstance, false);
}
