/*
 * Abstract base with no members that makes its subclasses EstimateAction types.
 */
package app.estimate;

public abstract class StateEvent implements EstimateAction {
}
