/*
 * Abstract IOException that carries a GeneralSecurityException from cipher finalisation under a
 * fixed message; getCause is final and returns that stored exception.
 */
package app.crypto.error;

import java.io.IOException;
import java.security.GeneralSecurityException;

public abstract class CipherFinalizationException extends IOException
{
    private static final long serialVersionUID = 1L;

    public final Throwable cause;

    public CipherFinalizationException(GeneralSecurityException gse)
    {
        super("Error finalising cipher");

        cause = gse;
    }

    @Override
    public final Throwable getCause()
    {
        return cause;
    }

}
