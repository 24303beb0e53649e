/*
 * Stores InvoiceEntity objects in the invoice table through Room and reads them back. The nested
 * Client and Payments objects are flattened into columns prefixed client_ and payments_, and the
 * richer objects are stored as JSON text through Converters or a Moshi adapter. The write methods
 * (insert, update, delete, deleteInvoiceById) are suspending calls made through
 * CoroutinesRoom.execute, and each wraps its statement in an explicit transaction. Reads come in
 * three forms: getInvoice emits one fully decoded invoice as a Flow, getInvoices emits a filtered
 * list with only some fields filled, and getInvoiceTotals runs a blocking SUM query. Both Flow
 * queries bind their arguments once and re-run the same statement whenever the invoice table
 * changes. Every adapter and shared statement is built on the one RoomDatabase held in a field,
 * and the insert, update and read paths share one Converters instance.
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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.room.util.CursorUtil;
import json.JsonHelper;

import co.garrebex.base.data.local.entity.invoice.Attachment;
import co.garrebex.base.data.local.entity.invoice.BusinessInfo;
import co.garrebex.base.data.local.entity.invoice.Client;
import co.garrebex.base.data.local.entity.invoice.InvoiceEntity;
import co.garrebex.base.data.local.entity.invoice.Item;
import co.garrebex.base.data.local.entity.invoice.PartialPayment;
import co.garrebex.base.data.local.entity.invoice.PaymentInfo;
import co.garrebex.base.data.local.entity.invoice.Payments;
import co.garrebex.base.data.local.entity.invoice.Signature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The unchecked suppression covers the raw adapter field types declared below, which are only ever
 * built for InvoiceEntity.
 */
@SuppressWarnings("unchecked")
public final class InvoiceDao_Impl implements InvoiceDao {
  /**
   * Every adapter, shared statement and query in this class runs against this database, and the
   * write methods use its beginTransaction, setTransactionSuccessful and endTransaction calls.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement built in the constructor. Both insert overloads use it:
   * the single-entity form reads back the row id, and the list form discards the ids.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInvoiceEntity;

  /**
   * Deletes by primary key only, since its bind method reads nothing from the entity but getId().
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfInvoiceEntity;

  /**
   * Rewrites every column of the row whose id equals the entity's id, binding the same field
   * layout as the insertion adapter plus a trailing WHERE id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfInvoiceEntity;

  /**
   * A reusable DELETE-by-id statement. Each use must pair acquire with release so that the
   * compiled statement returns to the holder.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteInvoiceById;

  /**
   * One Converters instance handles items, signatures, partial payments and the write side of
   * businessInfo, paymentInfo and attachment. Because it is created here, getRequiredConverters
   * can report that no converter has to be supplied from outside.
   */
  private final Converters __roomTypeConverters = new Converters();

