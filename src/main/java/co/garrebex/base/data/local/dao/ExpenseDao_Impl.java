/*
 * Implements the expense data access for Room on top of one shared RoomDatabase. The constructor
 * builds four reusable SQL statements: an insert, a delete and an update that each bind an
 * ExpenseEntity, plus a delete that binds a bare id. Each write method hands a Callable to
 * CoroutinesRoom.execute, and that Callable brackets its statement in beginTransaction,
 * setTransactionSuccessful and endTransaction. The two read methods bind their query arguments
 * once, then return a Flow that re-runs the query and rebuilds ExpenseEntity objects from the
 * cursor whenever Room reports a change to the expense table.
 */
package co.garrebex.base.data.local.dao;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import co.garrebex.base.data.local.entity.expense.ExpenseEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExpenseDao_Impl implements ExpenseDao {
  /**
   * Every adapter, shared statement and Callable below is bound to this database, so all reads and
   * writes go through the same connection pool and transaction handling.
   */
  private final RoomDatabase __db;

  /**
   * Writes rows with INSERT OR REPLACE, so a row that conflicts with the new one, for example on
   * the same id, is removed and the new row takes its place instead of the insert failing.
   */
  private final EntityInsertionAdapter<ExpenseEntity> __insertionAdapterOfExpenseEntity;

  private final EntityDeletionOrUpdateAdapter<ExpenseEntity> __deletionAdapterOfExpenseEntity;

  private final EntityDeletionOrUpdateAdapter<ExpenseEntity> __updateAdapterOfExpenseEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExpenseById;

  public ExpenseDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExpenseEntity = new EntityInsertionAdapter<ExpenseEntity>(__db) {
      @Override
      public String createQuery() {
        // Each placeholder is matched to a bind index by position, so the column list, these ten
        // placeholders and the bindLong/bindString calls in bind must stay in the same order. The
        // nullif(?, 0) wrapper sends an id of 0 as NULL rather than as 0.
        return "INSERT OR REPLACE INTO `expense` (`id`,`merchant`,`date`,`tax`,`total`,`attachment`,`otherInformation`,`currency`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ExpenseEntity entity) {
        // The id is a primitive long with no null case, so it is always bound, and 0 is turned
        // into NULL by the nullif in the SQL.
        statement.bindLong(1, entity.getId());
        // Each nullable field is bound as SQL NULL when absent and otherwise with its matching
        // type. Date, createdAt and updatedAt go in as longs, tax and total as doubles, and the
        // text fields as strings.
        if (entity.getMerchant() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMerchant());
        }
        if (entity.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDate());
        }
        if (entity.getTax() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getTax());
        }
        if (entity.getTotal() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getTotal());
        }
        if (entity.getAttachment() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAttachment());
        }
        if (entity.getOtherInformation() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getOtherInformation());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCurrency());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getUpdatedAt());
        }
      }
    };
    // Deletes match on id alone, so the entity's other fields play no part in which row is
    // removed.
    this.__deletionAdapterOfExpenseEntity = new EntityDeletionOrUpdateAdapter<ExpenseEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `expense` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ExpenseEntity entity) {
        // This fills the only placeholder, the WHERE id.
        statement.bindLong(1, entity.getId());
      }
    };
    // With UPDATE OR ABORT, a constraint conflict aborts the statement and undoes its changes, and
    // the error reaches the caller of update.
    this.__updateAdapterOfExpenseEntity = new EntityDeletionOrUpdateAdapter<ExpenseEntity>(__db) {
      @Override
      public String createQuery() {
        // There are eleven placeholders: the first ten set every column, and the eleventh is the
        // WHERE id.
        return "UPDATE OR ABORT `expense` SET `id` = ?,`merchant` = ?,`date` = ?,`tax` = ?,`total` = ?,`attachment` = ?,`otherInformation` = ?,`currency` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ExpenseEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getMerchant() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMerchant());
        }
        if (entity.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDate());
        }
        if (entity.getTax() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getTax());
        }
        if (entity.getTotal() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getTotal());
        }
        if (entity.getAttachment() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAttachment());
        }
        if (entity.getOtherInformation() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getOtherInformation());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCurrency());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getUpdatedAt());
        }
        // The WHERE id is bound with the same value as the SET id in slot 1, so an update never
        // changes a row's id. An entity whose id matches no row changes nothing and raises no
        // error.
        statement.bindLong(11, entity.getId());
      }
    };
    // A single compiled statement is shared across calls. deleteExpenseById must acquire it before
    // binding and release it afterwards so that the next caller can reuse it.
    this.__preparedStmtOfDeleteExpenseById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM expense WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Every column maps to a long, a double, a boxed number or a String, so no type converters are
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object delete(final ExpenseEntity data, final Continuation<? super Unit> $completion) {
    // The true argument tells CoroutinesRoom.execute that the Callable runs inside a transaction.
    // The call suspends until the Callable returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // If handle throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the delete back.
        __db.beginTransaction();
        try {
          __deletionAdapterOfExpenseEntity.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final ExpenseEntity data, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the rowid SQLite assigns to the written row, which is also
          // the value returned when a replace has occurred.
          long _result = __insertionAdapterOfExpenseEntity.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ExpenseEntity data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, but update discards it, so the caller
          // cannot tell whether any row matched.
          __updateAdapterOfExpenseEntity.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends ExpenseEntity> data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction. If any row fails, none are committed. An
          // empty list writes nothing and commits an empty transaction.
          __insertionAdapterOfExpenseEntity.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteExpenseById(final Long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is acquired before binding, and the outer finally releases it even when
        // the transaction throws. Without that release, the shared statement would not be returned
        // for reuse.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpenseById.acquire();
        int _argIndex = 1;
        // A null id is bound as NULL. Because id = NULL is never true in SQL, such a call deletes
        // nothing.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is ignored, so deleting an id that does not exist
            // completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteExpenseById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow getExpense(final Long id) {
    final String _sql = "SELECT * FROM expense WHERE id = ?";
    // The query is acquired and bound once per call. Each re-run of the Flow reuses the same bound
    // query, and finalize later returns it to Room.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Since id = NULL matches no row, the Flow then emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // The false argument means no transaction wraps the read. Listing "expense" makes the Flow run
    // the query again after each change Room records for that table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"expense"}, new Callable<ExpenseEntity>() {
      @Override
      public ExpenseEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, and getColumnIndexOrThrow throws
          // if a column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMerchant = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
          final int _cursorIndexOfOtherInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "otherInformation");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final ExpenseEntity _result;
          // Only the first row is read. When no row matches, the Flow emits null rather than
          // throwing.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // The id column is read with no null check because the entity takes a primitive long.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMerchant;
            // For nullable columns, isNull is checked first because getLong and getDouble would
            // return 0 for SQL NULL, which would turn a missing value into a real one.
            if (_cursor.isNull(_cursorIndexOfMerchant)) {
              _tmpMerchant = null;
            } else {
              _tmpMerchant = _cursor.getString(_cursorIndexOfMerchant);
            }
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final Double _tmpTax;
            if (_cursor.isNull(_cursorIndexOfTax)) {
              _tmpTax = null;
            } else {
              _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
            }
            final Double _tmpTotal;
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _tmpTotal = null;
            } else {
              _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            }
            final String _tmpAttachment;
            if (_cursor.isNull(_cursorIndexOfAttachment)) {
              _tmpAttachment = null;
            } else {
              _tmpAttachment = _cursor.getString(_cursorIndexOfAttachment);
            }
            final String _tmpOtherInformation;
            if (_cursor.isNull(_cursorIndexOfOtherInformation)) {
              _tmpOtherInformation = null;
            } else {
              _tmpOtherInformation = _cursor.getString(_cursorIndexOfOtherInformation);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _result = new ExpenseEntity(_tmpId,_tmpMerchant,_tmpDate,_tmpTax,_tmpTotal,_tmpAttachment,_tmpOtherInformation,_tmpCurrency,_tmpCreatedAt,_tmpUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is freed even if building the entity throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow getExpenses(final Long startDate, final Long endDate, final String merchant) {
    // Each filter is written as "? IS NULL OR test", so a null argument switches that filter off.
    // That is why each argument is bound twice, in slots 1–2, 3–4 and 5–6. For example,
    // startDate=100, endDate=null and merchant="cafe" keep rows whose date is 100 or later and
    // whose merchant contains "cafe". Both date bounds are inclusive, and a row with a NULL date
    // fails any active date bound.
    final String _sql = "SELECT * FROM expense WHERE (? IS NULL OR date >= ?) AND (? IS NULL OR date <= ?)AND (? IS NULL OR merchant LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    // This slot repeats startDate for the date >= ? comparison, after slot 1 fed the IS NULL test.
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    _argIndex = 4;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    // The merchant text is placed between '%' wildcards by the SQL, so any % or _ inside it also
    // acts as a LIKE wildcard. SQLite's default LIKE ignores case for ASCII letters.
    _argIndex = 5;
    if (merchant == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, merchant);
    }
    _argIndex = 6;
    if (merchant == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, merchant);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"expense"}, new Callable<List<ExpenseEntity>>() {
      @Override
      public List<ExpenseEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMerchant = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
          final int _cursorIndexOfOtherInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "otherInformation");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // The list is sized to the row count up front. The SQL has no ORDER BY, so row order is
          // whatever SQLite returns.
          final List<ExpenseEntity> _result = new ArrayList<ExpenseEntity>(_cursor.getCount());
          // When no rows match, the loop never runs and an empty list is emitted, not null.
          while (_cursor.moveToNext()) {
            final ExpenseEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMerchant;
            if (_cursor.isNull(_cursorIndexOfMerchant)) {
              _tmpMerchant = null;
            } else {
              _tmpMerchant = _cursor.getString(_cursorIndexOfMerchant);
            }
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final Double _tmpTax;
            if (_cursor.isNull(_cursorIndexOfTax)) {
              _tmpTax = null;
            } else {
              _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
            }
            final Double _tmpTotal;
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _tmpTotal = null;
            } else {
              _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            }
            final String _tmpAttachment;
            if (_cursor.isNull(_cursorIndexOfAttachment)) {
              _tmpAttachment = null;
            } else {
              _tmpAttachment = _cursor.getString(_cursorIndexOfAttachment);
            }
            final String _tmpOtherInformation;
            if (_cursor.isNull(_cursorIndexOfOtherInformation)) {
              _tmpOtherInformation = null;
            } else {
              _tmpOtherInformation = _cursor.getString(_cursorIndexOfOtherInformation);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _item = new ExpenseEntity(_tmpId,_tmpMerchant,_tmpDate,_tmpTax,_tmpTotal,_tmpAttachment,_tmpOtherInformation,_tmpCurrency,_tmpCreatedAt,_tmpUpdatedAt);
            // A new ExpenseEntity is built for every row on every re-run, so each emission holds
            // fresh objects rather than updated ones.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even if reading a row throws partway through.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
