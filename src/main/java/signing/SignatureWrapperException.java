/*
 * Carries a SignatureException inside an unchecked exception so it can pass through code that
 * cannot declare checked exceptions.
 */
package signing;

import java.security.SignatureException;

public final class SignatureWrapperException extends RuntimeException {
    public final Throwable cause;

    public SignatureWrapperException(String msg, SignatureException cause) {
        super(msg);
        this.cause = cause;
    }

    /**
     * The constructor gives super only the message, so this override is what makes getCause return
     * the wrapped SignatureException.
     */
    @Override
    public Throwable getCause() {
        return cause;
    }
}
