package com.jalsazo.pay3.googleplay.billing.db

import dao.BillingOrderDao
import dao.BillingOrderDao_Impl
import database.DatabaseConfig
import database.OpenCallback
import database.TableChangeTracker
import androidx.room.util.DBUtil
import migration.SchemaMigration
import schema.TableSchema
import sqlite.SqlDatabase
import sqlitehelper.OpenHelper

/**
 * Database with one table, billing_order, at schema version 1. Its DAO is created lazily and
 * shared.
 */
internal class BillingDatabase_Impl : BillingDatabase() {
  @Volatile
  @JvmField
  var billingOrderDaoInstance: BillingOrderDao_Impl? = null

  public override fun createOpenHelper(configuration: DatabaseConfig): OpenHelper {
    val _openCallback: OpenCallback = OpenCallback(configuration, object : OpenCallback.Delegate(1) {
      public override fun createAllTables(db: SqlDatabase) {
        // purchaseToken is the primary key, so a second insert with the same token conflicts with
        // the stored row. uid and orderId may be null.
        db.execSql("CREATE TABLE IF NOT EXISTS `billing_order` (`purchaseToken` TEXT NOT NULL, `productId` TEXT NOT NULL, `uid` TEXT, `orderId` TEXT, PRIMARY KEY(`purchaseToken`))")
        db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the schema identity hash in row 42. It must match the first hash passed at the
        // end of the callback, or opening treats the schema as changed.
        db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '108802aebd5df0ca00d3f128fd89afcc')")
      }

      public override fun dropAllTables(db: SqlDatabase) {
        db.execSql("DROP TABLE IF EXISTS `billing_order`")
        if (mCallbacks != null) {
          val _size: Int = mCallbacks.size
          for (_i: Int in 0 until _size) {
            mCallbacks.get(_i)
          }
        }
      }

      public override fun onCreate(db: SqlDatabase) {
        if (mCallbacks != null) {
          val _size: Int = mCallbacks.size
          for (_i: Int in 0 until _size) {
            mCallbacks.get(_i).onCreate()
          }
        }
      }

      public override fun onOpen(db: SqlDatabase) {
        // Set before the registered callbacks run, so they see an open database.
        mDatabase = db
        onopen(db)
        if (mCallbacks != null) {
          val _size: Int = mCallbacks.size
          for (_i: Int in 0 until _size) {
            mCallbacks.get(_i).onOpen()
          }
        }
      }

      public override fun onPreMigrate(_db: SqlDatabase) {
        DBUtil.dropFtsSyncTriggers(_db)
      }

      public override fun onPostMigrate() {
      }

      public override fun validateMigration(db: SqlDatabase): OpenCallback.ValidationResult {
        // Expected schema for validation. The first Column argument is the primary-key position (1
        // for purchaseToken, 0 otherwise), and the boolean is NOT NULL. It must stay in step with
        // the CREATE TABLE statement.
        val _columnsBillingOrder: HashMap<String, TableSchema.Column> = HashMap<String, TableSchema.Column>(4)
        _columnsBillingOrder.put("purchaseToken", TableSchema.Column(1, "purchaseToken", "TEXT", null, true, 1))
        _columnsBillingOrder.put("productId", TableSchema.Column(0, "productId", "TEXT", null, true, 1))
        _columnsBillingOrder.put("uid", TableSchema.Column(0, "uid", "TEXT", null, false, 1))
        _columnsBillingOrder.put("orderId", TableSchema.Column(0, "orderId", "TEXT", null, false, 1))
        val _foreignKeysBillingOrder: HashSet<TableSchema.ForeignKey> = HashSet<TableSchema.ForeignKey>(0)
        val _indicesBillingOrder: HashSet<TableSchema.Index> = HashSet<TableSchema.Index>(0)
        val _infoBillingOrder: TableSchema = TableSchema("billing_order", _columnsBillingOrder,
            _foreignKeysBillingOrder, _indicesBillingOrder)
        val _existingBillingOrder: TableSchema = TableSchema.read(db, "billing_order")
        // A mismatch fails validation, and the message includes both the expected and the found
        // schema.
        if (!_infoBillingOrder.equals(_existingBillingOrder)) {
          return OpenCallback.ValidationResult(false, "billing_order(com.jalsazo.pay3.googleplay.billing.db.BillingOrder).\n"
                  + " Expected:\n" + _infoBillingOrder + "\n" + " Found:\n" + _existingBillingOrder)
        }
        return OpenCallback.ValidationResult(true, null)
      }
    }, "108802aebd5df0ca00d3f128fd89afcc", "985021d0abf50386146bd71bde0b0cf7")
    val _sqliteConfig: OpenHelper.Configuration =
        OpenHelper.Configuration(configuration.context, configuration.name, _openCallback)
    val _helper: OpenHelper = configuration.openHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun getAutoMigrationSpecs(): List<SchemaMigration> {
    return listOf<SchemaMigration>()
  }

  public override fun createInvalidationTracker(): TableChangeTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Only billing_order is watched for changes. There are no shadow or view tables to map.
    return TableChangeTracker(this, _shadowTablesMap, _viewTables, "billing_order")
  }

  public override fun getRequiredMigrationSpecs(): MutableSet<Class<out Any>> {
    val _autoMigrationSpecs: HashSet<Class<out Any>> = HashSet<Class<out Any>>()
    return _autoMigrationSpecs
  }

  public override fun getDaoConverters(): MutableMap<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> =
        HashMap<Class<out Any>, List<Class<out Any>>>()
    _typeConvertersMap.put(BillingOrderDao::class.java, emptyList<Class<out Any>>())
    return _typeConvertersMap
  }

  public override fun billingOrderDao(): BillingOrderDao {
    // Double-checked locking. The volatile read skips the lock once the DAO exists, and the
    // re-check inside the lock ensures only one DAO_Impl is ever created.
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
