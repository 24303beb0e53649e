/*
 * Keeps the item table in step with ItemEntity objects. Each write is a suspending call that runs
 * one prepared statement inside a transaction through CoroutinesRoom.execute. getItems returns a
 * Flow that re-queries whenever Room reports that item changed. The constructor builds the
 * adapters and a shared delete-by-id statement once, on a single database handle, and every method
 * reuses them. The insert adapter, the update adapter and the cursor reader all depend on the same
 * 17-column order, from id through updatedAt, so a column added to one must go in at the same
 * place in all three.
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

import co.garrebex.base.data.local.entity.item.ItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room access to the `item` table, in the form of the other _Impl classes. The keyword matches the description; a null or empty keyword lists every item.
 */
public final class ItemDao_Impl implements ItemDao {
  /**
   * The database handle shared by every adapter, statement and query below; all transactions here
   * begin and end on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ItemEntity> __insertionAdapterOfItemEntity;

  private final EntityDeletionOrUpdateAdapter<ItemEntity> __deletionAdapterOfItemEntity;

  private final EntityDeletionOrUpdateAdapter<ItemEntity> __updateAdapterOfItemEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItemById;

  public ItemDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The 17 placeholders line up with the column list, id first. nullif makes an id of 0 bind as
    // NULL, so a new item is not stored under key 0. A nonzero id that clashes with a stored
    // unique key makes OR REPLACE remove that row before writing this one.
    this.__insertionAdapterOfItemEntity = new EntityInsertionAdapter<ItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `item` (`id`,`name`,`description`,`unitPrice`,`quantity`,`unitType`,`discount`,`discountType`,`hasTax`,`tax`,`taxUnit`,`taxType`,`currency`,`amount`,`isSave`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ItemEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        // unitPrice, discount, tax and amount bind as doubles and come back through getDouble, so
        // they keep binary floating-point rounding. For example, 0.1 is stored as the nearest
        // double, not exactly.
        if (entity.getUnitPrice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getUnitPrice());
        }
        if (entity.getQuantity() == null) {
          statement.bindNull(5);
        } else {
          // quantity is an Integer widened to a long for binding. getItems reads it back with
          // getInt, which holds because every value written here came from an Integer.
          statement.bindLong(5, entity.getQuantity());
        }
        if (entity.getUnitType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUnitType());
        }
        if (entity.getDiscount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getDiscount());
        }
        // The value from getDiscountUnit goes into the discountType column. getItems reads
        // discountType back into the same constructor slot, so the two names describe one stored
        // value.
        if (entity.getDiscountUnit() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDiscountUnit());
        }
        // hasTax, like isSave below, stores a nullable Boolean as 1, 0 or NULL; reading turns any
        // nonzero value into true.
        final Integer _tmpHasTax = entity.getHasTax() == null ? null : (entity.getHasTax() ? 1 : 0);
        if (_tmpHasTax == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmpHasTax);
        }
        if (entity.getTax() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getTax());
        }
        if (entity.getTaxUnit() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTaxUnit());
        }
        if (entity.getTaxType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTaxType());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCurrency());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getAmount());
        }
        final Integer _tmpIsSave = entity.isSave() == null ? null : (entity.isSave() ? 1 : 0);
        if (_tmpIsSave == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmpIsSave);
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getUpdatedAt());
        }
      }
    };
    // Only the id decides which row goes; the other fields of the passed entity are not compared.
    this.__deletionAdapterOfItemEntity = new EntityDeletionOrUpdateAdapter<ItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `item` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ItemEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // OR ABORT makes a constraint clash throw and undo this statement, and that failure then rolls
    // back the surrounding transaction.
    this.__updateAdapterOfItemEntity = new EntityDeletionOrUpdateAdapter<ItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `item` SET `id` = ?,`name` = ?,`description` = ?,`unitPrice` = ?,`quantity` = ?,`unitType` = ?,`discount` = ?,`discountType` = ?,`hasTax` = ?,`tax` = ?,`taxUnit` = ?,`taxType` = ?,`currency` = ?,`amount` = ?,`isSave` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ItemEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getUnitPrice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getUnitPrice());
        }
        if (entity.getQuantity() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getQuantity());
        }
        if (entity.getUnitType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUnitType());
        }
        if (entity.getDiscount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getDiscount());
        }
        if (entity.getDiscountUnit() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDiscountUnit());
        }
        final Integer _tmpHasTax = entity.getHasTax() == null ? null : (entity.getHasTax() ? 1 : 0);
        if (_tmpHasTax == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmpHasTax);
        }
        if (entity.getTax() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getTax());
        }
        if (entity.getTaxUnit() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTaxUnit());
        }
        if (entity.getTaxType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTaxType());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCurrency());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getAmount());
        }
        final Integer _tmpIsSave = entity.isSave() == null ? null : (entity.isSave() ? 1 : 0);
        if (_tmpIsSave == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmpIsSave);
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getUpdatedAt());
        }
        // The WHERE placeholder takes the same id bound at 1, so the row is matched by its own id
        // and keeps it. An id found in no row updates nothing and raises no error.
        statement.bindLong(18, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteItemById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM item WHERE id = ?";
      }
    };
  }

  /**
   * The list is empty because every column maps to a String, a number or a Boolean stored as an
   * integer, so no converter class is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final ItemEntity data, final Continuation<? super Long> $completion) {
    // CoroutinesRoom.execute with true suspends the caller and runs the callable off its thread
    // inside a transaction. The explicit begin, setTransactionSuccessful and end steps decide the
    // commit: if insertAndReturnId throws, the success mark is skipped and endTransaction rolls
    // back. The returned Long is the row id SQLite reports for the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfItemEntity.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends ItemEntity> data, final Continuation<? super Unit> $completion) {
    // One transaction covers the whole list. If the third of five items fails, the first two are
    // rolled back too and nothing from this call stays. An empty list commits nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfItemEntity.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ItemEntity data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // handle returns how many rows changed, but the count is dropped, so the caller gets
          // Unit whether or not the id matched a row.
          __updateAdapterOfItemEntity.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ItemEntity data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Deleting an id that is not stored commits with no change and no error.
          __deletionAdapterOfItemEntity.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteItemById(final Long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The shared statement is taken before the transaction and released in the outer finally,
        // so it goes back to its holder on both success and failure. A null id binds NULL; id =
        // NULL is never true in SQL, so a null id deletes no row.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemById.acquire();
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
          __preparedStmtOfDeleteItemById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ItemEntity>> getItems(final String keyword) {
    // The keyword fills all three placeholders, and only description is searched, not name. For
    // "bolt", both empty tests fail and LIKE checks '%bolt%', which matches "Steel Bolt 10mm"
    // because SQLite's LIKE ignores ASCII case by default. null or "" lets every row pass. An item
    // whose description is NULL appears only in that case, and % or _ typed in the keyword act as
    // wildcards.
    final String _sql = "SELECT * FROM item WHERE (? IS NULL OR ? = '') OR description LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    for (int _argIndex = 1; _argIndex <= 3; _argIndex++) {
      if (keyword == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, keyword);
      }
    }
    // The read runs outside a transaction. Naming "item" makes Room re-run call after each change
    // to that table, so any write through this class makes the Flow emit the full matching list
    // again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"item"}, new Callable<List<ItemEntity>>() {
      @Override
      public List<ItemEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions come from column names once per run, so the SELECT * order does not matter;
          // a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "unitType");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfDiscountUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
          final int _cursorIndexOfHasTax = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTax");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfTaxUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "taxUnit");
          final int _cursorIndexOfTaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "taxType");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfIsSave = CursorUtil.getColumnIndexOrThrow(_cursor, "isSave");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // Sizing the list from getCount avoids regrowth; an empty result gives an empty list,
          // not null.
          final List<ItemEntity> _result = new ArrayList<ItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // id is read as a primitive long with no null check. Every other column is checked
            // with isNull, so NULL maps to a null field rather than 0 or false.
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
            final Double _tmpUnitPrice = _cursor.isNull(_cursorIndexOfUnitPrice) ? null : _cursor.getDouble(_cursorIndexOfUnitPrice);
            final Integer _tmpQuantity = _cursor.isNull(_cursorIndexOfQuantity) ? null : _cursor.getInt(_cursorIndexOfQuantity);
            final String _tmpUnitType = _cursor.isNull(_cursorIndexOfUnitType) ? null : _cursor.getString(_cursorIndexOfUnitType);
            final Double _tmpDiscount = _cursor.isNull(_cursorIndexOfDiscount) ? null : _cursor.getDouble(_cursorIndexOfDiscount);
            final String _tmpDiscountUnit = _cursor.isNull(_cursorIndexOfDiscountUnit) ? null : _cursor.getString(_cursorIndexOfDiscountUnit);
            final Boolean _tmpHasTax = _cursor.isNull(_cursorIndexOfHasTax) ? null : _cursor.getInt(_cursorIndexOfHasTax) != 0;
            final Double _tmpTax = _cursor.isNull(_cursorIndexOfTax) ? null : _cursor.getDouble(_cursorIndexOfTax);
            final String _tmpTaxUnit = _cursor.isNull(_cursorIndexOfTaxUnit) ? null : _cursor.getString(_cursorIndexOfTaxUnit);
            final String _tmpTaxType = _cursor.isNull(_cursorIndexOfTaxType) ? null : _cursor.getString(_cursorIndexOfTaxType);
            final String _tmpCurrency = _cursor.isNull(_cursorIndexOfCurrency) ? null : _cursor.getString(_cursorIndexOfCurrency);
            final Double _tmpAmount = _cursor.isNull(_cursorIndexOfAmount) ? null : _cursor.getDouble(_cursorIndexOfAmount);
            final Boolean _tmpIsSave = _cursor.isNull(_cursorIndexOfIsSave) ? null : _cursor.getInt(_cursorIndexOfIsSave) != 0;
            final Long _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt);
            final Long _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt);
            // The arguments follow the ItemEntity constructor order, which matches the column
            // order bound on insert. Swapping two fields of the same type here would still compile
            // but would mix up their values.
            _result.add(new ItemEntity(_tmpId,_tmpName,_tmpDescription,_tmpUnitPrice,_tmpQuantity,_tmpUnitType,_tmpDiscount,_tmpDiscountUnit,_tmpHasTax,_tmpTax,_tmpTaxUnit,_tmpTaxType,_tmpCurrency,_tmpAmount,_tmpIsSave,_tmpCreatedAt,_tmpUpdatedAt));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query outlives each run of call, since the Flow re-runs it on every change; it
      // goes back to Room's pool only when this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
