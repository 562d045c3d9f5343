/*
 * Implements the billing database on Room with a single table, billing_order, keyed by purchase
 * token. createOpenHelper wraps a delegate in RoomOpenHelper, and Room then calls the delegate's
 * hooks to create, drop, open, migrate and validate the file. The invalidation tracker watches
 * billing_order so that observers of queries learn about writes. The order DAO is built lazily,
 * once per database instance, and clearAllTables must be called off the main thread.
 */
package com.jalsazo.pay3.googleplay.billing.db

import billing.order.OrderDao as BillingOrderDao
import billing.order.OrderDaoImpl as BillingOrderDao_Impl
import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenHelper
import androidx.room.InvalidationTracker
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

internal class BillingDatabase_Impl : BillingDatabase() {
  /**
   * Volatile so that the lock-free read in billingOrderDao sees an instance that was fully built
   * and published inside the lock.
   */
  @Volatile
  @JvmField
  var billingOrderDaoInstance: BillingOrderDao_Impl? = null

  public override fun createOpenHelper(configuration: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(1) declares schema version 1. The first hash passed after the delegate is the one
    // createAllTables stores in room_master_table, and Room checks it against the file on later
    // opens.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(configuration, object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // purchaseToken is the primary key, so each token has at most one row. productId is
        // required, while uid and orderId may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `billing_order` (`purchaseToken` TEXT NOT NULL, `productId` TEXT NOT NULL, `uid` TEXT, `orderId` TEXT, PRIMARY KEY(`purchaseToken`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 holds the identity hash. It has to stay equal to the first hash argument after
        // the delegate, or the stored schema will not be recognised.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '108802aebd5df0ca00d3f128fd89afcc')")
      }

      // Room runs this when it rebuilds the file instead of migrating it. The only table is
      // dropped, then every registered callback is told that a destructive migration happened.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `billing_order`")
        if (mCallbacks != null) {
          val _size: Int = mCallbacks!!.size
          for (_i: Int in 0 until _size) {
            mCallbacks!!.get(_i).onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          val _size: Int = mCallbacks!!.size
          for (_i: Int in 0 until _size) {
            mCallbacks!!.get(_i).onCreate(db)
          }
        }
      }

      // mDatabase and the invalidation tracker are set up before user callbacks run, so those
      // callbacks can already use the database and their writes are tracked.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          val _size: Int = mCallbacks!!.size
          for (_i: Int in 0 until _size) {
            mCallbacks!!.get(_i).onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(_db: SupportSQLiteDatabase) {
        // Sync triggers are removed before migrations run so that migrations which alter tables do
        // not trip over them.
        dropFtsSyncTriggers(_db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Room calls this after creation or migration. A false result carries the expected and found
      // table descriptions so a mismatch can be diagnosed.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Expected schema for validation. The boolean is NOT NULL, and the number after it is the
        // primary-key position (1 for purchaseToken, 0 otherwise). It must stay in step with the
        // CREATE TABLE statement.
        val _columnsBillingOrder: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsBillingOrder.put("purchaseToken", TableInfo.Column("purchaseToken", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBillingOrder.put("productId", TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBillingOrder.put("uid", TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBillingOrder.put("orderId", TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBillingOrder: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBillingOrder: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBillingOrder: TableInfo = TableInfo("billing_order", _columnsBillingOrder,
            _foreignKeysBillingOrder, _indicesBillingOrder)
        val _existingBillingOrder: TableInfo = TableInfo.read(db, "billing_order")
        // Equality covers columns, foreign keys and indices. For example, a file where productId
        // is nullable fails this check.
        if (!_infoBillingOrder.equals(_existingBillingOrder)) {
          return RoomOpenHelper.ValidationResult(false, "billing_order(com.jalsazo.pay3.googleplay.billing.db.BillingOrder).\n"
                  + " Expected:\n" + _infoBillingOrder + "\n" + " Found:\n" + _existingBillingOrder)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "108802aebd5df0ca00d3f128fd89afcc", "985021d0abf50386146bd71bde0b0cf7")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun clearAllTables() {
    // Empties billing_order in one transaction, then checkpoints the log and compacts the file.
    super.assertNotMainThread()
    // Reading writableDatabase opens the file if it is not open yet.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `billing_order`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint runs after endTransaction so that the cleared state is copied from the
      // write-ahead log into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    return listOf<Migration>()
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Only billing_order is tracked. The maps are empty because there are no shadow tables or
    // views.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "billing_order")
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecs: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecs
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> =
        HashMap<Class<*>, List<Class<*>>>()
    // The order DAO needs no type converters.
    _typeConvertersMap.put(BillingOrderDao::class.java, emptyList<Class<*>>())
    return _typeConvertersMap
  }

  /**
   * Double-checked locking: the fast path returns without locking, and the null check is repeated
   * inside the lock so two racing threads cannot create two DAOs.
   */
  public override fun billingOrderDao(): BillingOrderDao {
    val _instance = billingOrderDaoInstance
    if (_instance != null) {
      return _instance
    } else {
      synchronized(this) {
        if (billingOrderDaoInstance == null) {
          billingOrderDaoInstance = BillingOrderDao_Impl(this)
        }
        return billingOrderDaoInstance!!
      }
    }
  }
}
