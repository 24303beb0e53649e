package app.di;

import app.injection.ActivityInjector;

import f8.J_2;

/**
 * Injector holding the core component and the feature graph it was created with.
 */
public final class ExpectedSizeTable implements ActivityInjector, A9.a_2, A9.g_2, D9.a_2 {
   public final CoreComponent component;
   public final FeatureGraph componentRoot;

   public ExpectedSizeTable(CoreComponent component, FeatureGraph componentRoot) {
      this.component = component;
      this.componentRoot = componentRoot;
   }

   /**
    * Builds a table of 39 keys, each mapped to true. The expected size given to ia.a_2.k and the
    * builder capacity are both 39, matching the entries below, so change all three together when
    * keys are added or removed.
    */
   public E9.b_2 createTable() {
      ia.a_2.k(39, "expectedSize");
      a5.a_2 booleanMapBuilder = new a5.a_2(39);
      booleanMapBuilder.u("A3.w", true);
      booleanMapBuilder.u("V4.a", true);
      booleanMapBuilder.u("C3.r", true);
      booleanMapBuilder.u("D3.v", true);
      booleanMapBuilder.u("E3.m", true);
      booleanMapBuilder.u("G3.p", true);
      booleanMapBuilder.u("I3.x", true);
      booleanMapBuilder.u("J3.u", true);
      booleanMapBuilder.u("K3.T", true);
      booleanMapBuilder.u("L3.s", true);
      booleanMapBuilder.u("M3.K", true);
      booleanMapBuilder.u("O3.B", true);
      booleanMapBuilder.u("Q3.k", true);
      booleanMapBuilder.u("R3.v", true);
      booleanMapBuilder.u("U3.i", true);
      booleanMapBuilder.u("W3.I", true);
      booleanMapBuilder.u("Y3.u", true);
      booleanMapBuilder.u("a4.m", true);
      booleanMapBuilder.u("c4.n", true);
      booleanMapBuilder.u("d4.i", true);
      booleanMapBuilder.u("e4.T", true);
      booleanMapBuilder.u("h4.k", true);
      booleanMapBuilder.u("k4.f", true);
      booleanMapBuilder.u("l4.k", true);
      booleanMapBuilder.u("n4.r", true);
      booleanMapBuilder.u("t4.w", true);
      booleanMapBuilder.u("w4.g", true);
      booleanMapBuilder.u("x4.A", true);
      booleanMapBuilder.u("z4.m", true);
      booleanMapBuilder.u("A4.y", true);
      booleanMapBuilder.u("B4.q", true);
      booleanMapBuilder.u("C4.y", true);
      booleanMapBuilder.u("G4.p", true);
      booleanMapBuilder.u("M4.l", true);
      booleanMapBuilder.u("N4.D", true);
      booleanMapBuilder.u("O4.a", true);
      booleanMapBuilder.u("P4.h", true);
      booleanMapBuilder.u("R4.j", true);
      booleanMapBuilder.u("S4.P", true);
      J_2 booleans = booleanMapBuilder.i();
      return new E9.b_2(booleans);
   }
}
