/*
 * Holds one composable lambda wrapping ComposableRoute.INSTANCE, created at class load.
 */
package navigation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableCache {
    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(1153800166, false, ComposableRoute.INSTANCE);
}
