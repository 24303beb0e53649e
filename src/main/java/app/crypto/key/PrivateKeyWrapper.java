/*
 * Exposes a private key, held as two transient objects, through the PrivateKey interface. Java
 * serialization stores only the encoded bytes: writeObject writes what getEncoded builds from
 * privateKey and keyInfo through l_2.k0, and readObject parses them with d_2.l and rebuilds both
 * fields. Equality and hashing use only the values c_2.F derives from privateKey.b, so keyInfo
 * plays no part in them.
 */
package app.crypto.key;

import Gc.d_2;

import app.util3.c_2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import app.billing.reflect.l_2;

import kc.z_2;

final public class PrivateKeyWrapper implements PrivateKey, Key
{
    private static final long serialVersionUID = 1L;

    public transient Nd.a_2 privateKey;
    public transient z_2 keyInfo;

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        // The default read must come first so the stream order matches writeObject; the byte array
        // that follows is the only key data, since both fields are transient.
        in.defaultReadObject();

        byte[] encodedKey = (byte[]) in.readObject();

        d_2 cis = d_2.l(encodedKey);

        this.keyInfo = cis.d;
        this.privateKey = (Nd.a_2) ia.a_2.x(cis);
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        out.defaultWriteObject();

        byte[] encodedKey = getEncoded();

        out.writeObject(encodedKey);
    }

    public String getAlgorithm()
    {
        return "NH";
    }

    public byte[] getEncoded()
    {

        try {
            return l_2.k0(privateKey, keyInfo).getEncoded();
        }
        catch (IOException e) {
            return null;
        }
    }

    public String getFormat()
    {
        return "PKCS#8";
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof PrivateKeyWrapper)) {
            return false;
        }

        PrivateKeyWrapper key = (PrivateKeyWrapper) o;

        return Arrays.equals(c_2.F(privateKey.b), c_2.F(key.privateKey.b));
    }

    public int hashCode()
    {
        short[] data = c_2.F(privateKey.b);
        int hash;
        if (data == null) {
            hash = 0;
        }
        else {
            // Folds the low byte of each value into the hash, last value first.
            int length = data.length;
            // For values {1, 2}: hash starts at 3, then becomes 3*257 ^ 2 = 769, then 769*257 ^ 1
            // = 197632; equal arrays always hash alike, so this agrees with equals.
            hash = length + 1;
            while (--length >= 0) {
                hash = (hash * 257) ^ (data[length] & 0xff);
            }
        }
        return hash;
    }

}
