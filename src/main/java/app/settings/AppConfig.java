/*
 * Holds DEFAULT, a ComposableLambdaImpl built once at class load around
 * DefaultTransitionSet.INSTANCE.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AppConfig {
    public static final ComposableLambdaImpl DEFAULT = new ComposableLambdaImpl(-512531388, false, DefaultTransitionSet.INSTANCE);
}
