package app.di;

public final class FeatureGraph implements B9.a_2, B9.e_2, D9.a_2 {
   public final CoreComponent component;
   public final FeatureGraph self;
   public final E9.c_2 lazyProvider;

   public FeatureGraph(CoreComponent component) {
      this.self = this;
      this.component = component;
      // The factory is wrapped once per graph, when the graph is constructed.
      this.lazyProvider = E9.a_2.a(new ExpectedSizeFactory());
   }
}
