/*
 * Wraps the single BannerComposable instance as a composable lambda under a fixed key, with
 * tracking off.
 */
package app.invoice;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BannerComposables {
    public static final ComposableLambda bannerStyle = ComposableLambdaKt.composableLambdaInstance(-1968739266, false, BannerComposable.bannerInstance);
}
