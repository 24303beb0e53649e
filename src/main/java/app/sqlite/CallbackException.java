/*
 * A runtime exception that pairs an integer callback id, checked by RouteUtils.validateId, with
 * the throwable raised inside the callback.
 */
package app.sqlite;

import util.RouteUtils;

public final class CallbackException extends RuntimeException
{
    final public int callbackName;

    final public Throwable cause;

    public CallbackException (int callbackName, Throwable cause)
    {
        super(cause);
        RouteUtils.validateId(callbackName, "callbackName");
        this.callbackName = callbackName;
        this.cause = cause;
    }

    /**
     * Returns the stored field, which holds the same throwable already given to the superclass.
     */
    @Override
    public Throwable getCause ()
    {
        return cause;
    }
}
