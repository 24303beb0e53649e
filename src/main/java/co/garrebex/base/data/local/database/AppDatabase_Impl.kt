/*
 * Defines the SQLite schema for seven tables (invoice, client, item, businessInfo, estimate,
 * expense, paymentInfo), creates them on a fresh database, drops them on a destructive migration,
 * and checks on open that each existing table matches the expected columns. createOpenHelper wraps
 * an anonymous callback object in f_2, passes it through the Z1.e_2 builder with the configured
 * database name, and asks the configuration's factory for the open helper. When a database is
 * opened, the callback stores it in mDatabase and starts the invalidation tracker before user
 * callbacks run. The same seven table names appear in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, and all five must change
 * together.
 */
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR")

package co.garrebex.base.data.local.database

import Ia.f_2
import sqliteconfig.SqliteConfiguration
import callback.DatabaseCallback

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.v_2
import androidx.room.w_2

import androidx.room.util.dropFtsSyncTriggers

import co.garrebex.base.data.local.dao.BusinessInfoDao
import co.garrebex.base.data.local.dao.BusinessInfoDao_Impl
import co.garrebex.base.data.local.dao.ClientDao
import co.garrebex.base.data.local.dao.ClientDao_Impl
import co.garrebex.base.data.local.dao.EstimateDao
import co.garrebex.base.data.local.dao.EstimateDao_Impl
import co.garrebex.base.data.local.dao.ExpenseDao
import co.garrebex.base.data.local.dao.ExpenseDao_Impl
import co.garrebex.base.data.local.dao.InvoiceDao
import co.garrebex.base.data.local.dao.InvoiceDao_Impl
import co.garrebex.base.data.local.dao.ItemDao
import co.garrebex.base.data.local.dao.ItemDao_Impl
import co.garrebex.base.data.local.dao.PaymentInfoDao
import co.garrebex.base.data.local.dao.PaymentInfoDao_Impl

import androidx.sqlite.db.SupportSQLiteDatabase as SupportDatabase
import sqlite.SupportOpenHelper

import migrations.DatabaseMigration
import androidx.room.migration.AutoMigrationSpec

import v2.a_2
import v2.e_2
import v2.a

