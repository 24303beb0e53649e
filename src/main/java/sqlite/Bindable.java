/*
 * Closeable contract for binding statement parameters by index. bindDouble takes the value first
 * and the index second, unlike the other methods.
 */
package sqlite;

import java.io.Closeable;

public interface Bindable extends Closeable {
    void bindDouble(double value, int index);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void bindNull(int index);

    void bindLong(int index, long value);
}
