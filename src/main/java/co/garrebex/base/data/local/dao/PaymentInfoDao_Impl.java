/*
 * Gives the app suspending insert, update and delete calls and an observable read for the
 * `paymentInfo` table, built on Room. Each write is handed to `CoroutinesRoom.execute`, opens a
 * transaction and passes the entity to one of three statement adapters. The constructor builds
 * those adapters; each one holds its SQL and binds entity fields to numbered parameters. The read
 * returns a Flow that runs `SELECT *` again whenever Room marks `paymentInfo` changed, and maps
 * each cursor row back into a `PaymentInfoEntity`. All work goes through the single `RoomDatabase`
 * passed to the constructor, which must have run before any method is called.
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

import kotlinx.coroutines.flow.Flow;

import co.garrebex.base.data.local.entity.payment_info.PaymentInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PaymentInfoDao_Impl implements PaymentInfoDao {
    /**
     * Database shared by every adapter and query here; the adapters get it in the constructor so
     * they can compile and reuse their statements on it.
     */
    private final RoomDatabase __db;
    /**
     * Backs both `insert` overloads, so the single and the list insert use the same conflict rule
     * and binding order.
     */
    private final EntityInsertionAdapter<PaymentInfoEntity> __insertionAdapterOfPaymentInfoEntity;
    /**
     * Matches rows by `id` alone; the other fields of the passed entity play no part in choosing
     * the row.
     */
    private final EntityDeletionOrUpdateAdapter<PaymentInfoEntity> __deletionAdapterOfPaymentInfoEntity;
    private final EntityDeletionOrUpdateAdapter<PaymentInfoEntity> __updateAdapterOfPaymentInfoEntity;

    @Override
    public Object delete(PaymentInfoEntity obj, Continuation<? super Unit> continuation) {
        // The `true` flag runs the callable as transactional work. Inside,
        // `setTransactionSuccessful` is reached only if `handle` returns, so an exception leaves
        // the transaction unmarked and `endTransaction` in `finally` rolls it back.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                PaymentInfoDao_Impl.this.__db.beginTransaction();
                try {
                    // The affected-row count from `handle` is dropped, so deleting an entity whose
                    // id matches no row finishes quietly with `Unit`.
                    PaymentInfoDao_Impl.this.__deletionAdapterOfPaymentInfoEntity.handle(obj);
                    PaymentInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PaymentInfoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // co.garrebex.base.data.local.dao.PaymentInfoDao
    public Object insert(PaymentInfoEntity obj, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                PaymentInfoDao_Impl.this.__db.beginTransaction();
                try {
                    // The returned value is the row id of the inserted or replacing row; an entity
                    // with id 0 is stored under a key the database chooses, and that key is what
                    // comes back.
                    long insertAndReturnId = PaymentInfoDao_Impl.this.__insertionAdapterOfPaymentInfoEntity.insertAndReturnId(obj);
                    PaymentInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    PaymentInfoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // co.garrebex.base.data.local.dao.PaymentInfoDao
    public Object update(PaymentInfoEntity obj, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                PaymentInfoDao_Impl.this.__db.beginTransaction();
                try {
                    // Because the statement uses `UPDATE OR ABORT`, a constraint violation throws
                    // here and the `finally` block rolls the transaction back.
                    PaymentInfoDao_Impl.this.__updateAdapterOfPaymentInfoEntity.handle(obj);
                    PaymentInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PaymentInfoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // co.garrebex.base.data.local.dao.PaymentInfoDao
    public Object insert(List<? extends PaymentInfoEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                PaymentInfoDao_Impl.this.__db.beginTransaction();
                try {
                    // Every list element goes through the same statement inside one transaction,
                    // so a failure on any element undoes the ones before it. An empty list writes
                    // nothing and still commits.
                    PaymentInfoDao_Impl.this.__insertionAdapterOfPaymentInfoEntity.insert(list);
                    PaymentInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PaymentInfoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    public PaymentInfoDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPaymentInfoEntity = new EntityInsertionAdapter<PaymentInfoEntity>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // `nullif(?, 0)` turns an id of 0 into NULL so the database can assign the key.
                // For example, id 0 gets a fresh key, while id 5 replaces any existing row 5
                // because of `OR REPLACE`.
                return "INSERT OR REPLACE INTO `paymentInfo` (`id`,`paymentEmail`,`businessName`,`otherInformation`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, PaymentInfoEntity paymentInfoEntity) {
                // Parameter positions 1 to 6 must follow the column order in the query above. The
                // id is bound as a raw long and the SQL turns 0 into NULL.
                statement.bindLong(1, paymentInfoEntity.getId());
                // Nullable text columns get an explicit `bindNull` rather than a null argument to
                // `bindString`.
                if (paymentInfoEntity.getPaymentEmail() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, paymentInfoEntity.getPaymentEmail());
                }
                if (paymentInfoEntity.getBusinessName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, paymentInfoEntity.getBusinessName());
                }
                if (paymentInfoEntity.getOtherInformation() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, paymentInfoEntity.getOtherInformation());
                }
                // `createdAt` and `updatedAt` are boxed `Long`s; checking for null first keeps the
                // unboxing into `bindLong` from throwing a NullPointerException.
                if (paymentInfoEntity.getCreatedAt() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, paymentInfoEntity.getCreatedAt());
                }
                if (paymentInfoEntity.getUpdatedAt() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, paymentInfoEntity.getUpdatedAt());
                }
            }
        };
        this.__deletionAdapterOfPaymentInfoEntity = new EntityDeletionOrUpdateAdapter<PaymentInfoEntity>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // Removes at most the row with the entity's id; rows with the same other values
                // stay.
                return "DELETE FROM `paymentInfo` WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, PaymentInfoEntity paymentInfoEntity) {
                statement.bindLong(1, paymentInfoEntity.getId());
            }
        };
        this.__updateAdapterOfPaymentInfoEntity = new EntityDeletionOrUpdateAdapter<PaymentInfoEntity>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // `id` appears twice: parameter 1 sets the column and parameter 7 picks the row.
                // Both are bound from `getId()`, so this path never moves a row to a new key.
                return "UPDATE OR ABORT `paymentInfo` SET `id` = ?,`paymentEmail` = ?,`businessName` = ?,`otherInformation` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, PaymentInfoEntity paymentInfoEntity) {
                // Positions 1 to 6 are bound exactly as in the insert adapter; only the extra
                // `WHERE` parameter differs.
                statement.bindLong(1, paymentInfoEntity.getId());
                if (paymentInfoEntity.getPaymentEmail() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, paymentInfoEntity.getPaymentEmail());
                }
                if (paymentInfoEntity.getBusinessName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, paymentInfoEntity.getBusinessName());
                }
                if (paymentInfoEntity.getOtherInformation() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, paymentInfoEntity.getOtherInformation());
                }
                if (paymentInfoEntity.getCreatedAt() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, paymentInfoEntity.getCreatedAt());
                }
                if (paymentInfoEntity.getUpdatedAt() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, paymentInfoEntity.getUpdatedAt());
                }
                // The `WHERE` key. An entity whose id has no row updates nothing, and no error is
                // raised.
                statement.bindLong(7, paymentInfoEntity.getId());
            }
        };
    }

    @Override // co.garrebex.base.data.local.dao.PaymentInfoDao
    public Flow getBusinessInfos() {
        // The query has no parameters, hence the count 0. It is acquired once and reused for every
        // emission of the Flow until `finalize` releases it.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM paymentInfo", 0);
        // `false` runs the read outside a transaction. The table array tells Room to call `call()`
        // again and emit a new list whenever `paymentInfo` is invalidated by a write.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"paymentInfo"}, new Callable<List<PaymentInfoEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<PaymentInfoEntity> call() throws Exception {
                Cursor queryCursor = DBUtil.query(PaymentInfoDao_Impl.this.__db, acquire, false, null);
                try {
                    // Column positions are looked up by name once per emission, not once per row.
                    int columnIndex = CursorUtil.getColumnIndex(queryCursor, "id");
                    int columnIndex2 = CursorUtil.getColumnIndex(queryCursor, "paymentEmail");
                    int columnIndex3 = CursorUtil.getColumnIndex(queryCursor, "businessName");
                    int columnIndex4 = CursorUtil.getColumnIndex(queryCursor, "otherInformation");
                    int columnIndex5 = CursorUtil.getColumnIndex(queryCursor, "createdAt");
                    int columnIndex6 = CursorUtil.getColumnIndex(queryCursor, "updatedAt");
                    int i = columnIndex6;
                    // Sized from the row count, so the list needs no growth while rows are added.
                    ArrayList arrayList = new ArrayList(queryCursor.getCount());
                    while (queryCursor.moveToNext()) {
                        // The id is read with no null check, while the other columns map SQL NULL
                        // to Java null. The two timestamp columns come back as boxed `Long`s.
                        long j = queryCursor.getLong(columnIndex);
                        String string = queryCursor.isNull(columnIndex2) ? null : queryCursor.getString(columnIndex2);
                        String string2 = queryCursor.isNull(columnIndex3) ? null : queryCursor.getString(columnIndex3);
                        String string3 = queryCursor.isNull(columnIndex4) ? null : queryCursor.getString(columnIndex4);
                        String str = string2;
                        Long valueOf = queryCursor.isNull(columnIndex5) ? null : Long.valueOf(queryCursor.getLong(columnIndex5));
                        int i2 = i;
                        // Arguments go in constructor order: id, email, business name, other
                        // information, createdAt, updatedAt. Changing the entity constructor needs
                        // a matching change here.
                        arrayList.add(new PaymentInfoEntity(j, string, str, string3, valueOf, queryCursor.isNull(i2) ? null : Long.valueOf(queryCursor.getLong(i2))));
                    }
                    return arrayList;
                } finally {
                    // Closing in `finally` frees the cursor even when mapping a row throws; each
                    // emission opens a fresh cursor.
                    queryCursor.close();
                }
            }

            @Override // java.lang.Object
            public void finalize() {
                // Returns the query acquired above to Room's pool once the callable is
                // garbage-collected.
                acquire.release();
            }
        });
    }

    /**
     * Empty because every column maps to a long, String or Long that Room binds directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
