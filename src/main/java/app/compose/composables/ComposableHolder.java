/*
 * Holds one ComposableLambda built at class initialisation around DefaultComposableBlock.INSTANCE,
 * with a fixed integer key and false as its second argument.
 */
package app.compose.composables;

public abstract class ComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda;

    static {
        DefaultComposableBlock comp = DefaultComposableBlock.INSTANCE;
        composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1669808977, false, comp);
    }
}
