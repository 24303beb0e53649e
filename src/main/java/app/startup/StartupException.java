/*
 * Unchecked exception with constructors for a wrapped cause, a plain message, a missing-fields
 * message and an HTTP response summary.
 */
package app.startup;

import He.T_2;

import java.util.Objects;

/**
 * Unchecked exception for failed initialization, HTTP error responses and incomplete messages.
 */
public class StartupException extends RuntimeException {

    public StartupException(T_2 response) {
        // Builds text such as "HTTP 404 Not Found" from the response's code and message. A null
        // response throws NullPointerException with the message "response == null".
        super("HTTP " + Objects.requireNonNull(response, "response == null").a.code() + " " + response.a.message());
        response.a.code();
        response.a.message();
    }

    public StartupException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public StartupException(int i) {}

    public StartupException(String msg) {
        super(msg);
    }

    public StartupException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public StartupException(Throwable cause) {
        super(cause);
    }

}
