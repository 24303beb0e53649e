/*
 * Saves, updates, deletes and watches rows of the client table as ClientEntity objects. The
 * constructor builds one adapter per write kind and a shared delete-by-id statement on a single
 * database handle. Each suspending method picks one of these, runs it inside a transaction through
 * CoroutinesRoom.execute, and returns Unit or the new row id. getClients instead returns a Flow
 * that re-reads the table whenever Room reports a change to client. Binding and reading both
 * follow one column order: id, name, phone, email, address, isSave, createdAt, updatedAt.
 */
package co.garrebex.base.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.garrebex.base.data.local.entity.client.ClientEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room access to the `client` table, in the form of the other _Impl classes. The keyword matches the name (the table has no companyName column); a null or empty keyword lists every client.
 */
public final class ClientDao_Impl implements ClientDao {
  /**
   * The one handle that every adapter, statement and query below is bound to; all transactions
   * here begin and end on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ClientEntity> __insertionAdapterOfClientEntity;

  private final EntityDeletionOrUpdateAdapter<ClientEntity> __deletionAdapterOfClientEntity;

  private final EntityDeletionOrUpdateAdapter<ClientEntity> __updateAdapterOfClientEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteClientById;

  public ClientDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The placeholders follow the column list, so bind fills 1 to 8 in that order. nullif turns an
    // id of 0 into NULL, so a new entity with id 0 is not stored under key 0. A nonzero id that
    // clashes with an existing unique key makes OR REPLACE drop that row and write this one.
    this.__insertionAdapterOfClientEntity = new EntityInsertionAdapter<ClientEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `client` (`id`,`name`,`phone`,`email`,`address`,`isSave`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ClientEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPhone());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAddress());
        }
        // A nullable Boolean becomes 1, 0 or NULL: isSave true binds 1, false binds 0 and null
        // binds NULL. getClients reads any nonzero value back as true.
        final Integer _tmpIsSave = entity.isSave() == null ? null : (entity.isSave() ? 1 : 0);
        if (_tmpIsSave == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmpIsSave);
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getUpdatedAt());
        }
      }
    };
    this.__deletionAdapterOfClientEntity = new EntityDeletionOrUpdateAdapter<ClientEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `client` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ClientEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // The id binds twice, at 1 for SET and at 9 for WHERE, so the row is found by its id and keeps
    // it. OR ABORT makes a constraint clash stop the statement and throw. An id that matches no
    // row changes nothing and raises no error.
    this.__updateAdapterOfClientEntity = new EntityDeletionOrUpdateAdapter<ClientEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `client` SET `id` = ?,`name` = ?,`phone` = ?,`email` = ?,`address` = ?,`isSave` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ClientEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPhone());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAddress());
        }
        final Integer _tmpIsSave = entity.isSave() == null ? null : (entity.isSave() ? 1 : 0);
        if (_tmpIsSave == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmpIsSave);
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getUpdatedAt());
        }
        statement.bindLong(9, entity.getId());
      }
    };
    // SharedSQLiteStatement gives its cached statement to one caller at a time and a fresh one to
    // any caller while it is taken, so concurrent deletes do not bind into each other.
    this.__preparedStmtOfDeleteClientById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM client WHERE id = ?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final ClientEntity data, final Continuation<? super Long> $completion) {
    // With the true flag, Room runs this off the caller's thread and suspends the caller until it
    // is done. If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
    // rolls the insert back. The result is the row id SQLite reports for the written row.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfClientEntity.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends ClientEntity> data, final Continuation<? super Unit> $completion) {
    // The whole list shares one transaction, so a failure on any element undoes the elements
    // already written in this call. An empty list commits with no change.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfClientEntity.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ClientEntity data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // handle returns the count of changed rows, but that count is dropped, so this returns
          // Unit whether or not the id matched.
          __updateAdapterOfClientEntity.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ClientEntity data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __deletionAdapterOfClientEntity.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteClientById(final Long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is bound before the transaction opens and released in the outer finally,
        // so it returns to its holder even when the delete throws. A null id binds NULL, and since
        // id = NULL is never true in SQL, nothing is deleted.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClientById.acquire();
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, id);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteClientById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ClientEntity>> getClients(final String keyword) {
    // The keyword fills all three placeholders. With "an", both null tests fail and LIKE checks
    // '%an%', which matches names such as "Anna" or "Joan" because SQLite's LIKE ignores ASCII
    // case by default. With null or "", every row passes. A client whose name is NULL shows only
    // in that no-keyword case. The characters % and _ typed in the keyword act as wildcards.
    final String _sql = "SELECT * FROM client WHERE (? IS NULL OR ? = '') OR name LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    for (int _argIndex = 1; _argIndex <= 3; _argIndex++) {
      if (keyword == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, keyword);
      }
    }
    // false reads without a transaction. The table array tells Room which changes re-run call, so
    // each write to client makes the Flow emit a fresh full list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"client"}, new Callable<List<ClientEntity>>() {
      @Override
      public List<ClientEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once per run, so the column order of SELECT * does
          // not matter; a column missing from the table throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsSave = CursorUtil.getColumnIndexOrThrow(_cursor, "isSave");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<ClientEntity> _result = new ArrayList<ClientEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Every field except id passes an isNull check first, so a NULL column becomes a null
            // field rather than 0 or false.
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            final String _tmpPhone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
            final String _tmpEmail = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
            final String _tmpAddress = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
            final Boolean _tmpIsSave = _cursor.isNull(_cursorIndexOfIsSave) ? null : _cursor.getInt(_cursorIndexOfIsSave) != 0;
            final Long _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt);
            final Long _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result.add(new ClientEntity(_tmpId,_tmpName,_tmpPhone,_tmpEmail,_tmpAddress,_tmpIsSave,_tmpCreatedAt,_tmpUpdatedAt));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is reused by every re-run of call and goes back to Room's pool only when
      // this callable is finalized, not after each emission.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
