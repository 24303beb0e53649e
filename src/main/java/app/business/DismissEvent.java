package app.business;

/**
 * Carries no data; the event type alone signals the dismissal.
 */
public final class DismissEvent implements UiEvent {
}