  /**
   * Builds the four statement holders once, with fixed SQL. Binding happens per entity at use
   * time, so the placeholder order in each createQuery must match the bind indexes in the paired
   * bind method.
   */
  public InvoiceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvoiceEntity = new EntityInsertionAdapter<InvoiceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the id column is given NULL rather than 0.
        // Any other id is written as given, and through OR REPLACE it overwrites an existing row
        // that has the same id. The 38 placeholders follow the 38 listed columns in order.
        return "INSERT OR REPLACE INTO `invoice` (`id`,`businessInfo`,`issuedDate`,`dueDate`,`code`,`items`,`subTotal`,`discount`,`discountAmount`,`discountUnit`,`tax`,`taxAmount`,`taxUnit`,`taxType`,`taxStatus`,`total`,`totalDue`,`paymentInfo`,`attachment`,`signatureOwner`,`signatureClient`,`requestSignatureClient`,`fromEstimate`,`currency`,`createdAt`,`updatedAt`,`client_id`,`client_name`,`client_phone`,`client_email`,`client_address`,`client_isSave`,`client_createdAt`,`client_updatedAt`,`payments_status`,`payments_partialPayments`,`payments_markedAsPaidAt`,`payments_methodMarkAsPaid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final InvoiceEntity entity) {
        // Position 1 feeds nullif(?, 0). The id is a primitive long, so it is always bound and
        // never NULL at this point.
        statement.bindLong(1, entity.getId());
        final String _tmp;
        // businessInfo is written as text produced by Converters, and a null converter result is
        // stored as SQL NULL. On read, getInvoice decodes this column with the Moshi adapter
        // instead, so the text must be JSON that adapter accepts.
        _tmp = __roomTypeConverters.fromBusinessInfo(entity.getBusinessInfo());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // Date and timestamp columns are nullable Longs. A null stays NULL rather than becoming 0,
        // so readers can tell an unset date from a zero one.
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
        // A null code is stored as NULL, which lets the LIKE search in getInvoices skip this row
        // unless client_name matches.
        if (entity.getCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCode());
        }
        // The item list is stored as one text value from Converters at position 6. getInvoice and
        // getInvoices both decode it with toItems.
        final String _tmp_1;
        _tmp_1 = __roomTypeConverters.fromItems(entity.getItems());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        // Money and rate values are bound as REAL, and each null Double is kept as NULL.
        // getInvoiceTotals sums the total column written at position 16.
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
        // Units and tax labels are free text. The writer imposes no set of allowed values, so any
        // string is stored as given.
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
        // paymentInfo at position 18 and attachment at position 19 are written through Converters
        // but read back in getInvoice through Moshi adapters, where unparsable text becomes null.
        final String _tmp_2;
        _tmp_2 = __roomTypeConverters.fromPaymentInfo(entity.getPaymentInfo());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __roomTypeConverters.fromAttachment(entity.getAttachment());
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_3);
        }
        final String _tmp_4;
        // The owner signature (position 20) and the client signature (position 21) share
        // fromSignature, so both columns hold the same text format.
        _tmp_4 = __roomTypeConverters.fromSignature(entity.getSignatureOwner());
        if (_tmp_4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __roomTypeConverters.fromSignature(entity.getSignatureClient());
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_5);
        }
        final Integer _tmp_6;
        // Boolean columns store 1 for true, 0 for false and NULL for unset. The read paths treat
        // any non-zero integer as true, so a stored 2 would read back as true.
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
        final Integer _tmp_7;
        if (entity.getFromEstimate() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.getFromEstimate() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_7);
        }
        // Currency is stored as plain text at position 24. The createdAt and updatedAt timestamps
        // that follow are written exactly as the entity holds them.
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
        // Client is embedded rather than referenced, and its eight fields occupy positions 27 to
        // 34, in the same order as the client_ columns in the SQL.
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
          // The client's isSave flag follows the same 1, 0 or NULL encoding as the invoice-level
          // booleans.
          final Integer _tmp_8;
          if (_tmpClient.isSave() == null) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _tmpClient.isSave() ? 1 : 0;
          }
          if (_tmp_8 == null) {
            statement.bindNull(32);
          } else {
            statement.bindLong(32, _tmp_8);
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
          // A null Client writes NULL into all eight client_ columns. On read, getInvoice turns a
          // row in which all eight are NULL back into a null Client, so the round trip is
          // preserved.
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
        }
        // Payments are embedded at positions 35 to 38. The status is plain text, while the
        // partial-payment list is text from Converters.
        final Payments _tmpPayments = entity.getPayments();
        if (_tmpPayments != null) {
          if (_tmpPayments.getStatus() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmpPayments.getStatus());
          }
          final String _tmp_9;
          // Both a null partial-payment list and a null converter result end up as NULL in
          // payments_partialPayments.
          _tmp_9 = __roomTypeConverters.fromPartialPayments(_tmpPayments.getPartialPayments());
          if (_tmp_9 == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmp_9);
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
          // A null Payments clears all four payments_ columns, which getInvoice reads back as a
          // null Payments only when all four are NULL.
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
        }
      }
    };
    this.__deletionAdapterOfInvoiceEntity = new EntityDeletionOrUpdateAdapter<InvoiceEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key is used, so the passed entity needs a correct id and nothing else. Its
        // other fields are ignored.
        return "DELETE FROM `invoice` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final InvoiceEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfInvoiceEntity = new EntityDeletionOrUpdateAdapter<InvoiceEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 39 placeholders: 38 SET values in the same order as the insert, then the WHERE
        // id. OR ABORT stops this statement and undoes its change if a constraint fails. An id
        // with no matching row simply changes nothing.
        return "UPDATE OR ABORT `invoice` SET `id` = ?,`businessInfo` = ?,`issuedDate` = ?,`dueDate` = ?,`code` = ?,`items` = ?,`subTotal` = ?,`discount` = ?,`discountAmount` = ?,`discountUnit` = ?,`tax` = ?,`taxAmount` = ?,`taxUnit` = ?,`taxType` = ?,`taxStatus` = ?,`total` = ?,`totalDue` = ?,`paymentInfo` = ?,`attachment` = ?,`signatureOwner` = ?,`signatureClient` = ?,`requestSignatureClient` = ?,`fromEstimate` = ?,`currency` = ?,`createdAt` = ?,`updatedAt` = ?,`client_id` = ?,`client_name` = ?,`client_phone` = ?,`client_email` = ?,`client_address` = ?,`client_isSave` = ?,`client_createdAt` = ?,`client_updatedAt` = ?,`payments_status` = ?,`payments_partialPayments` = ?,`payments_markedAsPaidAt` = ?,`payments_methodMarkAsPaid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final InvoiceEntity entity) {
        // Positions 1 to 38 are bound exactly as in the insertion adapter. A change to one bind
        // method must be mirrored in the other, or columns will receive values meant for their
        // neighbours.
        statement.bindLong(1, entity.getId());
        final String _tmp;
        _tmp = __roomTypeConverters.fromBusinessInfo(entity.getBusinessInfo());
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
        final String _tmp_1;
        _tmp_1 = __roomTypeConverters.fromItems(entity.getItems());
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
        final String _tmp_2;
        _tmp_2 = __roomTypeConverters.fromPaymentInfo(entity.getPaymentInfo());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __roomTypeConverters.fromAttachment(entity.getAttachment());
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __roomTypeConverters.fromSignature(entity.getSignatureOwner());
        if (_tmp_4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __roomTypeConverters.fromSignature(entity.getSignatureClient());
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
        final Integer _tmp_7;
        if (entity.getFromEstimate() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.getFromEstimate() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_7);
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
        // The client block behaves as it does on insert: the eight client_ columns are either
        // copied from the Client or all set to NULL.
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
          final Integer _tmp_8;
          if (_tmpClient.isSave() == null) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _tmpClient.isSave() ? 1 : 0;
          }
          if (_tmp_8 == null) {
            statement.bindNull(32);
          } else {
            statement.bindLong(32, _tmp_8);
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
        // The payments block also matches the insert: the four payments_ columns are copied from
        // Payments or cleared together.
        final Payments _tmpPayments = entity.getPayments();
        if (_tmpPayments != null) {
          if (_tmpPayments.getStatus() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmpPayments.getStatus());
          }
          final String _tmp_9;
          _tmp_9 = __roomTypeConverters.fromPartialPayments(_tmpPayments.getPartialPayments());
          if (_tmp_9 == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmp_9);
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
        // Position 39 is the WHERE id. It takes the same id as position 1, so an update never
        // changes a row's key.
        statement.bindLong(39, entity.getId());
      }
    };
    // The SQL text is constant, so one compiled statement can be reused across calls through
    // acquire and release instead of being prepared on every delete.
    this.__preparedStmtOfDeleteInvoiceById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM invoice WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Suspends until the insert finishes on Room's transaction path (the true flag), then resumes
   * with the row id reported by insertAndReturnId.
   */
  @Override
  public Object insert(final InvoiceEntity entity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        // An explicit transaction wraps even this single statement. endTransaction in the finally
        // block commits only if setTransactionSuccessful was reached, so an exception from the
        // insert rolls it back.
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfInvoiceEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Updates the row that matches entity.getId() and resumes with Unit whether or not a row
   * matched, because the count returned by handle is discarded.
   */
  @Override
  public Object update(final InvoiceEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfInvoiceEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes the row whose id equals the entity's id. It resumes with Unit either way and does not
   * report how many rows were removed.
   */
  @Override
  public Object delete(final InvoiceEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __deletionAdapterOfInvoiceEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts each entity of the list inside one transaction. If any insert throws,
   * setTransactionSuccessful is never reached and none of the list is kept. An empty list commits
   * an empty transaction.
   */
  @Override
  public Object insert(final List<? extends InvoiceEntity> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInvoiceEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes by key through the shared statement. A null id is bound as NULL, and because id = NULL
   * matches no row in SQL, nothing is deleted.
   */
  @Override
  public Object deleteInvoiceById(final Long id,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is acquired and bound before the transaction starts. The outer finally
        // hands it back even if the delete or the transaction calls throw.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInvoiceById.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        try {
          // The transaction opens after binding. The inner finally ends it before the outer
          // finally releases the statement, so release never happens while the transaction is
          // still open.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteInvoiceById.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Emits the invoice with the given id, with every field decoded, and emits again whenever the
   * invoice table changes. It emits null when no row matches, which includes a null id, since id =
   * NULL matches nothing.
   */
  @Override
  public Flow<InvoiceEntity> getInvoice(final Long id) {
    final String _sql = "SELECT * FROM invoice WHERE id = ?";
    // The argument is bound once here, and every re-run of the Flow reuses this binding, so
    // reading a different id needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // false means the read is not wrapped in a transaction. The table array names invoice as the
    // only table whose changes re-trigger the query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"invoice"}, new Callable<InvoiceEntity>() {
      @Override
      public InvoiceEntity call() {
        // Each emission opens a fresh cursor and closes it in finally, while the bound statement
        // stays alive for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because SELECT * fixes no order in this code. A missing
          // column throws here instead of silently reading the wrong value.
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
          final int _cursorIndexOfFromEstimate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromEstimate");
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
          final InvoiceEntity _result;
          // Only the first row is used, and any further rows are ignored. With no row, the result
          // below is null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final BusinessInfo _tmpBusinessInfo;
            final String _tmp;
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
                // businessInfo is decoded with the shared Moshi adapter rather than Converters.
                // Moshi returns null for the JSON literal null, so that text also yields a null
                // field.
                _parsed = JsonHelper.moshi.adapter(BusinessInfo.class).fromJson(_tmp);
              } catch (Exception e) {
                _parsed = null;
              }
              // _parsed holds either the adapter result or null, so this cast cannot fail on a
              // parse error.
              _tmpBusinessInfo = (BusinessInfo) _parsed;
            }
            // Every nullable column is tested with isNull before it is read, so NULL becomes null
            // rather than a zero value.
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
              // Only non-NULL text reaches toItems, so the converter never sees a null argument on
              // this path.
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
              // paymentInfo follows the same Moshi path as businessInfo. _parsed starts as null
              // and the catch leaves it unchanged, so unparsable text becomes a null field and
              // nothing is thrown.
              Object _parsed = null;
              try {
                _parsed = JsonHelper.moshi.adapter(PaymentInfo.class).fromJson(_tmp_2);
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
              // attachment is decoded the same way, so bad JSON in this column turns into a null
              // attachment rather than a failed emission.
              Object _parsed = null;
              try {
                _parsed = JsonHelper.moshi.adapter(Attachment.class).fromJson(_tmp_3);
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
              // Both signatures are decoded through Converters.toSignature, matching fromSignature
              // on the write side.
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
            // The integer is mapped back to a Boolean: NULL gives null, 0 gives false, and any
            // other value gives true.
            _tmpRequestSignatureClient = _tmp_6 == null ? null : _tmp_6 != 0;
            final Boolean _tmpFromEstimate;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfFromEstimate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfFromEstimate);
            }
            _tmpFromEstimate = _tmp_7 == null ? null : _tmp_7 != 0;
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
            // A Client is rebuilt only when at least one of its eight columns is non-NULL. For
            // example, a row with only client_name set gives a Client with that name and seven
            // null fields, while a row with all eight NULL gives a null Client.
            if (!(_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientIsSave) && _cursor.isNull(_cursorIndexOfClientCreatedAt) && _cursor.isNull(_cursorIndexOfClientUpdatedAt))) {
              final Long _tmpClientId;
              if (_cursor.isNull(_cursorIndexOfClientId)) {
                _tmpClientId = null;
              } else {
              _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
              }
              final String _tmpClientName;
              if (_cursor.isNull(_cursorIndexOfClientName)) {
                _tmpClientName = null;
              } else {
                _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
              }
              final String _tmpClientPhone;
              if (_cursor.isNull(_cursorIndexOfClientPhone)) {
                _tmpClientPhone = null;
              } else {
                _tmpClientPhone = _cursor.getString(_cursorIndexOfClientPhone);
              }
              final String _tmpClientEmail;
              if (_cursor.isNull(_cursorIndexOfClientEmail)) {
                _tmpClientEmail = null;
              } else {
                _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
              }
              final String _tmpClientAddress;
              if (_cursor.isNull(_cursorIndexOfClientAddress)) {
                _tmpClientAddress = null;
              } else {
                _tmpClientAddress = _cursor.getString(_cursorIndexOfClientAddress);
              }
              final Boolean _tmpClientIsSave;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfClientIsSave)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfClientIsSave);
              }
              _tmpClientIsSave = _tmp_8 == null ? null : _tmp_8 != 0;
              final Long _tmpClientCreatedAt;
              if (_cursor.isNull(_cursorIndexOfClientCreatedAt)) {
                _tmpClientCreatedAt = null;
              } else {
                _tmpClientCreatedAt = _cursor.getLong(_cursorIndexOfClientCreatedAt);
              }
              final Long _tmpClientUpdatedAt;
              if (_cursor.isNull(_cursorIndexOfClientUpdatedAt)) {
                _tmpClientUpdatedAt = null;
              } else {
                _tmpClientUpdatedAt = _cursor.getLong(_cursorIndexOfClientUpdatedAt);
              }
              _tmpClient = new Client(_tmpClientId,_tmpClientName,_tmpClientPhone,_tmpClientEmail,_tmpClientAddress,_tmpClientIsSave,_tmpClientCreatedAt,_tmpClientUpdatedAt);
            } else {
              _tmpClient = null;
            }
            final Payments _tmpPayments;
            // Payments follow the same rule over their four columns, so any single non-NULL
            // payments_ value creates a Payments object.
            if (!(_cursor.isNull(_cursorIndexOfPaymentsStatus) && _cursor.isNull(_cursorIndexOfPaymentsPartialPayments) && _cursor.isNull(_cursorIndexOfPaymentsMarkedAsPaidAt) && _cursor.isNull(_cursorIndexOfPaymentsMethodMarkAsPaid))) {
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfPaymentsStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfPaymentsStatus);
              }
              final List<PartialPayment> _tmpPartialPayments;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfPaymentsPartialPayments)) {
                _tmp_9 = null;
              } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfPaymentsPartialPayments);
              }
              if (_tmp_9 == null) {
                _tmpPartialPayments = null;
              } else {
                // The partial-payment text is decoded by Converters only when the column is
                // non-NULL.
                _tmpPartialPayments = __roomTypeConverters.toPartialPayments(_tmp_9);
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
              _tmpPayments = new Payments(_tmpStatus,_tmpPartialPayments,_tmpMarkedAsPaidAt,_tmpMethodMarkAsPaid);
            } else {
              _tmpPayments = null;
            }
            // The constructor's argument order differs from the column order: client comes right
            // after code, and payments comes right after totalDue.
            _result = new InvoiceEntity(_tmpId,_tmpBusinessInfo,_tmpIssuedDate,_tmpDueDate,_tmpCode,_tmpClient,_tmpItems,_tmpSubTotal,_tmpDiscount,_tmpDiscountAmount,_tmpDiscountUnit,_tmpTax,_tmpTaxAmount,_tmpTaxUnit,_tmpTaxType,_tmpTaxStatus,_tmpTotal,_tmpTotalDue,_tmpPayments,_tmpPaymentInfo,_tmpAttachment,_tmpSignatureOwner,_tmpSignatureClient,_tmpRequestSignatureClient,_tmpFromEstimate,_tmpCurrency,_tmpCreatedAt,_tmpUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to RoomSQLiteQuery's pool only when this callable is finalized by the
      // garbage collector, not after each emission, because every re-run of the Flow needs the
      // bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * A blocking sum of total over the invoices that match the optional filters, where each null
   * argument disables its filter. It returns null when no row matches, because SUM over no rows is
   * NULL in SQL. For example, status "A", startDate 100 and endDate null sum the rows with
   * payments_status 'A' and issuedDate of at least 100.
   */
  @Override
  public Double getInvoiceTotals(final String status, final Long startDate, final Long endDate) {
    // Each filter uses two placeholders: the first for the IS NULL test and the second for the
    // comparison, so every argument is bound twice. Both date bounds are inclusive.
    final String _sql = "SELECT SUM(total) FROM invoice WHERE (? IS NULL OR payments_status = ?) AND (? IS NULL OR issuedDate >= ?) AND (? IS NULL OR issuedDate <= ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // The same status is bound again for the comparison placeholder, and the same pattern repeats
    // for startDate at positions 3 and 4 and endDate at positions 5 and 6.
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 3;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 4;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 5;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    _argIndex = 6;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    // Fails if called from inside a suspending Room transaction, because this method runs the
    // query synchronously on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      // An aggregate without GROUP BY returns exactly one row, so this branch is normally taken.
      // The else branch also yields null.
      if (_cursor.moveToFirst()) {
        final Double _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Unlike the Flow queries, this statement is used once, so it is released as soon as the
      // cursor closes.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the invoices that match an optional status, issued-date range, client id and search
   * text, and re-emits after every change to the invoice table. Only some columns are selected, so
   * each entity here has null business info, tax unit, tax type, tax status, payment info,
   * attachment and signatures, and a client without isSave or timestamps.
   */
  @Override
  public Flow<List<InvoiceEntity>> getInvoices(final String status, final Long startDate,
      final Long endDate, final Long clientId, final String search, final List<Long> clientIds) {
    // A null optional argument disables its clause. search matches when client_name or code
    // contains it, so for search "12" a code such as "X123" matches. The final clause drops every
    // invoice whose client_id is one of clientIds.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT id, issuedDate, dueDate, code, client_id, client_name, client_phone, client_email, client_address, items, subTotal, discount, discountAmount, discountUnit, tax, taxAmount, total, totalDue, payments_status, payments_markedAsPaidAt, payments_methodMarkAsPaid, payments_markedAsPaidAt, payments_partialPayments, requestSignatureClient, fromEstimate, currency, createdAt, updatedAt FROM invoice WHERE (? IS NULL OR payments_status = ?) AND (? IS NULL OR issuedDate >= ?) AND (? IS NULL OR issuedDate <= ?) AND (? IS NULL OR client_id = ?) AND (? IS NULL OR (client_name LIKE '%' || ? || '%' OR code LIKE '%' || ? || '%')) AND client_id NOT IN (SELECT client_id FROM invoice WHERE client_id IN (");
    // one placeholder per client id, or a single NULL placeholder when no list is given
    final int _inputSize = clientIds == null ? 1 : clientIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    // Eleven fixed placeholders come before the list: status, startDate, endDate and clientId
    // twice each, and search three times. For clientIds [4, 9], _argCount is 13 and the two ids
    // are bound at positions 12 and 13.
    final int _argCount = 11 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 3;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 4;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 5;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    _argIndex = 6;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    // clientId restricts the list to one client, unlike clientIds below, which removes clients
    // from it.
    _argIndex = 7;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, clientId);
    }
    _argIndex = 8;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, clientId);
    }
    // search is bound three times: once for the IS NULL test and once for each of the two LIKE
    // patterns.
    _argIndex = 9;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 10;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 11;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // When clientIds is null, NULL fills the single list placeholder. IN (NULL) matches no row, so
    // the subquery is empty and the NOT IN clause excludes nothing.
    _argIndex = 12;
    if (clientIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Long _item : clientIds) {
        // Each element is unboxed for bindLong, so the list's elements must be non-null. _argIndex
        // advances once per element, from position 12 upward.
        _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    // The bindings are fixed at this point. The Flow re-runs this same statement after each change
    // to the invoice table and keeps it until finalize.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"invoice"}, new Callable<List<InvoiceEntity>>() {
      @Override
      public List<InvoiceEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The indexes are fixed positions in the SELECT list above rather than lookups by name,
          // so reordering that list means renumbering them. Position 21 is a second
          // payments_markedAsPaidAt and is not read.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfIssuedDate = 1;
          final int _cursorIndexOfDueDate = 2;
          final int _cursorIndexOfCode = 3;
          final int _cursorIndexOfClientId = 4;
          final int _cursorIndexOfClientName = 5;
          final int _cursorIndexOfClientPhone = 6;
          final int _cursorIndexOfClientEmail = 7;
          final int _cursorIndexOfClientAddress = 8;
          final int _cursorIndexOfItems = 9;
          final int _cursorIndexOfSubTotal = 10;
          final int _cursorIndexOfDiscount = 11;
          final int _cursorIndexOfDiscountAmount = 12;
          final int _cursorIndexOfDiscountUnit = 13;
          final int _cursorIndexOfTax = 14;
          final int _cursorIndexOfTaxAmount = 15;
          final int _cursorIndexOfTotal = 16;
          final int _cursorIndexOfTotalDue = 17;
          final int _cursorIndexOfPaymentsStatus = 18;
          final int _cursorIndexOfPaymentsMarkedAsPaidAt = 19;
          final int _cursorIndexOfPaymentsMethodMarkAsPaid = 20;
          final int _cursorIndexOfPaymentsPartialPayments = 22;
          final int _cursorIndexOfRequestSignatureClient = 23;
          final int _cursorIndexOfFromEstimate = 24;
          final int _cursorIndexOfCurrency = 25;
          final int _cursorIndexOfCreatedAt = 26;
          final int _cursorIndexOfUpdatedAt = 27;
          // The list is presized to the row count. No matching rows give an empty list, never
          // null.
          final List<InvoiceEntity> _result = new ArrayList<InvoiceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InvoiceEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // businessInfo is not selected by this query, so it is set to null instead of being
            // read.
            final BusinessInfo _tmpBusinessInfo = null;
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfItems);
            }
            if (_tmp == null) {
              _tmpItems = null;
            } else {
              _tmpItems = __roomTypeConverters.toItems(_tmp);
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
            // The tax unit, type and status columns are not in the SELECT list, so these fields
            // are always null in this result.
            final String _tmpTaxUnit = null;
            final String _tmpTaxType = null;
            final String _tmpTaxStatus = null;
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
            // paymentInfo, attachment and both signatures are likewise absent from the query and
            // come back null.
            final PaymentInfo _tmpPaymentInfo = null;
            final Attachment _tmpAttachment = null;
            final Signature _tmpSignatureOwner = null;
            final Signature _tmpSignatureClient = null;
            final Boolean _tmpRequestSignatureClient;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRequestSignatureClient)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRequestSignatureClient);
            }
            _tmpRequestSignatureClient = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpFromEstimate;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFromEstimate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfFromEstimate);
            }
            _tmpFromEstimate = _tmp_2 == null ? null : _tmp_2 != 0;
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
            // A Client is built when any of the five selected client columns is non-NULL. The
            // three client fields that are not selected stay null even when the row holds values
            // for them.
            if (!(_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientAddress))) {
              final Long _tmpClientId;
              if (_cursor.isNull(_cursorIndexOfClientId)) {
                _tmpClientId = null;
              } else {
                _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
              }
              final String _tmpClientName;
              if (_cursor.isNull(_cursorIndexOfClientName)) {
                _tmpClientName = null;
              } else {
                _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
              }
              final String _tmpClientPhone;
              if (_cursor.isNull(_cursorIndexOfClientPhone)) {
                _tmpClientPhone = null;
              } else {
                _tmpClientPhone = _cursor.getString(_cursorIndexOfClientPhone);
              }
              final String _tmpClientEmail;
              if (_cursor.isNull(_cursorIndexOfClientEmail)) {
                _tmpClientEmail = null;
              } else {
                _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
              }
              final String _tmpClientAddress;
              if (_cursor.isNull(_cursorIndexOfClientAddress)) {
                _tmpClientAddress = null;
              } else {
                _tmpClientAddress = _cursor.getString(_cursorIndexOfClientAddress);
              }
              final Boolean _tmpClientIsSave = null;
              final Long _tmpClientCreatedAt = null;
              final Long _tmpClientUpdatedAt = null;
              _tmpClient = new Client(_tmpClientId,_tmpClientName,_tmpClientPhone,_tmpClientEmail,_tmpClientAddress,_tmpClientIsSave,_tmpClientCreatedAt,_tmpClientUpdatedAt);
            } else {
              _tmpClient = null;
            }
            final Payments _tmpPayments;
            // Payments are built when any of the four selected payments columns is non-NULL. All
            // four are read here, so Payments comes back complete.
            if (!(_cursor.isNull(_cursorIndexOfPaymentsStatus) && _cursor.isNull(_cursorIndexOfPaymentsMarkedAsPaidAt) && _cursor.isNull(_cursorIndexOfPaymentsMethodMarkAsPaid) && _cursor.isNull(_cursorIndexOfPaymentsPartialPayments))) {
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfPaymentsStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfPaymentsStatus);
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
              final List<PartialPayment> _tmpPartialPayments;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfPaymentsPartialPayments)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfPaymentsPartialPayments);
              }
              if (_tmp_3 == null) {
                _tmpPartialPayments = null;
              } else {
                _tmpPartialPayments = __roomTypeConverters.toPartialPayments(_tmp_3);
              }
              _tmpPayments = new Payments(_tmpStatus,_tmpPartialPayments,_tmpMarkedAsPaidAt,_tmpMethodMarkAsPaid);
            } else {
              _tmpPayments = null;
            }
            // The constructor gets the same argument order as in getInvoice, including the null
            // placeholders for the columns that are not selected.
            _item = new InvoiceEntity(_tmpId,_tmpBusinessInfo,_tmpIssuedDate,_tmpDueDate,_tmpCode,_tmpClient,_tmpItems,_tmpSubTotal,_tmpDiscount,_tmpDiscountAmount,_tmpDiscountUnit,_tmpTax,_tmpTaxAmount,_tmpTaxUnit,_tmpTaxType,_tmpTaxStatus,_tmpTotal,_tmpTotalDue,_tmpPayments,_tmpPaymentInfo,_tmpAttachment,_tmpSignatureOwner,_tmpSignatureClient,_tmpRequestSignatureClient,_tmpFromEstimate,_tmpCurrency,_tmpCreatedAt,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the shared query only once the callable is finalized, because each re-emission
        // of the Flow re-runs the statement bound in getInvoices.
        _statement.release();
      }
    });
  }

  /**
   * No converters have to be supplied from outside, because Converters is created
   * directly in a field of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
