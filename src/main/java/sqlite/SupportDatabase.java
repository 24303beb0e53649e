/*
 * Closeable database contract covering transactions, statement compilation, raw SQL, open and
 * logging state, and queries. A query can be given as a plain string, as a SupportQuery, or as a
 * SupportQuery with a CancellationSignal.
 */
package sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    Statement compileStatement(String sql);

    void endTransaction();

    void execSQL(String sql);

    boolean inTransaction();

    boolean isOpen();

    boolean isWriteAheadLoggingEnabled();

    Cursor query(String query);

    Cursor query(SupportQuery query);

    Cursor query(SupportQuery query, CancellationSignal signal);

    void setTransactionSuccessful();
}
