/*
 * Abstract base for UI events; its public no-argument constructor does nothing.
 */
package app.auth.ui;

public abstract class BaseUiEvent implements UiEvent {
    public BaseUiEvent() {
    }
}
