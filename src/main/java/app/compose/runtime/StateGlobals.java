/*
 * Two shared B6.j holders; DerivedStateImpl keeps its c_2 counter in recordCounter.
 */
package app.compose.runtime;

public abstract class StateGlobals {
   public static final B6.j recordCounter = new B6.j(25);
   public static final B6.j snapshotCounter = new B6.j(25);
}
