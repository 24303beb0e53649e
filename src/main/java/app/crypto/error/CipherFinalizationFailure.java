/*
 * Final concrete form of the finalisation exception; it passes the security exception straight to
 * its parent.
 */
package app.crypto.error;

import java.security.GeneralSecurityException;

public final class CipherFinalizationFailure extends CipherFinalizationException
{
    private static final long serialVersionUID = 1L;

    public CipherFinalizationFailure(GeneralSecurityException gse)
    {
        super(gse);
    }

}