/**
 * Concrete AppDatabase that owns the schema and open logic and hands out one DAO per table. Each
 * DAO accessor returns a cached instance built on first use. Each DAO is constructed with this
 * database, so it depends on the open helper built in createOpenHelper.
 */
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Built only when invoiceDao() is first called, then reused for the life of this database
   * object. Kotlin's default lazy mode is synchronized, so two threads asking at once still get
   * the same single instance. The other six DAO fields below follow the same pattern.
   */
  private val _invoiceDao: Lazy<InvoiceDao> = lazy {
    InvoiceDao_Impl(this)
  }

  private val _clientDao: Lazy<ClientDao> = lazy {
    ClientDao_Impl(this)
  }

  private val _itemDao: Lazy<ItemDao> = lazy {
    ItemDao_Impl(this)
  }

  private val _businessInfoDao: Lazy<BusinessInfoDao> = lazy {
    BusinessInfoDao_Impl(this)
  }

  private val _estimateDao: Lazy<EstimateDao> = lazy {
    EstimateDao_Impl(this)
  }

  private val _expenseDao: Lazy<ExpenseDao> = lazy {
    ExpenseDao_Impl(this)
  }

  private val _paymentInfoDao: Lazy<PaymentInfoDao> = lazy {
    PaymentInfoDao_Impl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportOpenHelper {
    // The anonymous object supplies the schema steps: creating, dropping, opening, pre-migration
    // and validation. f_2 receives the configuration, this object and two string literals. The
    // first literal must match the string written into room_master_table in createAllTables.
    val _openCallback: f_2 = f_2(config, object : v_2(1) {
      // Every statement uses IF NOT EXISTS, so running this against a database that already has
      // some of the tables leaves those tables and their rows untouched. Every column except id is
      // nullable. AUTOINCREMENT makes SQLite keep ids rising and never hand out the id of a
      // deleted row again.
      public override fun createAllTables(db: SupportDatabase) {
        // invoice and estimate have the same 38-column layout except that invoice has fromEstimate
        // where estimate has status. The client_ columns repeat the fields of the client table and
        // the payments_ columns group four payment fields, so a client's details are copied into
        // each invoice row rather than joined by id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `invoice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `businessInfo` TEXT, `issuedDate` INTEGER, `dueDate` INTEGER, `code` TEXT, `items` TEXT, `subTotal` REAL, `discount` REAL, `discountAmount` REAL, `discountUnit` TEXT, `tax` REAL, `taxAmount` REAL, `taxUnit` TEXT, `taxType` TEXT, `taxStatus` TEXT, `total` REAL, `totalDue` REAL, `paymentInfo` TEXT, `attachment` TEXT, `signatureOwner` TEXT, `signatureClient` TEXT, `requestSignatureClient` INTEGER, `fromEstimate` INTEGER, `currency` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `client_id` INTEGER, `client_name` TEXT, `client_phone` TEXT, `client_email` TEXT, `client_address` TEXT, `client_isSave` INTEGER, `client_createdAt` INTEGER, `client_updatedAt` INTEGER, `payments_status` TEXT, `payments_partialPayments` TEXT, `payments_markedAsPaidAt` INTEGER, `payments_methodMarkAsPaid` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `client` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `phone` TEXT, `email` TEXT, `address` TEXT, `isSave` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `description` TEXT, `unitPrice` REAL, `quantity` INTEGER, `unitType` TEXT, `discount` REAL, `discountType` TEXT, `hasTax` INTEGER, `tax` REAL, `taxUnit` TEXT, `taxType` TEXT, `currency` TEXT, `amount` REAL, `isSave` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `businessInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `logo` TEXT, `businessName` TEXT, `name` TEXT, `phone` TEXT, `email` TEXT, `website` TEXT, `addresses` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `estimate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `businessInfo` TEXT, `issuedDate` INTEGER, `dueDate` INTEGER, `code` TEXT, `items` TEXT, `subTotal` REAL, `discount` REAL, `discountAmount` REAL, `discountUnit` TEXT, `tax` REAL, `taxAmount` REAL, `taxUnit` TEXT, `taxType` TEXT, `taxStatus` TEXT, `total` REAL, `totalDue` REAL, `paymentInfo` TEXT, `attachment` TEXT, `signatureOwner` TEXT, `signatureClient` TEXT, `requestSignatureClient` INTEGER, `status` TEXT, `currency` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `client_id` INTEGER, `client_name` TEXT, `client_phone` TEXT, `client_email` TEXT, `client_address` TEXT, `client_isSave` INTEGER, `client_createdAt` INTEGER, `client_updatedAt` INTEGER, `payments_status` TEXT, `payments_partialPayments` TEXT, `payments_markedAsPaidAt` INTEGER, `payments_methodMarkAsPaid` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `expense` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `merchant` TEXT, `date` INTEGER, `tax` REAL, `total` REAL, `attachment` TEXT, `otherInformation` TEXT, `currency` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `paymentInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `paymentEmail` TEXT, `businessName` TEXT, `otherInformation` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER)")
        // room_master_table is created alongside the entity tables but is not dropped in
        // dropAllTables, so it outlives a destructive migration.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE with a fixed id keeps exactly one row: a second run overwrites it
        // instead of failing on the primary key. The string value must stay identical to the first
        // literal passed to f_2 below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0d09f36ab42a42191b2799c577b6c2b8')")
      }

      // Drops only the seven entity tables. Their data is lost, so the callbacks are told after
      // the drops that a destructive migration happened.
      public override fun dropAllTables(db: SupportDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `invoice`")
        db.execSQL("DROP TABLE IF EXISTS `client`")
        db.execSQL("DROP TABLE IF EXISTS `item`")
        db.execSQL("DROP TABLE IF EXISTS `businessInfo`")
        db.execSQL("DROP TABLE IF EXISTS `estimate`")
        db.execSQL("DROP TABLE IF EXISTS `expense`")
        db.execSQL("DROP TABLE IF EXISTS `paymentInfo`")
        // mCallbacks is read once into a local. If it is null, no callback is notified and the
        // drop still completes. The same null check guards onCreate and onOpen.
        val _callbacks: List<DatabaseCallback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: DatabaseCallback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Adds nothing to the schema itself; table creation happens in createAllTables. This only
      // forwards the event to any registered callbacks.
      public override fun onCreate(db: SupportDatabase) {
        val _callbacks: List<DatabaseCallback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: DatabaseCallback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Order matters. mDatabase is set first and the invalidation tracker is initialised on the
      // same db before user callbacks run, so code in onOpen callbacks sees a database and tracker
      // that are already set up.
      public override fun onOpen(db: SupportDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<DatabaseCallback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: DatabaseCallback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Runs before any migration step. No FTS tables appear in this schema, so
      // createInvalidationTracker passes an empty shadow-table map.
      public override fun onPreMigrate(db: SupportDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportDatabase) {
      }

      // Checks the tables one at a time in the order invoice, client, item, businessInfo,
      // estimate, expense, paymentInfo and returns at the first mismatch, so later tables are not
      // examined in that call. For each table, a map of expected column entries is built and
      // compared with the value e_2.a returns for db and that table name. Only when all seven
      // compare equal does it return w_2(true, null).
      public override fun onValidateSchema(db: SupportDatabase): w_2 {
        // The map capacity 38 equals the number of entries added below. The entries must match the
        // invoice CREATE TABLE statement column for column in name and declared type; a column
        // added in one place and not the other makes the two sides differ.
        val _columnsInvoice: HashMap<String, a_2> = HashMap<String, a_2>(38)
        _columnsInvoice.put("id", a_2(1, "id", "INTEGER", null, true, 1))
        _columnsInvoice.put("businessInfo", a_2(0, "businessInfo", "TEXT", null, false, 1))
        _columnsInvoice.put("issuedDate", a_2(0, "issuedDate", "INTEGER", null, false, 1))
        _columnsInvoice.put("dueDate", a_2(0, "dueDate", "INTEGER", null, false, 1))
        _columnsInvoice.put("code", a_2(0, "code", "TEXT", null, false, 1))
        _columnsInvoice.put("items", a_2(0, "items", "TEXT", null, false, 1))
        _columnsInvoice.put("subTotal", a_2(0, "subTotal", "REAL", null, false, 1))
        _columnsInvoice.put("discount", a_2(0, "discount", "REAL", null, false, 1))
        _columnsInvoice.put("discountAmount", a_2(0, "discountAmount", "REAL", null, false, 1))
        _columnsInvoice.put("discountUnit", a_2(0, "discountUnit", "TEXT", null, false, 1))
        _columnsInvoice.put("tax", a_2(0, "tax", "REAL", null, false, 1))
        _columnsInvoice.put("taxAmount", a_2(0, "taxAmount", "REAL", null, false, 1))
        _columnsInvoice.put("taxUnit", a_2(0, "taxUnit", "TEXT", null, false, 1))
        _columnsInvoice.put("taxType", a_2(0, "taxType", "TEXT", null, false, 1))
        _columnsInvoice.put("taxStatus", a_2(0, "taxStatus", "TEXT", null, false, 1))
        _columnsInvoice.put("total", a_2(0, "total", "REAL", null, false, 1))
        _columnsInvoice.put("totalDue", a_2(0, "totalDue", "REAL", null, false, 1))
        _columnsInvoice.put("paymentInfo", a_2(0, "paymentInfo", "TEXT", null, false, 1))
        _columnsInvoice.put("attachment", a_2(0, "attachment", "TEXT", null, false, 1))
        _columnsInvoice.put("signatureOwner", a_2(0, "signatureOwner", "TEXT", null, false, 1))
        _columnsInvoice.put("signatureClient", a_2(0, "signatureClient", "TEXT", null, false, 1))
        _columnsInvoice.put("requestSignatureClient", a_2(0, "requestSignatureClient", "INTEGER",
            null, false, 1))
        _columnsInvoice.put("fromEstimate", a_2(0, "fromEstimate", "INTEGER", null, false, 1))
        _columnsInvoice.put("currency", a_2(0, "currency", "TEXT", null, false, 1))
        _columnsInvoice.put("createdAt", a_2(0, "createdAt", "INTEGER", null, false, 1))
        _columnsInvoice.put("updatedAt", a_2(0, "updatedAt", "INTEGER", null, false, 1))
        _columnsInvoice.put("client_id", a_2(0, "client_id", "INTEGER", null, false, 1))
        _columnsInvoice.put("client_name", a_2(0, "client_name", "TEXT", null, false, 1))
        _columnsInvoice.put("client_phone", a_2(0, "client_phone", "TEXT", null, false, 1))
        _columnsInvoice.put("client_email", a_2(0, "client_email", "TEXT", null, false, 1))
        _columnsInvoice.put("client_address", a_2(0, "client_address", "TEXT", null, false, 1))
        _columnsInvoice.put("client_isSave", a_2(0, "client_isSave", "INTEGER", null, false, 1))
        _columnsInvoice.put("client_createdAt", a_2(0, "client_createdAt", "INTEGER", null, false,
            1))
        _columnsInvoice.put("client_updatedAt", a_2(0, "client_updatedAt", "INTEGER", null, false,
            1))
        _columnsInvoice.put("payments_status", a_2(0, "payments_status", "TEXT", null, false, 1))
        _columnsInvoice.put("payments_partialPayments", a_2(0, "payments_partialPayments", "TEXT",
            null, false, 1))
        _columnsInvoice.put("payments_markedAsPaidAt", a_2(0, "payments_markedAsPaidAt",
            "INTEGER", null, false, 1))
        _columnsInvoice.put("payments_methodMarkAsPaid", a_2(0, "payments_methodMarkAsPaid",
            "TEXT", null, false, 1))
        // Empty sets, because none of the CREATE TABLE statements declare foreign keys or indices.
        // Adding either to the schema needs matching entries here.
        val _foreignKeysInvoice: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesInvoice: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoInvoice: e_2 = e_2("invoice", _columnsInvoice, _foreignKeysInvoice,
            _indicesInvoice)
        // The expected value is the receiver of equals, so the comparison uses e_2's own equality
        // rather than object identity.
        val _existingInvoice: e_2 = e_2.a(db, "invoice")
        if (!_infoInvoice.equals(_existingInvoice)) {
          // The message names the table, the entity class in parentheses, then the expected and
          // found values, so a mismatch report shows both sides. Returning here skips validation
          // of every table after invoice.
          return w_2(false,
              "invoice(co.garrebex.base.data.local.entity.invoice.InvoiceEntity).\n Expected:\n" +
              _infoInvoice + "\n Found:\n" + _existingInvoice)
        }
        // Eight entries, matching the eight columns of the client CREATE TABLE statement. The
        // client_ columns in invoice and estimate are validated separately, inside those tables'
        // maps.
        val _columnsClient: HashMap<String, a_2> = HashMap<String, a_2>(8)
        _columnsClient.put("id", a_2(1, "id", "INTEGER", null, true, 1))
        _columnsClient.put("name", a_2(0, "name", "TEXT", null, false, 1))
        _columnsClient.put("phone", a_2(0, "phone", "TEXT", null, false, 1))
        _columnsClient.put("email", a_2(0, "email", "TEXT", null, false, 1))
        _columnsClient.put("address", a_2(0, "address", "TEXT", null, false, 1))
        _columnsClient.put("isSave", a_2(0, "isSave", "INTEGER", null, false, 1))
        _columnsClient.put("createdAt", a_2(0, "createdAt", "INTEGER", null, false, 1))
        _columnsClient.put("updatedAt", a_2(0, "updatedAt", "INTEGER", null, false, 1))
        val _foreignKeysClient: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesClient: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoClient: e_2 = e_2("client", _columnsClient, _foreignKeysClient,
            _indicesClient)
        val _existingClient: e_2 = e_2.a(db, "client")
        if (!_infoClient.equals(_existingClient)) {
          return w_2(false,
              "client(co.garrebex.base.data.local.entity.client.ClientEntity).\n Expected:\n" +
              _infoClient + "\n Found:\n" + _existingClient)
        }
        // Seventeen entries, one for each column of the item table.
        val _columnsItem: HashMap<String, a_2> = HashMap<String, a_2>(17)
        _columnsItem.put("id", a_2(1, "id", "INTEGER", null, true, 1))
        _columnsItem.put("name", a_2(0, "name", "TEXT", null, false, 1))
        _columnsItem.put("description", a_2(0, "description", "TEXT", null, false, 1))
        _columnsItem.put("unitPrice", a_2(0, "unitPrice", "REAL", null, false, 1))
        _columnsItem.put("quantity", a_2(0, "quantity", "INTEGER", null, false, 1))
        _columnsItem.put("unitType", a_2(0, "unitType", "TEXT", null, false, 1))
        _columnsItem.put("discount", a_2(0, "discount", "REAL", null, false, 1))
        _columnsItem.put("discountType", a_2(0, "discountType", "TEXT", null, false, 1))
        _columnsItem.put("hasTax", a_2(0, "hasTax", "INTEGER", null, false, 1))
        _columnsItem.put("tax", a_2(0, "tax", "REAL", null, false, 1))
        _columnsItem.put("taxUnit", a_2(0, "taxUnit", "TEXT", null, false, 1))
        _columnsItem.put("taxType", a_2(0, "taxType", "TEXT", null, false, 1))
        _columnsItem.put("currency", a_2(0, "currency", "TEXT", null, false, 1))
        _columnsItem.put("amount", a_2(0, "amount", "REAL", null, false, 1))
        _columnsItem.put("isSave", a_2(0, "isSave", "INTEGER", null, false, 1))
        _columnsItem.put("createdAt", a_2(0, "createdAt", "INTEGER", null, false, 1))
        _columnsItem.put("updatedAt", a_2(0, "updatedAt", "INTEGER", null, false, 1))
        val _foreignKeysItem: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesItem: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoItem: e_2 = e_2("item", _columnsItem, _foreignKeysItem, _indicesItem)
        val _existingItem: e_2 = e_2.a(db, "item")
        if (!_infoItem.equals(_existingItem)) {
          return w_2(false,
              "item(co.garrebex.base.data.local.entity.item.ItemEntity).\n Expected:\n" +
              _infoItem + "\n Found:\n" + _existingItem)
        }
        // Ten entries for businessInfo. This table name is also used as a TEXT column name in
        // invoice and estimate; the two are separate.
        val _columnsBusinessInfo: HashMap<String, a_2> = HashMap<String, a_2>(10)
        _columnsBusinessInfo.put("id", a_2(1, "id", "INTEGER", null, true, 1))
        _columnsBusinessInfo.put("logo", a_2(0, "logo", "TEXT", null, false, 1))
        _columnsBusinessInfo.put("businessName", a_2(0, "businessName", "TEXT", null, false, 1))
        _columnsBusinessInfo.put("name", a_2(0, "name", "TEXT", null, false, 1))
        _columnsBusinessInfo.put("phone", a_2(0, "phone", "TEXT", null, false, 1))
        _columnsBusinessInfo.put("email", a_2(0, "email", "TEXT", null, false, 1))
        _columnsBusinessInfo.put("website", a_2(0, "website", "TEXT", null, false, 1))
        _columnsBusinessInfo.put("addresses", a_2(0, "addresses", "TEXT", null, false, 1))
        _columnsBusinessInfo.put("createdAt", a_2(0, "createdAt", "INTEGER", null, false, 1))
        _columnsBusinessInfo.put("updatedAt", a_2(0, "updatedAt", "INTEGER", null, false, 1))
        val _foreignKeysBusinessInfo: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesBusinessInfo: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoBusinessInfo: e_2 = e_2("businessInfo", _columnsBusinessInfo,
            _foreignKeysBusinessInfo, _indicesBusinessInfo)
        val _existingBusinessInfo: e_2 = e_2.a(db, "businessInfo")
        if (!_infoBusinessInfo.equals(_existingBusinessInfo)) {
          return w_2(false,
              "businessInfo(co.garrebex.base.data.local.entity.business_info.BusinessInfoEntity).\n Expected:\n" +
              _infoBusinessInfo + "\n Found:\n" + _existingBusinessInfo)
        }
        // Same columns as invoice except that status replaces fromEstimate, so the count stays 38.
        // Changing one of the two layouts does not change the other.
        val _columnsEstimate: HashMap<String, a_2> = HashMap<String, a_2>(38)
        _columnsEstimate.put("id", a_2(1, "id", "INTEGER", null, true, 1))
        _columnsEstimate.put("businessInfo", a_2(0, "businessInfo", "TEXT", null, false, 1))
        _columnsEstimate.put("issuedDate", a_2(0, "issuedDate", "INTEGER", null, false, 1))
        _columnsEstimate.put("dueDate", a_2(0, "dueDate", "INTEGER", null, false, 1))
        _columnsEstimate.put("code", a_2(0, "code", "TEXT", null, false, 1))
        _columnsEstimate.put("items", a_2(0, "items", "TEXT", null, false, 1))
        _columnsEstimate.put("subTotal", a_2(0, "subTotal", "REAL", null, false, 1))
        _columnsEstimate.put("discount", a_2(0, "discount", "REAL", null, false, 1))
        _columnsEstimate.put("discountAmount", a_2(0, "discountAmount", "REAL", null, false, 1))
        _columnsEstimate.put("discountUnit", a_2(0, "discountUnit", "TEXT", null, false, 1))
        _columnsEstimate.put("tax", a_2(0, "tax", "REAL", null, false, 1))
        _columnsEstimate.put("taxAmount", a_2(0, "taxAmount", "REAL", null, false, 1))
        _columnsEstimate.put("taxUnit", a_2(0, "taxUnit", "TEXT", null, false, 1))
        _columnsEstimate.put("taxType", a_2(0, "taxType", "TEXT", null, false, 1))
        _columnsEstimate.put("taxStatus", a_2(0, "taxStatus", "TEXT", null, false, 1))
        _columnsEstimate.put("total", a_2(0, "total", "REAL", null, false, 1))
        _columnsEstimate.put("totalDue", a_2(0, "totalDue", "REAL", null, false, 1))
        _columnsEstimate.put("paymentInfo", a_2(0, "paymentInfo", "TEXT", null, false, 1))
        _columnsEstimate.put("attachment", a_2(0, "attachment", "TEXT", null, false, 1))
        _columnsEstimate.put("signatureOwner", a_2(0, "signatureOwner", "TEXT", null, false, 1))
        _columnsEstimate.put("signatureClient", a_2(0, "signatureClient", "TEXT", null, false, 1))
        _columnsEstimate.put("requestSignatureClient", a_2(0, "requestSignatureClient", "INTEGER",
            null, false, 1))
        _columnsEstimate.put("status", a_2(0, "status", "TEXT", null, false, 1))
        _columnsEstimate.put("currency", a_2(0, "currency", "TEXT", null, false, 1))
        _columnsEstimate.put("createdAt", a_2(0, "createdAt", "INTEGER", null, false, 1))
        _columnsEstimate.put("updatedAt", a_2(0, "updatedAt", "INTEGER", null, false, 1))
        _columnsEstimate.put("client_id", a_2(0, "client_id", "INTEGER", null, false, 1))
        _columnsEstimate.put("client_name", a_2(0, "client_name", "TEXT", null, false, 1))
        _columnsEstimate.put("client_phone", a_2(0, "client_phone", "TEXT", null, false, 1))
        _columnsEstimate.put("client_email", a_2(0, "client_email", "TEXT", null, false, 1))
        _columnsEstimate.put("client_address", a_2(0, "client_address", "TEXT", null, false, 1))
        _columnsEstimate.put("client_isSave", a_2(0, "client_isSave", "INTEGER", null, false, 1))
        _columnsEstimate.put("client_createdAt", a_2(0, "client_createdAt", "INTEGER", null, false,
            1))
        _columnsEstimate.put("client_updatedAt", a_2(0, "client_updatedAt", "INTEGER", null, false,
            1))
        _columnsEstimate.put("payments_status", a_2(0, "payments_status", "TEXT", null, false, 1))
        _columnsEstimate.put("payments_partialPayments", a_2(0, "payments_partialPayments", "TEXT",
            null, false, 1))
        _columnsEstimate.put("payments_markedAsPaidAt", a_2(0, "payments_markedAsPaidAt",
            "INTEGER", null, false, 1))
        _columnsEstimate.put("payments_methodMarkAsPaid", a_2(0, "payments_methodMarkAsPaid",
            "TEXT", null, false, 1))
        val _foreignKeysEstimate: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesEstimate: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoEstimate: e_2 = e_2("estimate", _columnsEstimate, _foreignKeysEstimate,
            _indicesEstimate)
        val _existingEstimate: e_2 = e_2.a(db, "estimate")
        if (!_infoEstimate.equals(_existingEstimate)) {
          return w_2(false,
              "estimate(co.garrebex.base.data.local.entity.estimate.EstimateEntity).\n Expected:\n" +
              _infoEstimate + "\n Found:\n" + _existingEstimate)
        }
        // Ten entries for the expense table. It has no client_ or payments_ columns.
        val _columnsExpense: HashMap<String, a_2> = HashMap<String, a_2>(10)
        _columnsExpense.put("id", a_2(1, "id", "INTEGER", null, true, 1))
        _columnsExpense.put("merchant", a_2(0, "merchant", "TEXT", null, false, 1))
        _columnsExpense.put("date", a_2(0, "date", "INTEGER", null, false, 1))
        _columnsExpense.put("tax", a_2(0, "tax", "REAL", null, false, 1))
        _columnsExpense.put("total", a_2(0, "total", "REAL", null, false, 1))
        _columnsExpense.put("attachment", a_2(0, "attachment", "TEXT", null, false, 1))
        _columnsExpense.put("otherInformation", a_2(0, "otherInformation", "TEXT", null, false, 1))
        _columnsExpense.put("currency", a_2(0, "currency", "TEXT", null, false, 1))
        _columnsExpense.put("createdAt", a_2(0, "createdAt", "INTEGER", null, false, 1))
        _columnsExpense.put("updatedAt", a_2(0, "updatedAt", "INTEGER", null, false, 1))
        val _foreignKeysExpense: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesExpense: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoExpense: e_2 = e_2("expense", _columnsExpense, _foreignKeysExpense,
            _indicesExpense)
        val _existingExpense: e_2 = e_2.a(db, "expense")
        if (!_infoExpense.equals(_existingExpense)) {
          return w_2(false,
              "expense(co.garrebex.base.data.local.entity.expense.ExpenseEntity).\n Expected:\n" +
              _infoExpense + "\n Found:\n" + _existingExpense)
        }
        // Six entries for paymentInfo, the last table checked. A mismatch here is reported only
        // when all six earlier tables matched.
        val _columnsPaymentInfo: HashMap<String, a_2> = HashMap<String, a_2>(6)
        _columnsPaymentInfo.put("id", a_2(1, "id", "INTEGER", null, true, 1))
        _columnsPaymentInfo.put("paymentEmail", a_2(0, "paymentEmail", "TEXT", null, false, 1))
        _columnsPaymentInfo.put("businessName", a_2(0, "businessName", "TEXT", null, false, 1))
        _columnsPaymentInfo.put("otherInformation", a_2(0, "otherInformation", "TEXT", null, false,
            1))
        _columnsPaymentInfo.put("createdAt", a_2(0, "createdAt", "INTEGER", null, false, 1))
        _columnsPaymentInfo.put("updatedAt", a_2(0, "updatedAt", "INTEGER", null, false, 1))
        val _foreignKeysPaymentInfo: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesPaymentInfo: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoPaymentInfo: e_2 = e_2("paymentInfo", _columnsPaymentInfo,
            _foreignKeysPaymentInfo, _indicesPaymentInfo)
        val _existingPaymentInfo: e_2 = e_2.a(db, "paymentInfo")
        if (!_infoPaymentInfo.equals(_existingPaymentInfo)) {
          return w_2(false,
              "paymentInfo(co.garrebex.base.data.local.entity.payment_info.PaymentInfoEntity).\n Expected:\n" +
              _infoPaymentInfo + "\n Found:\n" + _existingPaymentInfo)
        }
        // Reached only after all seven tables compared equal.
        return w_2(true, null)
      }
    }, "0d09f36ab42a42191b2799c577b6c2b8", "f1d04ace333cc7bb49bc73235b4022d4")
    val _sqliteConfig: SqliteConfiguration
    // The builder receives the context, the database name from the configuration and the f_2
    // callback, and g() produces the configuration handed to the factory. config.name is assigned
    // as given, without a null check.
    val _builder: Z1.e_2 = Z1.e_2(config.context)
    _builder.c = config.name
    _builder.d = _openCallback
    _sqliteConfig = _builder.g()
    // The !! throws NullPointerException when the configuration has no open helper factory, so a
    // configuration without one fails here rather than later.
    val _helper: SupportOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  /**
   * Lists the same seven tables that createAllTables creates. A table left out here is not
   * tracked, so observers of that table are not told when it changes. The shadow-table and view
   * maps are empty because the schema has no FTS tables or views.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "invoice", "client", "item",
        "businessInfo", "estimate", "expense", "paymentInfo")
  }

  /**
   * Deletes every row from all seven tables in one transaction, then checkpoints and compacts the
   * file. It must not be called on the main thread; assertNotMainThread runs before any database
   * work.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportDatabase = super.openHelper.writableDatabase
    try {
      // All seven DELETEs share one transaction, so if any of them throws,
      // setTransactionSuccessful is skipped and endTransaction rolls all of them back. With no
      // foreign keys between the tables, the delete order does not matter.
      super.beginTransaction()
      // DELETE without WHERE does not reset SQLite's AUTOINCREMENT counter. If the last invoice id
      // was 12, the next invoice inserted after clearing gets 13, not 1.
      _db.execSQL("DELETE FROM `invoice`")
      _db.execSQL("DELETE FROM `client`")
      _db.execSQL("DELETE FROM `item`")
      _db.execSQL("DELETE FROM `businessInfo`")
      _db.execSQL("DELETE FROM `estimate`")
      _db.execSQL("DELETE FROM `expense`")
      _db.execSQL("DELETE FROM `paymentInfo`")
      super.setTransactionSuccessful()
    } finally {
      // These steps run whether or not the deletes succeeded. The checkpoint query's cursor is
      // closed immediately because only its side effect is wanted.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. If the caller already had an outer transaction
      // open, the file is not compacted, but the rows are still deleted once that outer
      // transaction commits.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Returns a new empty list on each call: this schema declares no automatic migrations. The specs
   * map passed in is not read.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<DatabaseMigration> {
    val _autoMigrations: MutableList<DatabaseMigration> = ArrayList<DatabaseMigration>()
    return _autoMigrations
  }

  /**
   * Maps each of the seven DAO interfaces to the converter list reported by its implementation. A
   * new DAO needs an entry here as well as an accessor below.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(InvoiceDao::class.java, InvoiceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ClientDao::class.java, ClientDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ItemDao::class.java, ItemDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BusinessInfoDao::class.java, BusinessInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EstimateDao::class.java, EstimateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ExpenseDao::class.java, ExpenseDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PaymentInfoDao::class.java, PaymentInfoDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns a new empty set, in step with getAutoMigrations having no automatic migrations that
   * could need specs.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Each accessor reads its lazy field, so the DAO is built on the first call and every later call
   * returns that same instance.
   */
  public override fun invoiceDao(): InvoiceDao = _invoiceDao.value

  public override fun clientDao(): ClientDao = _clientDao.value

  public override fun itemDao(): ItemDao = _itemDao.value

  public override fun businessInfoDao(): BusinessInfoDao = _businessInfoDao.value

  public override fun estimateDao(): EstimateDao = _estimateDao.value

  public override fun expenseDao(): ExpenseDao = _expenseDao.value

  public override fun paymentInfoDao(): PaymentInfoDao = _paymentInfoDao.value
}
