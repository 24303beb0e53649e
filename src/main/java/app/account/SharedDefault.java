/*
 * Single shared SignInMethod with no state, reached through INSTANCE.
 */
package app.account;

public final class SharedDefault implements SignInMethod {

    public static final SharedDefault INSTANCE = new SharedDefault();
}
