/*
 * Adapts an Android SQLiteStatement to the Statement interface. The same statement goes to the
 * Fade superclass and into a field, and the two execute methods forward to it and return its
 * results.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import sqlite.Statement;

public final class SqliteStatementWrapper extends Fade implements Statement
{
    final public SQLiteStatement statement;

    public SqliteStatementWrapper (SQLiteStatement statement)
    {
        super(statement);
        this.statement = statement;
    }

    @Override
    public int executeUpdateDelete ()
    {
        // Android returns the number of rows the statement affected.
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert ()
    {
        // Android returns the new row ID, or -1 if the insert failed.
        return statement.executeInsert();
    }
}
