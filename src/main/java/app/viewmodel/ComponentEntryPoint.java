/*
 * Public marker interface with no members of its own that extends the package-private
 * ComponentMarker.
 */
package app.viewmodel;

public interface ComponentEntryPoint extends ComponentMarker {
}
