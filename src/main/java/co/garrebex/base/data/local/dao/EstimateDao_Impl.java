/*
 * Maps EstimateEntity objects to rows of the `estimate` table and back, implementing EstimateDao
 * on top of a Room database. The constructor builds three adapters and one shared statement once.
 * Each suspend write method runs one of them inside a transaction through CoroutinesRoom.execute
 * and completes the caller's Continuation. Nested Client and Payments objects are flattened into
 * prefixed `client_*` and `payments_*` columns, while business info, items, payment info,
 * attachment, signatures and partial payments are stored as strings from the Converters instance.
 * The two read methods return Flows that re-run their query whenever the estimate table changes,
 * rebuilding entities column by column.
 */
package co.garrebex.base.data.local.dao;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import co.garrebex.base.data.local.database.Converters;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import co.garrebex.base.data.local.entity.estimate.EstimateEntity;
import co.garrebex.base.data.local.entity.invoice.Attachment;
import co.garrebex.base.data.local.entity.invoice.BusinessInfo;
import co.garrebex.base.data.local.entity.invoice.Client;
import co.garrebex.base.data.local.entity.invoice.Item;
import co.garrebex.base.data.local.entity.invoice.PartialPayment;
import co.garrebex.base.data.local.entity.invoice.PaymentInfo;
import co.garrebex.base.data.local.entity.invoice.Payments;
import co.garrebex.base.data.local.entity.invoice.Signature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import json.MoshiProvider;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each write below wraps its statement in beginTransaction, setTransactionSuccessful and
 * endTransaction. If the statement throws, setTransactionSuccessful is skipped, so endTransaction
 * rolls the change back instead of committing a partial write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EstimateDao_Impl implements EstimateDao {
  // Database that supplies connections, transactions and invalidation tracking for every method
  // here. All adapters and the shared statement are tied to it in the constructor.
  private final RoomDatabase __db;

  // Writes a full row for one or many entities with INSERT OR REPLACE, binding 38 parameters in
  // the column order of its query.
  private final EntityInsertionAdapter<EstimateEntity> __insertionAdapterOfEstimateEntity;

  // Removes a row by primary key only; every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<EstimateEntity> __deletionAdapterOfEstimateEntity;

  // Rewrites every column of the row whose id equals the entity's id, binding 39 parameters: 38
  // for the SET list and the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<EstimateEntity> __updateAdapterOfEstimateEntity;

  // One DELETE-by-id statement reused by deleteEstimateById; each acquire must be paired with a
  // release, or the statement stays held.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEstimateById;

  // Turns nested objects and lists into strings for storage and back again. The write bindings and
  // both read queries use this one instance, except three fields in getEstimate that are parsed
  // with Moshi directly.
  private final Converters __roomTypeConverters = new Converters();

  // Creates the adapters once per DAO instance; they keep their SQL for reuse, so nothing here is
  // rebuilt per call.
  public EstimateDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEstimateEntity = new EntityInsertionAdapter<EstimateEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so an entity built with id 0 is inserted with
        // a NULL key rather than the literal 0, and the key it gets is decided by the table
        // definition. For a nonzero id, OR REPLACE removes any existing row that conflicts with
        // the new one before inserting, so re-inserting an estimate with the same id overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `estimate` (`id`,`businessInfo`,`issuedDate`,`dueDate`,`code`,`items`,`subTotal`,`discount`,`discountAmount`,`discountUnit`,`tax`,`taxAmount`,`taxUnit`,`taxType`,`taxStatus`,`total`,`totalDue`,`paymentInfo`,`attachment`,`signatureOwner`,`signatureClient`,`requestSignatureClient`,`status`,`currency`,`createdAt`,`updatedAt`,`client_id`,`client_name`,`client_phone`,`client_email`,`client_address`,`client_isSave`,`client_createdAt`,`client_updatedAt`,`payments_status`,`payments_partialPayments`,`payments_markedAsPaidAt`,`payments_methodMarkAsPaid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions must match the column list above: 1 is id, 2 to 26 are top-level
      // fields, 27 to 34 are client fields, and 35 to 38 are payment fields. Adding a column means
      // changing the query and every index after it.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EstimateEntity entity) {
        statement.bindLong(1, entity.getId());
        // The converter may return null, for example for a null BusinessInfo. In that case the
        // column is bound as NULL instead of as a string.
        final String _tmp = __roomTypeConverters.fromBusinessInfo(entity.getBusinessInfo());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // Boxed values are null-checked before binding because bindLong and bindDouble take
        // primitives. Unboxing a null Long or Double there would throw a NullPointerException.
        if (entity.getIssuedDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getIssuedDate());
        }
        if (entity.getDueDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDueDate());
        }
        if (entity.getCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCode());
        }
        // The whole item list is stored in one string column; reads turn it back into a list with
        // toItems.
        final String _tmp_1 = __roomTypeConverters.fromItems(entity.getItems());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        if (entity.getSubTotal() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getSubTotal());
        }
        if (entity.getDiscount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getDiscount());
        }
        if (entity.getDiscountAmount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getDiscountAmount());
        }
        if (entity.getDiscountUnit() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDiscountUnit());
        }
        if (entity.getTax() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getTax());
        }
        if (entity.getTaxAmount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getTaxAmount());
        }
        if (entity.getTaxUnit() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTaxUnit());
        }
        if (entity.getTaxType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTaxType());
        }
        if (entity.getTaxStatus() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTaxStatus());
        }
        if (entity.getTotal() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getTotal());
        }
        if (entity.getTotalDue() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getTotalDue());
        }
        final String _tmp_2 = __roomTypeConverters.fromPaymentInfo(entity.getPaymentInfo());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_2);
        }
        final String _tmp_3 = __roomTypeConverters.fromAttachment(entity.getAttachment());
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_3);
        }
        // The same fromSignature converter serves both the owner and the client signature columns,
        // so the two share one stored format.
        final String _tmp_4 = __roomTypeConverters.fromSignature(entity.getSignatureOwner());
        if (_tmp_4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_4);
        }
        final String _tmp_5 = __roomTypeConverters.fromSignature(entity.getSignatureClient());
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_5);
        }
        // The boolean is stored as an integer: true becomes 1, false becomes 0, and null stays
        // NULL, so all three states survive a round trip.
        final Integer _tmp_6;
        if (entity.getRequestSignatureClient() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.getRequestSignatureClient() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_6);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getStatus());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getCurrency());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getUpdatedAt());
        }
        // The embedded Client is flattened into eight columns. Each field is null-checked on its
        // own, so a Client with only a name set writes the name and NULL elsewhere.
        final Client _tmpClient = entity.getClient();
        if (_tmpClient != null) {
          if (_tmpClient.getId() == null) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, _tmpClient.getId());
          }
          if (_tmpClient.getName() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpClient.getName());
          }
          if (_tmpClient.getPhone() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpClient.getPhone());
          }
          if (_tmpClient.getEmail() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpClient.getEmail());
          }
          if (_tmpClient.getAddress() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpClient.getAddress());
          }
          final Integer _tmp_7;
          if (_tmpClient.isSave() == null) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _tmpClient.isSave() ? 1 : 0;
          }
          if (_tmp_7 == null) {
            statement.bindNull(32);
          } else {
            statement.bindLong(32, _tmp_7);
          }
          if (_tmpClient.getCreatedAt() == null) {
            statement.bindNull(33);
          } else {
            statement.bindLong(33, _tmpClient.getCreatedAt());
          }
          if (_tmpClient.getUpdatedAt() == null) {
            statement.bindNull(34);
          } else {
            statement.bindLong(34, _tmpClient.getUpdatedAt());
          }
        } else {
          // A null Client still binds all eight slots, leaving NULL in every client_* column. When
          // read back, such a row gives a null Client rather than an empty one.
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
        }
        // Payments fill slots 35 to 38. Its partial-payment list is converted to a single string,
        // like the items column.
        final Payments _tmpPayments = entity.getPayments();
        if (_tmpPayments != null) {
          if (_tmpPayments.getStatus() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmpPayments.getStatus());
          }
          final String _tmp_8 = __roomTypeConverters.fromPartialPayments(_tmpPayments.getPartialPayments());
          if (_tmp_8 == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmp_8);
          }
          if (_tmpPayments.getMarkedAsPaidAt() == null) {
            statement.bindNull(37);
          } else {
            statement.bindLong(37, _tmpPayments.getMarkedAsPaidAt());
          }
          if (_tmpPayments.getMethodMarkAsPaid() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpPayments.getMethodMarkAsPaid());
          }
        } else {
          // A null Payments binds NULL in all four payments_* slots. Both read queries then
          // rebuild it as null, because all four columns are NULL.
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
        }
      }
    };
    this.__deletionAdapterOfEstimateEntity = new EntityDeletionOrUpdateAdapter<EstimateEntity>(__db) {
      @Override
      public String createQuery() {
        // Matching is by id alone. An entity whose id has no row deletes nothing and raises no
        // error.
        return "DELETE FROM `estimate` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EstimateEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEstimateEntity = new EntityDeletionOrUpdateAdapter<EstimateEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation stops this statement and throws. The exception
        // then rolls back the transaction opened in update().
        return "UPDATE OR ABORT `estimate` SET `id` = ?,`businessInfo` = ?,`issuedDate` = ?,`dueDate` = ?,`code` = ?,`items` = ?,`subTotal` = ?,`discount` = ?,`discountAmount` = ?,`discountUnit` = ?,`tax` = ?,`taxAmount` = ?,`taxUnit` = ?,`taxType` = ?,`taxStatus` = ?,`total` = ?,`totalDue` = ?,`paymentInfo` = ?,`attachment` = ?,`signatureOwner` = ?,`signatureClient` = ?,`requestSignatureClient` = ?,`status` = ?,`currency` = ?,`createdAt` = ?,`updatedAt` = ?,`client_id` = ?,`client_name` = ?,`client_phone` = ?,`client_email` = ?,`client_address` = ?,`client_isSave` = ?,`client_createdAt` = ?,`client_updatedAt` = ?,`payments_status` = ?,`payments_partialPayments` = ?,`payments_markedAsPaidAt` = ?,`payments_methodMarkAsPaid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EstimateEntity entity) {
        // Slot 1 sets the id to the entity's own id, which is also the value the WHERE slot 39
        // matches, so this path never changes a row's key.
        statement.bindLong(1, entity.getId());
        // Slots 2 to 38 repeat the order and null handling of the insert binding. A column change
        // in one binding must be mirrored here, or values land in the wrong columns.
        final String _tmp = __roomTypeConverters.fromBusinessInfo(entity.getBusinessInfo());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getIssuedDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getIssuedDate());
        }
        if (entity.getDueDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDueDate());
        }
        if (entity.getCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCode());
        }
        final String _tmp_1 = __roomTypeConverters.fromItems(entity.getItems());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        if (entity.getSubTotal() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getSubTotal());
        }
        if (entity.getDiscount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getDiscount());
        }
        if (entity.getDiscountAmount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getDiscountAmount());
        }
        if (entity.getDiscountUnit() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDiscountUnit());
        }
        if (entity.getTax() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getTax());
        }
        if (entity.getTaxAmount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getTaxAmount());
        }
        if (entity.getTaxUnit() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTaxUnit());
        }
        if (entity.getTaxType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTaxType());
        }
        if (entity.getTaxStatus() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTaxStatus());
        }
        if (entity.getTotal() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getTotal());
        }
        if (entity.getTotalDue() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getTotalDue());
        }
        final String _tmp_2 = __roomTypeConverters.fromPaymentInfo(entity.getPaymentInfo());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_2);
        }
        final String _tmp_3 = __roomTypeConverters.fromAttachment(entity.getAttachment());
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_3);
        }
        final String _tmp_4 = __roomTypeConverters.fromSignature(entity.getSignatureOwner());
        if (_tmp_4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_4);
        }
        final String _tmp_5 = __roomTypeConverters.fromSignature(entity.getSignatureClient());
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_5);
        }
        final Integer _tmp_6;
        if (entity.getRequestSignatureClient() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.getRequestSignatureClient() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_6);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getStatus());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getCurrency());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getUpdatedAt());
        }
        // As in the insert binding, a null Client writes NULL into all eight client_* columns.
        // Updating with a null Client therefore clears any client stored on the row.
        final Client _tmpClient = entity.getClient();
        if (_tmpClient != null) {
          if (_tmpClient.getId() == null) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, _tmpClient.getId());
          }
          if (_tmpClient.getName() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpClient.getName());
          }
          if (_tmpClient.getPhone() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpClient.getPhone());
          }
          if (_tmpClient.getEmail() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpClient.getEmail());
          }
          if (_tmpClient.getAddress() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpClient.getAddress());
          }
          final Integer _tmp_7;
          if (_tmpClient.isSave() == null) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _tmpClient.isSave() ? 1 : 0;
          }
          if (_tmp_7 == null) {
            statement.bindNull(32);
          } else {
            statement.bindLong(32, _tmp_7);
          }
          if (_tmpClient.getCreatedAt() == null) {
            statement.bindNull(33);
          } else {
            statement.bindLong(33, _tmpClient.getCreatedAt());
          }
          if (_tmpClient.getUpdatedAt() == null) {
            statement.bindNull(34);
          } else {
            statement.bindLong(34, _tmpClient.getUpdatedAt());
          }
        } else {
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
        }
        final Payments _tmpPayments = entity.getPayments();
        if (_tmpPayments != null) {
          if (_tmpPayments.getStatus() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmpPayments.getStatus());
          }
          final String _tmp_8 = __roomTypeConverters.fromPartialPayments(_tmpPayments.getPartialPayments());
          if (_tmp_8 == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmp_8);
          }
          if (_tmpPayments.getMarkedAsPaidAt() == null) {
            statement.bindNull(37);
          } else {
            statement.bindLong(37, _tmpPayments.getMarkedAsPaidAt());
          }
          if (_tmpPayments.getMethodMarkAsPaid() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpPayments.getMethodMarkAsPaid());
          }
        } else {
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
        }
        // The WHERE slot. If no row has this id, nothing is updated and no error is raised;
        // update() does not report the number of rows changed.
        statement.bindLong(39, entity.getId());
      }
    };
    // A reusable DELETE with one argument, bound and run by deleteEstimateById.
    this.__preparedStmtOfDeleteEstimateById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets the same table as the adapters above, written without backquotes.
        final String _query = "DELETE FROM estimate WHERE id = ?";
        return _query;
      }
    };
  }

  // Returns the row id reported by insertAndReturnId. When the entity's id is 0, that value is the
  // key the row actually received, so callers should use the return value rather than the entity's
  // own id.
  @Override
  public Object insert(final EstimateEntity entity,
      final Continuation<? super Long> $completion) {
    // The `true` flag tells Room that this work runs in a transaction. The suspend call completes
    // through $completion with the Callable's return value, or with its exception.
    return CoroutinesRoom.execute(__db, true, (java.util.concurrent.Callable<Long>) () -> {
      __db.beginTransaction();
      try {
        // If this throws, setTransactionSuccessful is never reached, and the finally block rolls
        // the insert back.
        final Long _result = __insertionAdapterOfEstimateEntity.insertAndReturnId(entity);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  // All entities are written in one transaction. If the third of five fails, the exception
  // propagates and none of the five remain. An empty list binds nothing and commits no change.
  @Override
  public Object insert(final List<? extends EstimateEntity> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (java.util.concurrent.Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        // Binds and runs the same INSERT OR REPLACE once per element, in list order. A later
        // element with the same id as an earlier one replaces it.
        __insertionAdapterOfEstimateEntity.insert(entities);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  // Removes the row matching the entity's id inside its own transaction; the count returned by
  // handle is discarded.
  @Override
  public Object delete(final EstimateEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (java.util.concurrent.Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfEstimateEntity.handle(entity);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  // Rewrites the matching row in a transaction. A missing row is not reported, and a constraint
  // failure rolls back and propagates.
  @Override
  public Object update(final EstimateEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (java.util.concurrent.Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        __updateAdapterOfEstimateEntity.handle(entity);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  // The id is bound before the transaction starts. A null id is bound as NULL, and `id = NULL` is
  // never true in SQL, so that call deletes nothing.
  @Override
  public Object deleteEstimateById(final Long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (java.util.concurrent.Callable<Unit>) () -> {
      // The statement taken here is released in the outer finally block. That block runs even when
      // the delete or the transaction throws, so the shared statement is always given back.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEstimateById.acquire();
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      try {
        __db.beginTransaction();
        try {
          // Returns the number of rows removed, which this method ignores; 0 and 1 both complete
          // normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfDeleteEstimateById.release(_stmt);
      }
    }, $completion);
  }

  // Emits the estimate with this id, or null when no row matches. It re-emits after any change to
  // the estimate table, including changes to other rows.
  @Override
  public Flow<EstimateEntity> getEstimate(final Long id) {
    final String _sql = "SELECT * FROM estimate WHERE id = ?";
    // Takes a pooled query with one argument slot. The id is bound once here, before the Flow
    // starts, so every re-run of the query uses the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // `false` runs the read outside a transaction. The table list names which table's invalidation
    // triggers a new call().
    return CoroutinesRoom.createFlow(__db, false, new String[] {"estimate"}, new Callable<EstimateEntity>() {
      @Override
      public EstimateEntity call() {
        // The cursor is closed in the finally block on every run; the bound query is kept for
        // later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        EstimateEntity _result = null;
        try {
          // Columns are found by name because SELECT * returns them in table order. If a column is
          // missing, an exception is thrown instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBusinessInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "businessInfo");
          final int _cursorIndexOfIssuedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedDate");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subTotal");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
          final int _cursorIndexOfDiscountUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "discountUnit");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "taxAmount");
          final int _cursorIndexOfTaxUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "taxUnit");
          final int _cursorIndexOfTaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "taxType");
          final int _cursorIndexOfTaxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taxStatus");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfTotalDue = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDue");
          final int _cursorIndexOfPaymentInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInfo");
          final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
          final int _cursorIndexOfSignatureOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureOwner");
          final int _cursorIndexOfSignatureClient = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureClient");
          final int _cursorIndexOfRequestSignatureClient = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSignatureClient");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_name");
          final int _cursorIndexOfClientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "client_phone");
          final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "client_email");
          final int _cursorIndexOfClientAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "client_address");
          final int _cursorIndexOfClientIsSave = CursorUtil.getColumnIndexOrThrow(_cursor, "client_isSave");
          final int _cursorIndexOfClientCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_createdAt");
          final int _cursorIndexOfClientUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "client_updatedAt");
          final int _cursorIndexOfPaymentsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payments_status");
          final int _cursorIndexOfPaymentsPartialPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "payments_partialPayments");
          final int _cursorIndexOfPaymentsMarkedAsPaidAt = CursorUtil.getColumnIndexOrThrow(_cursor, "payments_markedAsPaidAt");
          final int _cursorIndexOfPaymentsMethodMarkAsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "payments_methodMarkAsPaid");
          // When no row matches, the result stays null. Only the first row is read even if more
          // match.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // The id is read without a null check because the entity takes a primitive long.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final BusinessInfo _tmpBusinessInfo;
            final String _tmp;
            // Each string-backed field is read in two steps, column to string and string to
            // object. A NULL column skips parsing and yields a null field.
            if (_cursor.isNull(_cursorIndexOfBusinessInfo)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBusinessInfo);
            }
            if (_tmp == null) {
              _tmpBusinessInfo = null;
            } else {
              // JSON that cannot be parsed is read as null
              Object _parsed;
              try {
                _parsed = MoshiProvider.INSTANCE.adapter(BusinessInfo.class).fromJson(_tmp);
              } catch (Exception e) {
                _parsed = null;
              }
              // The cast takes either the parsed BusinessInfo or null from a failed parse, so a
              // bad stored value gives an entity without business info instead of an error.
              _tmpBusinessInfo = (BusinessInfo) _parsed;
            }
            final Long _tmpIssuedDate;
            if (_cursor.isNull(_cursorIndexOfIssuedDate)) {
              _tmpIssuedDate = null;
            } else {
              _tmpIssuedDate = _cursor.getLong(_cursorIndexOfIssuedDate);
            }
            final Long _tmpDueDate;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDueDate = null;
            } else {
              _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final List<Item> _tmpItems;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfItems);
            }
            if (_tmp_1 == null) {
              _tmpItems = null;
            } else {
              // Unlike the Moshi fields, this conversion is not wrapped in try/catch. An exception
              // from toItems leaves call() and reaches the Flow's collector.
              _tmpItems = __roomTypeConverters.toItems(_tmp_1);
            }
            final Double _tmpSubTotal;
            if (_cursor.isNull(_cursorIndexOfSubTotal)) {
              _tmpSubTotal = null;
            } else {
              _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
            }
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            final Double _tmpDiscountAmount;
            if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
              _tmpDiscountAmount = null;
            } else {
              _tmpDiscountAmount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
            }
            final String _tmpDiscountUnit;
            if (_cursor.isNull(_cursorIndexOfDiscountUnit)) {
              _tmpDiscountUnit = null;
            } else {
              _tmpDiscountUnit = _cursor.getString(_cursorIndexOfDiscountUnit);
            }
            final Double _tmpTax;
            if (_cursor.isNull(_cursorIndexOfTax)) {
              _tmpTax = null;
            } else {
              _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
            }
            final Double _tmpTaxAmount;
            if (_cursor.isNull(_cursorIndexOfTaxAmount)) {
              _tmpTaxAmount = null;
            } else {
              _tmpTaxAmount = _cursor.getDouble(_cursorIndexOfTaxAmount);
            }
            final String _tmpTaxUnit;
            if (_cursor.isNull(_cursorIndexOfTaxUnit)) {
              _tmpTaxUnit = null;
            } else {
              _tmpTaxUnit = _cursor.getString(_cursorIndexOfTaxUnit);
            }
            final String _tmpTaxType;
            if (_cursor.isNull(_cursorIndexOfTaxType)) {
              _tmpTaxType = null;
            } else {
              _tmpTaxType = _cursor.getString(_cursorIndexOfTaxType);
            }
            final String _tmpTaxStatus;
            if (_cursor.isNull(_cursorIndexOfTaxStatus)) {
              _tmpTaxStatus = null;
            } else {
              _tmpTaxStatus = _cursor.getString(_cursorIndexOfTaxStatus);
            }
            final Double _tmpTotal;
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _tmpTotal = null;
            } else {
              _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            }
            final Double _tmpTotalDue;
            if (_cursor.isNull(_cursorIndexOfTotalDue)) {
              _tmpTotalDue = null;
            } else {
              _tmpTotalDue = _cursor.getDouble(_cursorIndexOfTotalDue);
            }
            final PaymentInfo _tmpPaymentInfo;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPaymentInfo)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPaymentInfo);
            }
            if (_tmp_2 == null) {
              _tmpPaymentInfo = null;
            } else {
              // Same recovery as business info: any exception while parsing leaves _parsed null,
              // so the entity gets a null PaymentInfo.
              Object _parsed = null;
              try {
                _parsed = MoshiProvider.INSTANCE.adapter(PaymentInfo.class).fromJson(_tmp_2);
              } catch (Exception e) {
              }
              _tmpPaymentInfo = (PaymentInfo) _parsed;
            }
            final Attachment _tmpAttachment;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAttachment)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAttachment);
            }
            if (_tmp_3 == null) {
              _tmpAttachment = null;
            } else {
              // Attachment uses the same parse-or-null pattern. Unreadable text yields a null
              // attachment rather than an error.
              Object _parsed = null;
              try {
                _parsed = MoshiProvider.INSTANCE.adapter(Attachment.class).fromJson(_tmp_3);
              } catch (Exception e) {
              }
              _tmpAttachment = (Attachment) _parsed;
            }
            final Signature _tmpSignatureOwner;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSignatureOwner)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSignatureOwner);
            }
            if (_tmp_4 == null) {
              _tmpSignatureOwner = null;
            } else {
              // Both signature columns go back through toSignature, the counterpart of the
              // fromSignature used when writing, and neither is wrapped in try/catch.
              _tmpSignatureOwner = __roomTypeConverters.toSignature(_tmp_4);
            }
            final Signature _tmpSignatureClient;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSignatureClient)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSignatureClient);
            }
            if (_tmp_5 == null) {
              _tmpSignatureClient = null;
            } else {
              _tmpSignatureClient = __roomTypeConverters.toSignature(_tmp_5);
            }
            final Boolean _tmpRequestSignatureClient;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRequestSignatureClient)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfRequestSignatureClient);
            }
            if (_tmp_6 == null) {
              _tmpRequestSignatureClient = null;
            } else {
              // Any nonzero integer counts as true: 1 or 2 gives true, 0 gives false, and NULL was
              // already mapped to null above.
              _tmpRequestSignatureClient = _tmp_6 != 0;
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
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
            final Client _tmpClient;
            // A Client is built when at least one of the eight client columns is not NULL. A row
            // with only client_email set gives a Client holding just the email; all eight NULL
            // gives a null Client, mirroring how a null Client is written.
            if (!(_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientIsSave) && _cursor.isNull(_cursorIndexOfClientCreatedAt) && _cursor.isNull(_cursorIndexOfClientUpdatedAt))) {
              final Long _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfClientId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getLong(_cursorIndexOfClientId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfClientName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfClientName);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfClientPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfClientPhone);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfClientEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfClientEmail);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfClientAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfClientAddress);
              }
              final Boolean _tmpIsSave;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfClientIsSave)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfClientIsSave);
              }
              if (_tmp_7 == null) {
                _tmpIsSave = null;
              } else {
                _tmpIsSave = _tmp_7 != 0;
              }
              final Long _tmpCreatedAt_1;
              if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
                _tmpCreatedAt_1 = null;
              } else {
                _tmpCreatedAt_1 = _cursor.getLong(_cursorIndexOfClientCreatedAt);
              }
              final Long _tmpUpdatedAt_1;
              if (_cursor.isNull(_cursorIndexOfClientUpdatedAt)) {
                _tmpUpdatedAt_1 = null;
              } else {
                _tmpUpdatedAt_1 = _cursor.getLong(_cursorIndexOfClientUpdatedAt);
              }
              // The arguments are positional: id, name, phone, email, address, isSave, createdAt
              // and updatedAt. They must follow Client's constructor order, and swapping two
              // String arguments would still compile.
              _tmpClient = new Client(_tmpId_1,_tmpName,_tmpPhone,_tmpEmail,_tmpAddress,_tmpIsSave,_tmpCreatedAt_1,_tmpUpdatedAt_1);
            } else {
              _tmpClient = null;
            }
            final Payments _tmpPayments;
            // Payments follows the same rule over its four columns and is null only when all four
            // are NULL.
            if (!(_cursor.isNull(_cursorIndexOfPaymentsStatus) && _cursor.isNull(_cursorIndexOfPaymentsPartialPayments) && _cursor.isNull(_cursorIndexOfPaymentsMarkedAsPaidAt) && _cursor.isNull(_cursorIndexOfPaymentsMethodMarkAsPaid))) {
              final String _tmpStatus_1;
              if (_cursor.isNull(_cursorIndexOfPaymentsStatus)) {
                _tmpStatus_1 = null;
              } else {
                _tmpStatus_1 = _cursor.getString(_cursorIndexOfPaymentsStatus);
              }
              final List<PartialPayment> _tmpPartialPayments;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfPaymentsPartialPayments)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfPaymentsPartialPayments);
              }
              if (_tmp_8 == null) {
                _tmpPartialPayments = null;
              } else {
                _tmpPartialPayments = __roomTypeConverters.toPartialPayments(_tmp_8);
              }
              final Long _tmpMarkedAsPaidAt;
              if (_cursor.isNull(_cursorIndexOfPaymentsMarkedAsPaidAt)) {
                _tmpMarkedAsPaidAt = null;
              } else {
                _tmpMarkedAsPaidAt = _cursor.getLong(_cursorIndexOfPaymentsMarkedAsPaidAt);
              }
              final String _tmpMethodMarkAsPaid;
              if (_cursor.isNull(_cursorIndexOfPaymentsMethodMarkAsPaid)) {
                _tmpMethodMarkAsPaid = null;
              } else {
                _tmpMethodMarkAsPaid = _cursor.getString(_cursorIndexOfPaymentsMethodMarkAsPaid);
              }
              _tmpPayments = new Payments(_tmpStatus_1,_tmpPartialPayments,_tmpMarkedAsPaidAt,_tmpMethodMarkAsPaid);
            } else {
              _tmpPayments = null;
            }
            // The constructor order differs from the column order: client comes sixth, and
            // payments follows totalDue. Because it is positional, swapping two arguments of the
            // same type would compile without complaint.
            _result = new EstimateEntity(_tmpId,_tmpBusinessInfo,_tmpIssuedDate,_tmpDueDate,_tmpCode,_tmpClient,_tmpItems,_tmpSubTotal,_tmpDiscount,_tmpDiscountAmount,_tmpDiscountUnit,_tmpTax,_tmpTaxAmount,_tmpTaxUnit,_tmpTaxType,_tmpTaxStatus,_tmpTotal,_tmpTotalDue,_tmpPayments,_tmpPaymentInfo,_tmpAttachment,_tmpSignatureOwner,_tmpSignatureClient,_tmpRequestSignatureClient,_tmpStatus,_tmpCurrency,_tmpCreatedAt,_tmpUpdatedAt);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when this Callable is garbage collected. The Flow may call
      // call() many times, so the bound query must stay valid between runs.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Each filter is switched off by passing null. For example, status "paid", fromDate null, toDate
  // 1000 and search "ab" keep rows whose status is 'paid', whose issuedDate is at most 1000, and
  // whose client_name or code contains "ab".
  @Override
  public Flow<List<EstimateEntity>> getEstimates(final String status, final Long fromDate,
      final Long toDate, final String search) {
    // Each value appears twice, once for the IS NULL test and once for the comparison, and search
    // three times, giving 9 parameters. A row with a NULL issuedDate is excluded whenever a date
    // bound is given. With SQLite's default LIKE, ASCII letters match regardless of case, and % or
    // _ inside search act as LIKE wildcards. Status is filtered on but not selected.
    final String _sql = "SELECT id,issuedDate,dueDate,code,client_id,client_name,client_phone,client_address,items,subTotal,discount,discountAmount,discountUnit,tax,total,totalDue,payments_status,payments_markedAsPaidAt,payments_methodMarkAsPaid,payments_partialPayments,requestSignatureClient,currency,createdAt,updatedAt  FROM estimate WHERE (? IS NULL OR status = ?) AND (? IS NULL OR issuedDate >= ?) AND (? IS NULL OR issuedDate <= ?)AND (? IS NULL OR (client_name LIKE '%' || ? || '%' OR code LIKE '%' || ? || '%'))";
    // The 9 slots must equal the number of ? in the query: 1 and 2 for status, 3 and 4 for
    // fromDate, 5 and 6 for toDate, 7 to 9 for search.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // The second status slot feeds `status = ?`, while the first only decides whether that
    // comparison applies.
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 3;
    if (fromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, fromDate);
    }
    _argIndex = 4;
    if (fromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, fromDate);
    }
    _argIndex = 5;
    if (toDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, toDate);
    }
    _argIndex = 6;
    if (toDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, toDate);
    }
    // Slots 7 to 9 carry the same search text: one for the null test, one for client_name and one
    // for code.
    _argIndex = 7;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 8;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 9;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Re-runs the filtered query after any write to the estimate table. The arguments bound above
    // stay fixed for the life of this Flow.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"estimate"}, new Callable<List<EstimateEntity>>() {
      @Override
      public List<EstimateEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Pre-sized to the row count. When nothing matches, the Flow emits an empty list rather
          // than null.
          final List<EstimateEntity> _result = new ArrayList<EstimateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EstimateEntity _item;
            final long _tmpId;
            // Columns are read by position in SELECT order: 0 id, 1 issuedDate, 2 dueDate, 3 code,
            // 4 to 7 client id, name, phone and address, 8 items, 9 to 15 the amounts, 16 to 19
            // the payments fields, 20 requestSignatureClient, 21 currency, 22 createdAt and 23
            // updatedAt. Reordering the SELECT list means changing every index.
            _tmpId = _cursor.getLong(0);
            final Long _tmpIssuedDate;
            if (_cursor.isNull(1)) {
              _tmpIssuedDate = null;
            } else {
              _tmpIssuedDate = _cursor.getLong(1);
            }
            final Long _tmpDueDate;
            if (_cursor.isNull(2)) {
              _tmpDueDate = null;
            } else {
              _tmpDueDate = _cursor.getLong(2);
            }
            final String _tmpCode;
            if (_cursor.isNull(3)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(3);
            }
            // Items sit at index 8, after the four client columns, and are converted with the same
            // toItems as in getEstimate.
            final List<Item> _tmpItems;
            final String _tmp_1;
            if (_cursor.isNull(8)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(8);
            }
            if (_tmp_1 == null) {
              _tmpItems = null;
            } else {
              _tmpItems = __roomTypeConverters.toItems(_tmp_1);
            }
            final Double _tmpSubTotal;
            if (_cursor.isNull(9)) {
              _tmpSubTotal = null;
            } else {
              _tmpSubTotal = _cursor.getDouble(9);
            }
            final Double _tmpDiscount;
            if (_cursor.isNull(10)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(10);
            }
            final Double _tmpDiscountAmount;
            if (_cursor.isNull(11)) {
              _tmpDiscountAmount = null;
            } else {
              _tmpDiscountAmount = _cursor.getDouble(11);
            }
            final String _tmpDiscountUnit;
            if (_cursor.isNull(12)) {
              _tmpDiscountUnit = null;
            } else {
              _tmpDiscountUnit = _cursor.getString(12);
            }
            final Double _tmpTax;
            if (_cursor.isNull(13)) {
              _tmpTax = null;
            } else {
              _tmpTax = _cursor.getDouble(13);
            }
            final Double _tmpTotal;
            if (_cursor.isNull(14)) {
              _tmpTotal = null;
            } else {
              _tmpTotal = _cursor.getDouble(14);
            }
            final Double _tmpTotalDue;
            if (_cursor.isNull(15)) {
              _tmpTotalDue = null;
            } else {
              _tmpTotalDue = _cursor.getDouble(15);
            }
            final Boolean _tmpRequestSignatureClient;
            final Integer _tmp_2;
            // Index 20 holds requestSignatureClient, which is turned into a boolean with the same
            // nonzero-is-true rule.
            if (_cursor.isNull(20)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(20);
            }
            if (_tmp_2 == null) {
              _tmpRequestSignatureClient = null;
            } else {
              _tmpRequestSignatureClient = _tmp_2 != 0;
            }
            final String _tmpCurrency;
            if (_cursor.isNull(21)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(21);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(22)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(22);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(23)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(23);
            }
            final Client _tmpClient;
            // Only four client columns are selected, so only they decide whether a Client exists.
            // A stored client with just an email set yields a Client in getEstimate but null here.
            if (!(_cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7))) {
              final Long _tmpId_1;
              if (_cursor.isNull(4)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getLong(4);
              }
              final String _tmpName;
              if (_cursor.isNull(5)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(5);
              }
              final String _tmpPhone;
              if (_cursor.isNull(6)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(6);
              }
              final String _tmpAddress;
              if (_cursor.isNull(7)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(7);
              }
              // Email, isSave, createdAt and updatedAt are passed as null because their columns
              // are not in the SELECT list.
              _tmpClient = new Client(_tmpId_1,_tmpName,_tmpPhone,null,_tmpAddress,null,null,null);
            } else {
              _tmpClient = null;
            }
            final Payments _tmpPayments;
            // All four payments columns are selected, so a Payments appears here exactly when it
            // would in getEstimate.
            if (!(_cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19))) {
              final String _tmpStatus;
              if (_cursor.isNull(16)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(16);
              }
              final Long _tmpMarkedAsPaidAt;
              if (_cursor.isNull(17)) {
                _tmpMarkedAsPaidAt = null;
              } else {
                _tmpMarkedAsPaidAt = _cursor.getLong(17);
              }
              final String _tmpMethodMarkAsPaid;
              if (_cursor.isNull(18)) {
                _tmpMethodMarkAsPaid = null;
              } else {
                _tmpMethodMarkAsPaid = _cursor.getString(18);
              }
              final List<PartialPayment> _tmpPartialPayments;
              final String _tmp_3;
              if (_cursor.isNull(19)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(19);
              }
              if (_tmp_3 == null) {
                _tmpPartialPayments = null;
              } else {
                _tmpPartialPayments = __roomTypeConverters.toPartialPayments(_tmp_3);
              }
              // The cursor order is status, markedAsPaidAt, method, partialPayments, but the
              // constructor takes status, partialPayments, markedAsPaidAt, method. The values are
              // gathered into named locals first so each reaches its right argument.
              _tmpPayments = new Payments(_tmpStatus,_tmpPartialPayments,_tmpMarkedAsPaidAt,_tmpMethodMarkAsPaid);
            } else {
              _tmpPayments = null;
            }
            // Only the selected columns are filled; the others stay null
            _item = new EstimateEntity(_tmpId,null,_tmpIssuedDate,_tmpDueDate,_tmpCode,_tmpClient,_tmpItems,_tmpSubTotal,_tmpDiscount,_tmpDiscountAmount,_tmpDiscountUnit,_tmpTax,null,null,null,null,_tmpTotal,_tmpTotalDue,_tmpPayments,null,null,null,null,_tmpRequestSignatureClient,null,_tmpCurrency,_tmpCreatedAt,_tmpUpdatedAt);
            // One entity is added per matching row, in the order the cursor returns them, because
            // the query has no ORDER BY.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the 9-argument query to the pool once the Flow's Callable is collected, for the
      // same reason as in getEstimate.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converters that must be supplied from outside; the Converters used above is created
  // here as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
