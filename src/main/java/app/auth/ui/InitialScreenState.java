/*
 * Stateless screen state, shared through the single INSTANCE field.
 */
package app.auth.ui;

public final class InitialScreenState implements ScreenState {

    public static final InitialScreenState INSTANCE = new InitialScreenState();
}
