/*
 * UI event carrying one email string, stored as given without any checks.
 */
package app.auth.ui;

public final class EmailLoadedEvent implements UiEvent {
    public final String email;

    public EmailLoadedEvent(String str) {
        this.email = str;
    }
}
