/*
 * Room-generated persistence for BusinessInfoEntity rows in the businessInfo table. The
 * constructor builds one insert, one delete and one update adapter on the shared RoomDatabase;
 * each suspend write method hands a Callable to CoroutinesRoom.execute, which opens a transaction,
 * runs the adapter and commits. getBusinessInfos returns a Flow that reruns SELECT * whenever Room
 * reports a change to the table and maps each cursor row into an entity. One Converters instance
 * turns the addresses list into a single string column on write and back on read.
 */
package co.garrebex.base.data.local.dao;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import co.garrebex.base.data.local.database.Converters;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import co.garrebex.base.data.local.entity.business_info.BusinessInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class BusinessInfoDao_Impl implements BusinessInfoDao {

    /**
     * Every adapter, write method and query compiles and runs its statements against this one
     * database.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfBusinessInfoEntity;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBusinessInfoEntity;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfBusinessInfoEntity;

    /**
     * One converter instance serves both directions, so addresses only round-trip if toStringList
     * can read what fromStringList writes.
     */
    private final Converters __roomTypeConverters = new Converters();

    public BusinessInfoDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Built once here; the bind method below fills the adapter's statement again for each
        // entity that is written.
        this.__insertionAdapterOfBusinessInfoEntity = new EntityInsertionAdapter<BusinessInfoEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an entity still holding id 0 is not stored
                // under key 0. OR REPLACE overwrites any existing row that clashes on a unique
                // key; for example, reinserting an entity with id 5 replaces row 5.
                return "INSERT OR REPLACE INTO `businessInfo` (`id`,`logo`,`businessName`,`name`,`phone`,`email`,`website`,`addresses`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final BusinessInfoEntity entity) {
                // Parameter positions follow the column list above, from id at 1 to updatedAt at
                // 10, so reordering the SQL columns means renumbering every bind call. id is a
                // primitive long, so it is always bound and never NULL.
                statement.bindLong(1, entity.getId());
                // Each nullable field takes an explicit bindNull branch, because the typed bind
                // methods need a value.
                if (entity.getLogo() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getLogo());
                }
                if (entity.getBusinessName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getBusinessName());
                }
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                if (entity.getPhone() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getPhone());
                }
                if (entity.getEmail() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getEmail());
                }
                if (entity.getWebsite() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getWebsite());
                }
                // addresses is stored as the one string the converter returns; a null result
                // becomes SQL NULL.
                final String _tmp = __roomTypeConverters.fromStringList(entity.getAddresses());
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp);
                }
                // createdAt and updatedAt are boxed Long values, so a null timestamp stays NULL
                // instead of becoming 0.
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
        // Delete matches on id alone; the other fields of the entity passed in are ignored, and an
        // id with no row deletes nothing.
        this.__deletionAdapterOfBusinessInfoEntity = new EntityDeletionOrUpdateAdapter<BusinessInfoEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `businessInfo` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final BusinessInfoEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfBusinessInfoEntity = new EntityDeletionOrUpdateAdapter<BusinessInfoEntity>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT stops the statement and undoes its change on a constraint clash.
                // The WHERE id is parameter 11 and is bound from the same id as parameter 1, so an
                // update never moves a row to a new id, and an entity whose id has no row changes
                // nothing.
                return "UPDATE OR ABORT `businessInfo` SET `id` = ?,`logo` = ?,`businessName` = ?,`name` = ?,`phone` = ?,`email` = ?,`website` = ?,`addresses` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final BusinessInfoEntity entity) {
                // Positions 1 to 10 are bound exactly as in the insert adapter; keep the two in
                // step when columns change.
                statement.bindLong(1, entity.getId());
                if (entity.getLogo() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getLogo());
                }
                if (entity.getBusinessName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getBusinessName());
                }
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                if (entity.getPhone() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getPhone());
                }
                if (entity.getEmail() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getEmail());
                }
                if (entity.getWebsite() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getWebsite());
                }
                final String _tmp = __roomTypeConverters.fromStringList(entity.getAddresses());
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp);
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
                statement.bindLong(11, entity.getId());
            }
        };
    }

    @Override
    public Object delete(final BusinessInfoEntity entity,
            final Continuation<? super Unit> $completion) {
        // The true flag marks the work as transactional for Room; the suspend call resumes
        // $completion with the Callable's result or its exception.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // setTransactionSuccessful is reached only if handle returns; if it throws,
                // endTransaction in finally rolls the delete back and the exception reaches the
                // caller.
                __db.beginTransaction();
                try {
                    __deletionAdapterOfBusinessInfoEntity.handle(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final BusinessInfoEntity businessInfo,
            final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // insertAndReturnId gives the row id SQLite reports for the row it just wrote,
                    // and the caller receives that id as the result.
                    final Long _result = __insertionAdapterOfBusinessInfoEntity.insertAndReturnId(businessInfo);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final BusinessInfoEntity businessInfo,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle returns a count of changed rows that is discarded here, so an update
                    // that matches no row is not reported to the caller.
                    __updateAdapterOfBusinessInfoEntity.handle(businessInfo);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final List<? extends BusinessInfoEntity> businessInfos,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The whole list is inserted in one transaction, so if one row fails every row in
                // it is rolled back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfBusinessInfoEntity.insert(businessInfos);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Flow getBusinessInfos() {
        final String _sql = "SELECT * FROM businessInfo";
        // Acquired once per Flow with zero arguments and reused on every rerun; it goes back to
        // Room's pool only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list tells Room's invalidation tracker to rerun this Callable after any write
        // to businessInfo, such as the insert, update or delete above.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"businessInfo"}, new Callable<List<BusinessInfoEntity>>() {
            @Override
            public List<BusinessInfoEntity> call() throws Exception {
                // The cursor is closed in finally, even if a row fails to map.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, so their order in the table does not matter, and
                    // a missing column throws instead of reading the wrong one.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
                    final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
                    final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "addresses");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    // Presized to the row count; an empty table gives an empty list, never null.
                    final List<BusinessInfoEntity> _result = new ArrayList<BusinessInfoEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BusinessInfoEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpLogo;
                        // Checking isNull first keeps a NULL text column as a Java null.
                        if (_cursor.isNull(_cursorIndexOfLogo)) {
                            _tmpLogo = null;
                        } else {
                            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        }
                        final String _tmpBusinessName;
                        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
                            _tmpBusinessName = null;
                        } else {
                            _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpWebsite;
                        if (_cursor.isNull(_cursorIndexOfWebsite)) {
                            _tmpWebsite = null;
                        } else {
                            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
                        }
                        final List<String> _tmpAddresses;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAddresses)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAddresses);
                        }
                        // A NULL addresses column stays null and never reaches the converter; any
                        // other string is parsed by toStringList.
                        if (_tmp == null) {
                            _tmpAddresses = null;
                        } else {
                            _tmpAddresses = __roomTypeConverters.toStringList(_tmp);
                        }
                        // On a NULL column getLong returns 0, so without this check a missing
                        // createdAt would read back as 0.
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
                        // Arguments follow the entity constructor's order, not the cursor's column
                        // order.
                        _item = new BusinessInfoEntity(_tmpId, _tmpLogo, _tmpBusinessName, _tmpName, _tmpPhone, _tmpEmail, _tmpWebsite, _tmpAddresses, _tmpCreatedAt, _tmpUpdatedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query statement is released only when this Callable is finalized,
                // because the Flow may rerun the query at any time before then.
                _statement.release();
            }
        });
    }

    /**
     * No converter is supplied from outside; Converters is created in the field above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
