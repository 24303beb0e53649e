package co.garrebex.base.data.local.dao;

import T9.C_2;

import X9.e_2;

import converters.InvoiceTypeConverters;

import android.database.Cursor;

import androidx.room.g_2;
import androidx.room.i_2;
import androidx.room.j;
import androidx.room.u_2;
import androidx.room.x_2;

import co.garrebex.base.data.local.entity.business_info.BusinessInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.helpers2.H_2;

import sqlite.f_2;

/**
 * Each write runs in its own transaction on __db; the read builds its result only when the
 * callable runs.
 */
public final class BusinessInfoDao_Impl implements BusinessInfoDao {

    private final u_2 __db;

    private final j __insertionAdapterOfBusinessInfoEntity;

    private final i_2 __deletionAdapterOfBusinessInfoEntity;

    private final i_2 __updateAdapterOfBusinessInfoEntity;

    /**
     * One converter instance turns the addresses list into a single text column and back for every
     * adapter and the read path.
     */
    private final InvoiceTypeConverters __roomTypeConverters = new InvoiceTypeConverters();

    public BusinessInfoDao_Impl(final u_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfBusinessInfoEntity = new j<BusinessInfoEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL so the database picks the id; any other
                // id replaces an existing row with that id.
                return "INSERT OR REPLACE INTO `businessInfo` (`id`,`logo`,`businessName`,`name`,`phone`,`email`,`website`,`addresses`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final f_2 statement,
                    final BusinessInfoEntity entity) {
                // Parameter numbers follow the column order in the query; id is bound with no null
                // check.
                statement.n(1, entity.getId());
                if (entity.getLogo() == null) {
                    statement.V(2);
                } else {
                    statement.O(2, entity.getLogo());
                }
                if (entity.getBusinessName() == null) {
                    statement.V(3);
                } else {
                    statement.O(3, entity.getBusinessName());
                }
                if (entity.getName() == null) {
                    statement.V(4);
                } else {
                    statement.O(4, entity.getName());
                }
                if (entity.getPhone() == null) {
                    statement.V(5);
                } else {
                    statement.O(5, entity.getPhone());
                }
                if (entity.getEmail() == null) {
                    statement.V(6);
                } else {
                    statement.O(6, entity.getEmail());
                }
                if (entity.getWebsite() == null) {
                    statement.V(7);
                } else {
                    statement.O(7, entity.getWebsite());
                }
                // When the converter returns null, the addresses column is bound as SQL NULL.
                final String _tmp = __roomTypeConverters.fromStringList(entity.getAddresses());
                if (_tmp == null) {
                    statement.V(8);
                } else {
                    statement.O(8, _tmp);
                }
                if (entity.getCreatedAt() == null) {
                    statement.V(9);
                } else {
                    statement.n(9, entity.getCreatedAt());
                }
                if (entity.getUpdatedAt() == null) {
                    statement.V(10);
                } else {
                    statement.n(10, entity.getUpdatedAt());
                }
            }
        };
        this.__deletionAdapterOfBusinessInfoEntity = new i_2<BusinessInfoEntity>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches on id alone; the entity's other fields are ignored.
                return "DELETE FROM `businessInfo` WHERE `id` = ?";
            }

            @Override
            public void bind(final f_2 statement,
                    final BusinessInfoEntity entity) {
                statement.n(1, entity.getId());
            }
        };
        this.__updateAdapterOfBusinessInfoEntity = new i_2<BusinessInfoEntity>(__db) {
            @Override
            public String createQuery() {
                // Parameter 11 is the WHERE id, so the row is found by its current id and id is
                // rewritten to that same value.
                return "UPDATE OR ABORT `businessInfo` SET `id` = ?,`logo` = ?,`businessName` = ?,`name` = ?,`phone` = ?,`email` = ?,`website` = ?,`addresses` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final f_2 statement,
                    final BusinessInfoEntity entity) {
                statement.n(1, entity.getId());
                if (entity.getLogo() == null) {
                    statement.V(2);
                } else {
                    statement.O(2, entity.getLogo());
                }
                if (entity.getBusinessName() == null) {
                    statement.V(3);
                } else {
                    statement.O(3, entity.getBusinessName());
                }
                if (entity.getName() == null) {
                    statement.V(4);
                } else {
                    statement.O(4, entity.getName());
                }
                if (entity.getPhone() == null) {
                    statement.V(5);
                } else {
                    statement.O(5, entity.getPhone());
                }
                if (entity.getEmail() == null) {
                    statement.V(6);
                } else {
                    statement.O(6, entity.getEmail());
                }
                if (entity.getWebsite() == null) {
                    statement.V(7);
                } else {
                    statement.O(7, entity.getWebsite());
                }
                final String _tmp = __roomTypeConverters.fromStringList(entity.getAddresses());
                if (_tmp == null) {
                    statement.V(8);
                } else {
                    statement.O(8, _tmp);
                }
                if (entity.getCreatedAt() == null) {
                    statement.V(9);
                } else {
                    statement.n(9, entity.getCreatedAt());
                }
                if (entity.getUpdatedAt() == null) {
                    statement.V(10);
                } else {
                    statement.n(10, entity.getUpdatedAt());
                }
                // Must be the same id as parameter 1, or the update would move the row to a
                // different key.
                statement.n(11, entity.getId());
            }
        };
    }

    @Override
    public Object delete(final BusinessInfoEntity entity,
            final e_2<? super C_2> $completion) {
        return g_2.c(__db, new Callable<C_2>() {
            @Override
            public C_2 call() throws Exception {
                // setTransactionSuccessful runs only after handle returns; endTransaction in
                // finally rolls back when handle throws.
                __db.beginTransaction();
                try {
                    __deletionAdapterOfBusinessInfoEntity.handle(entity);
                    __db.setTransactionSuccessful();
                    return C_2.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final BusinessInfoEntity businessInfo,
            final e_2<? super Long> $completion) {
        return g_2.c(__db, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // The result is the row id reported by the insertion adapter for this entity.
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
            final e_2<? super C_2> $completion) {
        return g_2.c(__db, new Callable<C_2>() {
            @Override
            public C_2 call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfBusinessInfoEntity.handle(businessInfo);
                    __db.setTransactionSuccessful();
                    return C_2.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final List<? extends BusinessInfoEntity> businessInfos,
            final e_2<? super C_2> $completion) {
        return g_2.c(__db, new Callable<C_2>() {
            @Override
            public C_2 call() throws Exception {
                __db.beginTransaction();
                try {
                    // The whole list is written in one transaction, so a failure partway rolls
                    // back every row.
                    __insertionAdapterOfBusinessInfoEntity.insert(businessInfos);
                    __db.setTransactionSuccessful();
                    return C_2.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Cb.i_2 getBusinessInfos() {
        final String _sql = "SELECT * FROM businessInfo";
        final x_2 _statement = x_2.a(0, _sql);
        // SQL is not run here; it runs inside call() each time the returned object invokes it.
        return g_2.a(__db, new String[]{"businessInfo"}, new Callable<List<BusinessInfoEntity>>() {
            @Override
            public List<BusinessInfoEntity> call() throws Exception {
                final Cursor _cursor = H_2.P(__db, _statement);
                try {
                    // Column positions are looked up once per run, before the row loop.
                    final int _cursorIndexOfId = n6.g_2.c0("id", _cursor);
                    final int _cursorIndexOfLogo = n6.g_2.c0("logo", _cursor);
                    final int _cursorIndexOfBusinessName = n6.g_2.c0("businessName", _cursor);
                    final int _cursorIndexOfName = n6.g_2.c0("name", _cursor);
                    final int _cursorIndexOfPhone = n6.g_2.c0("phone", _cursor);
                    final int _cursorIndexOfEmail = n6.g_2.c0("email", _cursor);
                    final int _cursorIndexOfWebsite = n6.g_2.c0("website", _cursor);
                    final int _cursorIndexOfAddresses = n6.g_2.c0("addresses", _cursor);
                    final int _cursorIndexOfCreatedAt = n6.g_2.c0("createdAt", _cursor);
                    final int _cursorIndexOfUpdatedAt = n6.g_2.c0("updatedAt", _cursor);
                    // Presized to the cursor's row count.
                    final List<BusinessInfoEntity> _result = new ArrayList<BusinessInfoEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BusinessInfoEntity _item;
                        final long _tmpId;
                        // id is read with no null check, matching how it is always bound on write.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpLogo;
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
                        // A NULL addresses column stays null; the converter only ever receives
                        // non-null text.
                        if (_tmp == null) {
                            _tmpAddresses = null;
                        } else {
                            _tmpAddresses = __roomTypeConverters.toStringList(_tmp);
                        }
                        final Long _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            // createdAt and updatedAt are boxed, so NULL columns come back as null
                            // rather than 0.
                            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        final Long _tmpUpdatedAt;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null;
                        } else {
                            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        _item = new BusinessInfoEntity(_tmpId, _tmpLogo, _tmpBusinessName, _tmpName, _tmpPhone, _tmpEmail, _tmpWebsite, _tmpAddresses, _tmpCreatedAt, _tmpUpdatedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when building a row throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // _statement is shared by every run of call(), so it is released only when this
                // callable is finalized.
                _statement.release();
            }
        });
    }

    /**
     * No converter is supplied from outside; InvoiceTypeConverters is created in the field above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
