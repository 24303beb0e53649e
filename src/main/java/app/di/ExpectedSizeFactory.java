package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class ExpectedSizeFactory implements Provider {
   public ExpectedSizeFactory() {
   }

   /**
    * Returns a new RetainedLifecycleImpl on every call; FeatureGraph wraps this factory with DoubleCheck.provider.
    */
   @Override
   public final Object get() {
      return new RetainedLifecycleImpl();
   }
}
