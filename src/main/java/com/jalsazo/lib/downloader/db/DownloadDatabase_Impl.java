/*
 * Implements the Room database for download state: it builds the open helper that creates, drops
 * and checks five entity tables, sets up change tracking over those tables, and hands out DAO
 * instances. On a new file Room runs createAllTables and then onCreate. On every open, onOpen
 * stores the handle and starts the invalidation tracker before user callbacks run. After a
 * migration, onValidateSchema compares each table with its expected shape. The DAO getters share
 * one lock on this object and cache each DAO in a volatile field, so after the first call every
 * caller gets the same instance. Schema SQL and column names in the helper pass through
 * StringDecoder.readString before they reach SQLite.
 */
package com.jalsazo.lib.downloader.db;

import androidx.room.util.DBUtil;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.download2.BtResumeDao;
import app.download2.BtResumeDaoImpl;
import app.download2.CacheSpanDaoImpl;
import app.download2.DownloadInfoDao;
import app.download2.DownloadInfoDaoImpl;
import app.download2.DownloadRecordDao;
import app.download2.DownloadRequestDao;
import app.download2.DownloadTaskDao;
import app.download2.MetadataDaoImpl;
import app.download2.TaskThreadDao;

import strings.StringDecoder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DownloadDatabase_Impl extends DownloadDatabase {
   public static final int MARKER;
   /**
    * Each DAO field starts null and is filled once by its getter under the lock. Volatile lets the
    * unlocked first read see an instance that another thread has published.
    */
   public volatile MetadataDaoImpl resumeDataDao;
   public volatile CacheSpanDaoImpl taskThreadDao;
   public volatile BtResumeDaoImpl btResumeDataDao;
   public volatile TaskThreadDao taskDao;
   public volatile DownloadInfoDaoImpl downloadInfoDao;

   static {
      MARKER = 0;
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // both hashes are stored with their last two characters moved to the end
      RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
         @Override
         public final void createAllTables(SupportSQLiteDatabase db) {
            // Runs only when RoomOpenHelper finds no schema yet. It creates the entity tables and
            // Room's master table, then records the identity hash that the helper compares on each
            // later open.
            db.execSQL(StringDecoder.readString("EATE TABLE IF NOT EXISTS `DbCacheDlSpan` (`task_key` TEXT NOT NULL, `file_path` TEXT NOT NULL, `pos_in_file` INTEGER NOT NULL, `pos_in_task` INTEGER NOT NULL, `span_length` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`task_key`, `file_path`, `pos_in_file`))CR"));
            db.execSQL(StringDecoder.readString("EATE TABLE IF NOT EXISTS `DbTaskThread` (`task_key` TEXT NOT NULL, `position` INTEGER NOT NULL, `length` INTEGER NOT NULL, `ready_len` INTEGER NOT NULL, `time` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `ext_url` TEXT NOT NULL, `ext_filename` TEXT NOT NULL, PRIMARY KEY(`task_key`, `position`, `ext_url`))CR"));
            db.execSQL(StringDecoder.readString("EATE TABLE IF NOT EXISTS `DbMetadataInfo` (`task_key` TEXT NOT NULL, `redirect_url` TEXT NOT NULL, `content_length` INTEGER NOT NULL, `content_type` TEXT NOT NULL, `ext` TEXT, PRIMARY KEY(`task_key`))CR"));
            db.execSQL(StringDecoder.readString("EATE TABLE IF NOT EXISTS `DbDownloadInfo` (`task_key` TEXT NOT NULL, `url` TEXT NOT NULL, `file_dir` TEXT NOT NULL, `file_name` TEXT NOT NULL, `thread_count` INTEGER NOT NULL, `part_support` INTEGER NOT NULL, `state` TEXT NOT NULL, `content_length` INTEGER NOT NULL, `content_type` TEXT NOT NULL, `error_code` INTEGER NOT NULL, `error_reason` TEXT, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `download_duration` INTEGER NOT NULL, `request_range_align` INTEGER NOT NULL, `request_range_length` INTEGER NOT NULL, `ext_info_data` TEXT, `download_source` TEXT, `referrer` TEXT, PRIMARY KEY(`task_key`))CR"));
            db.execSQL(StringDecoder.readString("EATE TABLE IF NOT EXISTS `DbBtResumeData` (`task_key` TEXT NOT NULL, `resume_data` BLOB NOT NULL, PRIMARY KEY(`task_key`))CR"));
            db.execSQL(StringDecoder.readString("EATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)CR"));
            db.execSQL(StringDecoder.readString("SERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dbacdefe3ba169fa64c33244bde92bd6')IN"));
         }

         @Override
         public final void dropAllTables(SupportSQLiteDatabase db) {
            // Removes the entity tables. RoomOpenHelper calls this when it falls back to a
            // destructive migration, just before createAllTables rebuilds them.
            db.execSQL(StringDecoder.readString("OP TABLE IF EXISTS `DbCacheDlSpan`DR"));
            db.execSQL(StringDecoder.readString("OP TABLE IF EXISTS `DbTaskThread`DR"));
            db.execSQL(StringDecoder.readString("OP TABLE IF EXISTS `DbMetadataInfo`DR"));
            db.execSQL(StringDecoder.readString("OP TABLE IF EXISTS `DbDownloadInfo`DR"));
            db.execSQL(StringDecoder.readString("OP TABLE IF EXISTS `DbBtResumeData`DR"));
            int marker = DownloadDatabase_Impl.MARKER;
            DownloadDatabase_Impl database = DownloadDatabase_Impl.this;
            List callbacks = database.mCallbacks;
            if (callbacks != null) {
               int size = callbacks.size();

               for(int i = 0; i < size; ++i) {
                  database.mCallbacks.get(i).getClass();
               }
            }

         }

         @Override
         public final void onCreate(SupportSQLiteDatabase db) {
            // Runs after createAllTables on a new file and forwards the fresh database to each
            // registered callback in list order. A null callback list means nothing is forwarded.
            int marker = DownloadDatabase_Impl.MARKER;
            DownloadDatabase_Impl database = DownloadDatabase_Impl.this;
            List callbacks = database.mCallbacks;
            if (callbacks != null) {
               int size = callbacks.size();

               for(int i = 0; i < size; ++i) {
                  database.mCallbacks.get(i).onCreate(db);
               }
            }

         }

         @Override
         public final void onOpen(SupportSQLiteDatabase db) {
            DownloadDatabase_Impl database = DownloadDatabase_Impl.this;
            int marker = DownloadDatabase_Impl.MARKER;
            // Stores the handle first so the database reports itself open. Then the invalidation
            // tracker sets up its bookkeeping on this connection before any callback can run
            // queries.
            database.mDatabase = db;
            DownloadDatabase_Impl.this.internalInitInvalidationTracker(db);
            List callbacks = DownloadDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
               int size = callbacks.size();

               for(int i = 0; i < size; ++i) {
                  DownloadDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
               }
            }

         }

         @Override
         public final void onPreMigrate(SupportSQLiteDatabase db) {
         }

         @Override
         public final void onPostMigrate(SupportSQLiteDatabase db) {
            // Clears any FTS content sync triggers once all migration steps have run. Room's
            // helper calls this after migrating and before validation.
            DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Checks the tables in a fixed order and returns at the first mismatch, with a message
            // that holds both the expected and the found TableInfo. Only when all five match is
            // the result valid. Each Column takes a name, a type, a not-null flag, a primary key
            // position (0 for a column outside the key), a default value and a source marker.
            HashMap columns = new HashMap<>(6);
            columns.put(StringDecoder.readString("sk_keyta"), new TableInfo.Column(StringDecoder.readString("sk_keyta"), StringDecoder.readString("XTTE"), true, 1, null, 1));
            columns.put(StringDecoder.readString("le_pathfi"), new TableInfo.Column(StringDecoder.readString("le_pathfi"), StringDecoder.readString("XTTE"), true, 2, null, 1));
            // Key positions 1, 2 and 3 on the first three columns make them a composite primary
            // key in that order. Every other column here has 0, so it is outside the key.
            columns.put(StringDecoder.readString("s_in_filepo"), new TableInfo.Column(StringDecoder.readString("s_in_filepo"), StringDecoder.readString("TEGERIN"), true, 3, null, 1));
            columns.put(StringDecoder.readString("s_in_taskpo"), new TableInfo.Column(StringDecoder.readString("s_in_taskpo"), StringDecoder.readString("TEGERIN"), true, 0, null, 1));
            columns.put(StringDecoder.readString("an_lengthsp"), new TableInfo.Column(StringDecoder.readString("an_lengthsp"), StringDecoder.readString("TEGERIN"), true, 0, null, 1));
            columns.put(StringDecoder.readString("meti"), new TableInfo.Column(StringDecoder.readString("meti"), StringDecoder.readString("TEGERIN"), true, 0, null, 1));
            HashSet foreignKeys = new HashSet<>(0);
            HashSet indices = new HashSet<>(0);
            TableInfo expected = new TableInfo(StringDecoder.readString("CacheDlSpanDb"), columns, foreignKeys, indices);
            // TableInfo.read reads the live table's columns, foreign keys and indices from SQLite.
            // Because the expected foreign key set is empty, a foreign key on disk also counts as
            // a mismatch.
            TableInfo found = TableInfo.read(db, StringDecoder.readString("CacheDlSpanDb"));
            if (!expected.equals(found)) {
               // The message is decoded text plus the two TableInfo dumps. RoomOpenHelper puts it
               // into the exception it throws when validation fails.
               return new RoomOpenHelper.ValidationResult(false, StringDecoder.readString("CacheDlSpan(com.jalsazo.lib.downloader.db.DbCacheDlSpan).\n Expected:\nDb") + expected + StringDecoder.readString("Found:\n\n ") + found);
            } else {
               // The same locals are reused for the next table. Here key positions 1, 2 and 3 fall
               // on the first, second and seventh columns put, so the order in which columns enter
               // the map does not set the key order; the position numbers do.
               columns = new HashMap<>(8);
               columns.put(StringDecoder.readString("sk_keyta"), new TableInfo.Column(StringDecoder.readString("sk_keyta"), StringDecoder.readString("XTTE"), true, 1, null, 1));
               columns.put(StringDecoder.readString("sitionpo"), new TableInfo.Column(StringDecoder.readString("sitionpo"), StringDecoder.readString("TEGERIN"), true, 2, null, 1));
               columns.put(StringDecoder.readString("ngthle"), new TableInfo.Column(StringDecoder.readString("ngthle"), StringDecoder.readString("TEGERIN"), true, 0, null, 1));
               columns.put(StringDecoder.readString("ady_lenre"), new TableInfo.Column(StringDecoder.readString("ady_lenre"), StringDecoder.readString("TEGERIN"), true, 0, null, 1));
               columns.put(StringDecoder.readString("meti"), new TableInfo.Column(StringDecoder.readString("meti"), StringDecoder.readString("TEGERIN"), true, 0, null, 1));
               columns.put(StringDecoder.readString("try_countre"), new TableInfo.Column(StringDecoder.readString("try_countre"), StringDecoder.readString("TEGERIN"), true, 0, null, 1));
               columns.put(StringDecoder.readString("t_urlex"), new TableInfo.Column(StringDecoder.readString("t_urlex"), StringDecoder.readString("XTTE"), true, 3, null, 1));
               columns.put(StringDecoder.readString("t_filenameex"), new TableInfo.Column(StringDecoder.readString("t_filenameex"), StringDecoder.readString("XTTE"), true, 0, null, 1));
               foreignKeys = new HashSet<>(0);
               indices = new HashSet<>(0);
               expected = new TableInfo(StringDecoder.readString("TaskThreadDb"), columns, foreignKeys, indices);
               found = TableInfo.read(db, StringDecoder.readString("TaskThreadDb"));
               if (!expected.equals(found)) {
                  return new RoomOpenHelper.ValidationResult(false, StringDecoder.readString("TaskThread(com.jalsazo.lib.downloader.db.DbTaskThread).\n Expected:\nDb") + expected + StringDecoder.readString("Found:\n\n ") + found);
               } else {
                  columns = new HashMap<>(5);
                  columns.put(StringDecoder.readString("sk_keyta"), new TableInfo.Column(StringDecoder.readString("sk_keyta"), StringDecoder.readString("XTTE"), true, 1, null, 1));
                  columns.put(StringDecoder.readString("direct_urlre"), new TableInfo.Column(StringDecoder.readString("direct_urlre"), StringDecoder.readString("XTTE"), true, 0, null, 1));
                  columns.put(StringDecoder.readString("ntent_lengthco"), new TableInfo.Column(StringDecoder.readString("ntent_lengthco"), StringDecoder.readString("TEGERIN"), true, 0, null, 1));
                  columns.put(StringDecoder.readString("ntent_typeco"), new TableInfo.Column(StringDecoder.readString("ntent_typeco"), StringDecoder.readString("XTTE"), true, 0, null, 1));
                  // This is the one column in this table with not-null false, so it is the table's
                  // only nullable column.
                  columns.put(StringDecoder.readString("tex"), new TableInfo.Column(StringDecoder.readString("tex"), StringDecoder.readString("XTTE"), false, 0, null, 1));
                  foreignKeys = new HashSet<>(0);
                  indices = new HashSet<>(0);
                  expected = new TableInfo(StringDecoder.readString("MetadataInfoDb"), columns, foreignKeys, indices);
                  found = TableInfo.read(db, StringDecoder.readString("MetadataInfoDb"));
                  if (!expected.equals(found)) {
                     return new RoomOpenHelper.ValidationResult(false, StringDecoder.readString("MetadataInfo(com.jalsazo.lib.downloader.db.DbMetadataInfo).\n Expected:\nDb") + expected + StringDecoder.readString("Found:\n\n ") + found);
                  } else {
                     // Twenty columns. Four of them are nullable (not-null false), and one column
                     // forms the key at position 1.
                     columns = new HashMap<>(20);
                     columns.put(StringDecoder.readString("sk_keyta"), new TableInfo.Column(StringDecoder.readString("sk_keyta"), StringDecoder.readString("XTTE"), true, 1, null, 1));
                     columns.put(StringDecoder.readString("lur"), new TableInfo.Column(StringDecoder.readString("lur"), StringDecoder.readString("XTTE"), true, 0, null, 1));
                     columns.put(StringDecoder.readString("le_dirfi"), new TableInfo.Column(StringDecoder.readString("le_dirfi"), StringDecoder.readString("XTTE"), true, 0, null, 1));
                     columns.put(StringDecoder.readString("le_namefi"), new TableInfo.Column(StringDecoder.readString("le_namefi"), StringDecoder.readString("XTTE"), true, 0, null, 1));
                     columns.put(StringDecoder.readString("read_countth"), new TableInfo.Column(StringDecoder.readString("read_countth"), StringDecoder.readString("TEGERIN"), true, 0, null, 1));
                     columns.put(StringDecoder.readString("rt_supportpa"), new TableInfo.Column(StringDecoder.readString("rt_supportpa"), StringDecoder.readString("TEGERIN"), true, 0, null, 1));
                     columns.put(StringDecoder.readString("atest"), new TableInfo.Column(StringDecoder.readString("atest"), StringDecoder.readString("XTTE"), true, 0, null, 1));
                     columns.put(StringDecoder.readString("ntent_lengthco"), new TableInfo.Column(StringDecoder.readString("ntent_lengthco"), StringDecoder.readString("TEGERIN"), true, 0, null, 1));
                     columns.put(StringDecoder.readString("ntent_typeco"), new TableInfo.Column(StringDecoder.readString("ntent_typeco"), StringDecoder.readString("XTTE"), true, 0, null, 1));
                     columns.put(StringDecoder.readString("ror_codeer"), new TableInfo.Column(StringDecoder.readString("ror_codeer"), StringDecoder.readString("TEGERIN"), true, 0, null, 1));
                     columns.put(StringDecoder.readString("ror_reasoner"), new TableInfo.Column(StringDecoder.readString("ror_reasoner"), StringDecoder.readString("XTTE"), false, 0, null, 1));
                     columns.put(StringDecoder.readString("eate_timecr"), new TableInfo.Column(StringDecoder.readString("eate_timecr"), StringDecoder.readString("TEGERIN"), true, 0, null, 1));
                     columns.put(StringDecoder.readString("date_timeup"), new TableInfo.Column(StringDecoder.readString("date_timeup"), StringDecoder.readString("TEGERIN"), true, 0, null, 1));
                     columns.put(StringDecoder.readString("try_countre"), new TableInfo.Column(StringDecoder.readString("try_countre"), StringDecoder.readString("TEGERIN"), true, 0, null, 1));
                     columns.put(StringDecoder.readString("wnload_durationdo"), new TableInfo.Column(StringDecoder.readString("wnload_durationdo"), StringDecoder.readString("TEGERIN"), true, 0, null, 1));
                     columns.put(StringDecoder.readString("quest_range_alignre"), new TableInfo.Column(StringDecoder.readString("quest_range_alignre"), StringDecoder.readString("TEGERIN"), true, 0, null, 1));
                     columns.put(StringDecoder.readString("quest_range_lengthre"), new TableInfo.Column(StringDecoder.readString("quest_range_lengthre"), StringDecoder.readString("TEGERIN"), true, 0, null, 1));
                     columns.put(StringDecoder.readString("t_info_dataex"), new TableInfo.Column(StringDecoder.readString("t_info_dataex"), StringDecoder.readString("XTTE"), false, 0, null, 1));
                     columns.put(StringDecoder.readString("wnload_sourcedo"), new TableInfo.Column(StringDecoder.readString("wnload_sourcedo"), StringDecoder.readString("XTTE"), false, 0, null, 1));
                     columns.put(StringDecoder.readString("ferrerre"), new TableInfo.Column(StringDecoder.readString("ferrerre"), StringDecoder.readString("XTTE"), false, 0, null, 1));
                     foreignKeys = new HashSet<>(0);
                     indices = new HashSet<>(0);
                     expected = new TableInfo(StringDecoder.readString("DownloadInfoDb"), columns, foreignKeys, indices);
                     found = TableInfo.read(db, StringDecoder.readString("DownloadInfoDb"));
                     if (!expected.equals(found)) {
                        return new RoomOpenHelper.ValidationResult(false, StringDecoder.readString("DownloadInfo(com.jalsazo.lib.downloader.db.DbDownloadInfo).\n Expected:\nDb") + expected + StringDecoder.readString("Found:\n\n ") + found);
                     } else {
                        // Last table. Only when it also matches does validation pass, with a null
                        // message.
                        columns = new HashMap<>(2);
                        columns.put(StringDecoder.readString("sk_keyta"), new TableInfo.Column(StringDecoder.readString("sk_keyta"), StringDecoder.readString("XTTE"), true, 1, null, 1));
                        columns.put(StringDecoder.readString("sume_datare"), new TableInfo.Column(StringDecoder.readString("sume_datare"), StringDecoder.readString("OBBL"), true, 0, null, 1));
                        foreignKeys = new HashSet<>(0);
                        indices = new HashSet<>(0);
                        expected = new TableInfo(StringDecoder.readString("BtResumeDataDb"), columns, foreignKeys, indices);
                        found = TableInfo.read(db, StringDecoder.readString("BtResumeDataDb"));
                        if (!expected.equals(found)) {
                           return new RoomOpenHelper.ValidationResult(false, StringDecoder.readString("BtResumeData(com.jalsazo.lib.downloader.db.DbBtResumeData).\n Expected:\nDb") + expected + StringDecoder.readString("Found:\n\n ") + found);
                        } else {
                           return new RoomOpenHelper.ValidationResult(true, null);
                        }
                     }
                  }
               }
            }
         }
      }, "acdefe3ba169fa64c33244bde92bd6db".substring(30, 32).concat("acdefe3ba169fa64c33244bde92bd6db".substring(0, 30)), "28b98944bbc7940e29f1d11a71e79ac4".substring(30, 32).concat("28b98944bbc7940e29f1d11a71e79ac4".substring(0, 30)));
      Context context = config.context;
      String name = config.name;
      // The open helper is wrapped with the context and the database name taken from the builder's
      // configuration. The configured factory supplies the concrete SQLite helper, so the Delegate
      // methods above run only when that helper opens the file.
      SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
      return config.sqliteOpenHelperFactory.create(configuration);
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // There are no FTS shadow tables and no views, so both maps stay empty. The tracker watches
      // only the five named tables.
      HashMap shadowTables = new HashMap<>(0);
      HashMap viewTables = new HashMap<>(0);
      return new InvalidationTracker(this, shadowTables, viewTables, StringDecoder.readString("CacheDlSpanDb"), StringDecoder.readString("TaskThreadDb"), StringDecoder.readString("MetadataInfoDb"), StringDecoder.readString("DownloadInfoDb"), StringDecoder.readString("BtResumeDataDb"));
   }

   @Override
   public final BtResumeDao getBtResumeDataDao() {
      // Double-checked lazy initialization. The unlocked read returns quickly once the field is
      // set. The recheck under the lock stops two threads that both passed the first check from
      // building two DAOs.
      if (this.btResumeDataDao != null) {
         return this.btResumeDataDao;
      }
      BtResumeDaoImpl dao;
      synchronized (this) {
         if (this.btResumeDataDao == null) {
            this.btResumeDataDao = new BtResumeDaoImpl(this);
         }
         dao = this.btResumeDataDao;
      }
      return dao;
   }

   @Override
   public final DownloadInfoDao getDownloadInfoDao() {
      // Same lazy pattern as getBtResumeDataDao, using the same lock on this database as every
      // other getter.
      if (this.downloadInfoDao != null) {
         return this.downloadInfoDao;
      }
      DownloadInfoDaoImpl dao;
      synchronized (this) {
         if (this.downloadInfoDao == null) {
            this.downloadInfoDao = new DownloadInfoDaoImpl(this);
         }
         dao = this.downloadInfoDao;
      }
      return dao;
   }

   /** Empties the five tables in one transaction, then checkpoints and, outside a transaction, vacuums. */
   @Override
   public final void clearAllTables() {
      // Throws when called on the main thread, unless the database was built to allow main-thread
      // queries.
      super.assertNotMainThread();
      SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
      try {
         // All deletes run in one transaction. If any statement throws, setTransactionSuccessful
         // is skipped and every table keeps its rows.
         super.beginTransaction();
         db.execSQL("DELETE FROM `DbCacheDlSpan`");
         db.execSQL("DELETE FROM `DbTaskThread`");
         db.execSQL("DELETE FROM `DbMetadataInfo`");
         db.execSQL("DELETE FROM `DbDownloadInfo`");
         db.execSQL("DELETE FROM `DbBtResumeData`");
         super.setTransactionSuccessful();
      } finally {
         // endTransaction runs even after an exception. The WAL checkpoint then writes the
         // deletions into the main file. VACUUM is skipped while an outer transaction is still
         // open, because SQLite rejects VACUUM inside one.
         super.endTransaction();
         db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!db.inTransaction()) {
            db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public final List getAutoMigrations(Map autoMigrationSpecs) {
      // No auto-migrations are declared, so schema version changes rely only on migrations
      // supplied through the builder configuration.
      return Arrays.asList(new Migration[0]);
   }

   @Override
   public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      // No AutoMigrationSpec classes are required, which matches the empty auto-migration list.
      return new HashSet<>();
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      // Maps each of the five DAO interfaces to an empty list, telling Room that none of them
      // needs a type converter from the builder.
      HashMap map = new HashMap<>();
      map.put(DownloadRecordDao.class, Collections.emptyList());
      map.put(DownloadTaskDao.class, Collections.emptyList());
      map.put(DownloadInfoDao.class, Collections.emptyList());
      map.put(DownloadRequestDao.class, Collections.emptyList());
      map.put(BtResumeDao.class, Collections.emptyList());
      return map;
   }

   @Override
   public final DownloadTaskDao getTaskDao() {
      // Same lazy pattern. The taskDao field holds a TaskThreadDao, which is returned through the
      // DownloadTaskDao interface.
      if (this.taskDao != null) {
         return this.taskDao;
      }
      TaskThreadDao dao;
      synchronized (this) {
         if (this.taskDao == null) {
            this.taskDao = new TaskThreadDao(this);
         }
         dao = this.taskDao;
      }
      return dao;
   }

   @Override
   public final DownloadRecordDao getTaskThreadDao() {
      // Same lazy pattern. The taskThreadDao field holds a CacheSpanDaoImpl, which is returned
      // through the DownloadRecordDao interface.
      if (this.taskThreadDao != null) {
         return this.taskThreadDao;
      }
      CacheSpanDaoImpl dao;
      synchronized (this) {
         if (this.taskThreadDao == null) {
            this.taskThreadDao = new CacheSpanDaoImpl(this);
         }
         dao = this.taskThreadDao;
      }
      return dao;
   }

   @Override
   public final DownloadRequestDao getResumeDataDao() {
      // Same lazy pattern. The resumeDataDao field holds a MetadataDaoImpl, which is returned
      // through the DownloadRequestDao interface.
      if (this.resumeDataDao != null) {
         return this.resumeDataDao;
      }
      MetadataDaoImpl dao;
      synchronized (this) {
         if (this.resumeDataDao == null) {
            this.resumeDataDao = new MetadataDaoImpl(this);
         }
         dao = this.resumeDataDao;
      }
      return dao;
   }
}
