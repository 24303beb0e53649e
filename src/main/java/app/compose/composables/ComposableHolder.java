package app.compose.composables;

public abstract class ComposableHolder {
    public static final d0.b_2 composableLambda;

    static {
        DefaultComposableBlock comp = DefaultComposableBlock.INSTANCE;
        // Wraps the shared DefaultComposableBlock once, when the class initialises.
        composableLambda = new d0.b_2(1669808977, comp, false);
    }
}
