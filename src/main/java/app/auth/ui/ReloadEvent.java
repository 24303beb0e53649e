/*
 * Stateless ScreenState marker sent right after RefreshEvent by LoadDefaultStatesCoroutine.
 */
package app.auth.ui;

public final class ReloadEvent implements ScreenState {

    public ReloadEvent() {
    }
}
