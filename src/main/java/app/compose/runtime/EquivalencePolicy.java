/*
 * Decides whether two results count as equal, letting DerivedStateImpl keep its existing record.
 */
package app.compose.runtime;

public interface EquivalencePolicy {
   boolean equivalent(Object first, Object second);
}
