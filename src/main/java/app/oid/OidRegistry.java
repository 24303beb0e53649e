/*
 * Keeps two identifiers as interface constants; the static helpers that initialize thirdOid and
 * oidsReady also construct extra identifiers as a side effect, and oidsReady is true once the last
 * of them is built.
 */
package app.oid;

import asn1.ObjectIdentifier;

public interface OidRegistry {
    public static final ObjectIdentifier policyOid = new ObjectIdentifier("1.2.410.200004.1.4");

    public static final ObjectIdentifier thirdOid = createSecondaryOid();

    // the other identifiers are only constructed, not kept
    static ObjectIdentifier createSecondaryOid() {
        new ObjectIdentifier("1.2.410.200004.1.7");
        new ObjectIdentifier("1.2.410.200004.1.15");
        return new ObjectIdentifier("1.2.410.200004.7.1.1.1");
    }

    public static final boolean oidsReady = initOidsReady();

    static boolean initOidsReady()
    {
        new ObjectIdentifier("1.2.840.113549.1.9.16.0.24");
        return true;
    }
}
