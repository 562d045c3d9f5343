/*
 * Room implementation of StatisticsDataBase. createOpenHelper gives RoomOpenHelper a delegate that
 * runs the table-creation statements, checks the stored LocalCache schema against the expected
 * columns, and forwards create and open events to the registered callbacks, which is how
 * StatisticsDataBase's analytics callback runs. statisticsDao creates one LocalCacheDaoImpl per
 * database through a volatile field with double-checked locking. clearAllTables empties the cache
 * table and then compacts the file.
 */
package com.jalsazo.lib.statistics.db;

import android.content.Context;

import app.db.cache.LocalCacheDao;
import app.db.cache.LocalCacheDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import strings.StringDecoder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class StatisticsDataBase_Impl extends StatisticsDataBase {
   public static final int SCHEMA_VERSION;
   /**
    * The field is volatile so the unlocked read in statisticsDao sees a fully built DAO.
    */
   public volatile LocalCacheDaoImpl daoInstance;

   static {
      SCHEMA_VERSION = 0;
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The 2 is the schema version Room compares with the file's stored version to choose between
      // creating, migrating or just opening.
      RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(2) {
         @Override
         public final void dropAllTables(SupportSQLiteDatabase database) {
            // The drop statement is built by moving the last two characters of the literal to the
            // front.
            String s = "OP TABLE IF EXISTS `LocalCache`DR";
            String head = s.substring(0, 31);
            database.execSQL(s.substring(31, 33).concat(head));
            int version = StatisticsDataBase_Impl.SCHEMA_VERSION;
            List callbacks = StatisticsDataBase_Impl.this.mCallbacks;
            if (callbacks != null) {
               Iterator iterator = callbacks.iterator();

               while (iterator.hasNext()) {
                  ((RoomDatabase.Callback) iterator.next()).getClass();
               }
            }

         }

         @Override
         public final void onPostMigrate(SupportSQLiteDatabase database) {
         }

         @Override
         public final void onCreate(SupportSQLiteDatabase database) {
            // Forwards creation to each registered callback, including the analytics onCreate set
            // up in buildDatabase.
            int version = StatisticsDataBase_Impl.SCHEMA_VERSION;
            List callbacks = StatisticsDataBase_Impl.this.mCallbacks;
            if (callbacks != null) {
               Iterator iterator = callbacks.iterator();

               while (iterator.hasNext()) {
                  ((RoomDatabase.Callback) iterator.next()).onCreate(database);
               }
            }

         }

         @Override
         public final void onPreMigrate(SupportSQLiteDatabase database) {
            // Runs before any migration step, as Room requires, so FTS sync triggers do not
            // interfere with the schema changes.
            DBUtil.dropFtsSyncTriggers(database);
         }

         @Override
         public final void onOpen(SupportSQLiteDatabase db) {
            StatisticsDataBase_Impl owner = StatisticsDataBase_Impl.this;
            int version = StatisticsDataBase_Impl.SCHEMA_VERSION;
            // mDatabase is set before the invalidation tracker is initialised and the callbacks
            // run, so both see the open handle.
            owner.mDatabase = db;
            StatisticsDataBase_Impl.this.internalInitInvalidationTracker(db);
            List callbacks = StatisticsDataBase_Impl.this.mCallbacks;
            if (callbacks != null) {
               Iterator iterator = callbacks.iterator();

               while (iterator.hasNext()) {
                  ((RoomDatabase.Callback) iterator.next()).onOpen(db);
               }
            }

         }

         @Override
         public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Expected shape: three columns, no foreign keys and no indices. One column is at
            // primary-key position 1 and not null, one is nullable, and one is not null outside
            // the key.
            HashMap columns = new HashMap(3);
            columns.put(StringDecoder.decode("me_indexti"),
                    new TableInfo.Column(StringDecoder.decode("me_indexti"), StringDecoder.decode("TEGERIN"), true, 1, null, 1));
            columns.put(StringDecoder.decode("ta_jsonda"),
                    new TableInfo.Column(StringDecoder.decode("ta_jsonda"), StringDecoder.decode("XTTE"), false, 0, null, 1));
            columns.put(StringDecoder.decode("ioritypr"),
                    new TableInfo.Column(StringDecoder.decode("ioritypr"), StringDecoder.decode("TEGERIN"), true, 0, null, 1));
            HashSet foreignKeys = new HashSet(0);
            HashSet indices = new HashSet(0);
            TableInfo expected = new TableInfo(StringDecoder.decode("calCacheLo"), columns, foreignKeys, indices);
            TableInfo existing = TableInfo.read(db, StringDecoder.decode("calCacheLo"));
            // A mismatch yields an invalid result carrying both table descriptions, and Room then
            // fails the open with that text.
            if (!expected.equals(existing)) {
               StringBuilder builder = new StringBuilder(StringDecoder.decode("calCache(com.jalsazo.lib.statistics.db.LocalCache).\n Expected:\nLo"));
               builder.append(expected);
               builder.append(StringDecoder.decode("Found:\n\n "));
               builder.append(existing);
               return new RoomOpenHelper.ValidationResult(false, builder.toString());
            } else {
               return new RoomOpenHelper.ValidationResult(true, null);
            }
         }

         @Override
         public final void createAllTables(SupportSQLiteDatabase db) {
            db.execSQL(StringDecoder.decode("EATE TABLE IF NOT EXISTS `LocalCache` (`time_index` INTEGER NOT NULL, `data_json` TEXT, `priority` INTEGER NOT NULL, PRIMARY KEY(`time_index`))CR"));
            db.execSQL(StringDecoder.decode("EATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)CR"));
            // The identity hash stored here must equal the one given to RoomOpenHelper, or
            // opening reports a schema mismatch.
            db.execSQL(StringDecoder.decode("SERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '94854c5bf7abebf8a40ba785fb3ed99a')IN"));
         }
      };
      // Both hashes are built by moving the last two characters of a literal to the front.
      // RoomOpenHelper checks them against the hash stored in the file when it opens.
      String s = "854c5bf7abebf8a40ba785fb3ed99a94";
      String identityHash = s.substring(0, 30);
      identityHash = s.substring(30, 32).concat(identityHash);
      String legacyHash = "e13e11c3253c02281a3fd0e6504ebea5";
      legacyHash = legacyHash.substring(0, 30);
      legacyHash = "e13e11c3253c02281a3fd0e6504ebea5".substring(30, 32).concat(legacyHash);
      RoomOpenHelper binding = new RoomOpenHelper(config, delegate, identityHash, legacyHash);
      Context context = config.context;
      String name = config.name;
      SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(context, name, binding, false, false);
      return config.sqliteOpenHelperFactory.create(helperConfig);
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap map = new HashMap();
      // The DAO needs no type converters, so its list is empty.
      map.put(LocalCacheDao.class, Collections.emptyList());
      return map;
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // The tracker watches a single table, with no shadow or view tables; its name is built from
      // two slices of a literal.
      HashMap shadowTables = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      String s = "calCacheLo";
      String head = s.substring(0, 8);
      String[] tableNames = new String[]{s.substring(8, 10).concat(head)};
      return new InvalidationTracker(this, shadowTables, viewTables, tableNames);
   }

   /** Empties the cache table in one transaction, then checkpoints and, outside a transaction, vacuums. */
   @Override
   public final void clearAllTables() {
      // This would throw on the main thread, but buildDatabase allows main-thread queries, so it
      // passes.
      super.assertNotMainThread();
      SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         db.execSQL("DELETE FROM `LocalCache`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // Runs in finally, so the checkpoint happens even if the delete failed; the returned
         // cursor is closed immediately.
         db.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite refuses VACUUM inside a transaction, so it is skipped while an enclosing
         // transaction is still open.
         if (!db.inTransaction()) {
            db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public final LocalCacheDao statisticsDao() {
      // Fast path with no lock once the DAO exists. The synchronized block below re-checks so that
      // concurrent first calls create only one.
      if (this.daoInstance != null) {
         return this.daoInstance;
      }

      LocalCacheDaoImpl dao;
      synchronized (this) {
         if (this.daoInstance == null) {
            this.daoInstance = new LocalCacheDaoImpl(this);
         }

         dao = this.daoInstance;
      }

      return dao;
   }
}
