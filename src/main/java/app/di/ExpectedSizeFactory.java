package app.di;

public final class ExpectedSizeFactory implements E9.c_2 {
   public ExpectedSizeFactory() {
   }

   /**
    * Returns a new A9.h_2 on every call; FeatureGraph wraps this factory with E9.a_2.a.
    */
   @Override
   public final Object get() {
      return new A9.h_2();
   }
}
