/*
 * UI event carrying the new logo string, sent by both logo effects.
 */
package app.business;

public final class LogoChanged implements UiEvent {
    public final String logoUrl;

    public LogoChanged(final String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
