/*
 * Activity-retained Hilt component holding the core component and a DoubleCheck provider, so the
 * first get() creates a RetainedLifecycleImpl and later calls on the same FeatureGraph return that
 * same instance.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FeatureGraph implements ActivityRetainedComponent, GeneratedComponent {
   public final CoreComponent component;
   public final FeatureGraph self;
   public final Provider lazyProvider;

   public FeatureGraph(CoreComponent component) {
      this.self = this;
      this.component = component;
      this.lazyProvider = DoubleCheck.provider(new ExpectedSizeFactory());
   }
}
