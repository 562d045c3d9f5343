/*
 * Room database for the statistics cache. Callers reach it through Companion.executeWithDao, which
 * builds the one shared instance on first use, runs the caller's block against its DAO and returns
 * the block's result. Any exception on that path clears dbWritable, posts an ErrorEvent, logs the
 * failure and closes the open database. While dbWritable is false, calls log and return null
 * without touching the database. buildDatabase configures Room with main-thread queries, the
 * MIGRATIONS array and a callback that hands a map of fields to AnalyticsHandler.setData when the
 * database is created or opened.
 */
package com.jalsazo.lib.statistics.db;

import app.flags.StringAppender;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.charmap.Logger;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;

import app.core2.AppContext;
import app.device4.DeviceInfo2;
import app.analytics2.AnalyticsHandler;
import stats.ErrorEvent;
import app.statistics.StatLogger;
import app.log.LogFactory;
import app.report3.StatConfig;
import app.db.migration.AddPriorityColumnMigration;
import app.db.cache.LocalCacheDao;
import strings.StringDecoder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.locks.Lock;

public abstract class StatisticsDataBase extends RoomDatabase {
   public static final StatisticsDataBase.Companion Companion = new StatisticsDataBase.Companion();
   /**
    * Gate checked at the start of each executeWithDao call. It is set false in the catch block and
    * back to true only where a new instance is built. Once instance exists, nothing in this class
    * reopens the gate after a failure.
    */
   public static boolean dbWritable;
   public static final AddPriorityColumnMigration[] MIGRATIONS;
   /**
    * Shared database, assigned under the class lock in executeWithDao.
    */
   public static StatisticsDataBase instance;

   static {
      MIGRATIONS = new AddPriorityColumnMigration[]{new AddPriorityColumnMigration(1, 2)};
      dbWritable = true;
   }

   public abstract LocalCacheDao statisticsDao();

   public static final class Companion {
      // Runs the block with the DAO; on failure the database is marked unwritable and closed.
      public static Object executeWithDao(Function1 block) {
         Object result = null;

         try {
            // With the gate shut, an error is logged and null is returned before any database is
            // built or opened.
            if (!StatisticsDataBase.dbWritable) {
               Logger logger = LogFactory.get();
               // The tag and message are each built by moving the last two characters of a literal
               // to the front.
               String s = "atisticsDataBaseSt";
               String tag = s.substring(0, 16);
               tag = s.substring(16, 18).concat(tag);
               String message = "nc error: db not writablesy";
               String head = message.substring(0, 25);
               message = message.substring(25, 27).concat(head);
               logger.e(tag, message);
               return null;
            }

            // This check-then-build is synchronized, so concurrent first calls build one
            // database.
            synchronized (StatisticsDataBase.class) {
               if (StatisticsDataBase.instance == null) {
                  StatisticsDataBase.dbWritable = true;
                  StatisticsDataBase.instance = buildDatabase();
               }
            }

            // The instance is non-null here unless buildDatabase returned null; only then is an
            // unshared database built for this one call.
            StatisticsDataBase current = StatisticsDataBase.instance;
            StatisticsDataBase database;
            if (current == null) {
               database = buildDatabase();
            } else {
               database = current;
            }

            // The block's return value becomes the method's result. If the block throws, result
            // stays null.
            result = block.invoke(database.statisticsDao());
         } catch (Exception e) {
            // Shutting the gate first makes later calls bail out early, even if the cleanup below
            // fails.
            StatisticsDataBase.dbWritable = false;
            String message = e.getMessage();
            Lazy handlerLazy = AnalyticsHandler.instanceLazy;
            // The exception message passed to ErrorEvent may be null.
            AnalyticsHandler.getInstance().post(new ErrorEvent(message));
            StatConfig config = AppContext.getInstance().config;
            Logger logger = LogFactory.get();
            String s = "atisticsDataBaseSt";
            String tag = s.substring(0, 16);
            tag = s.substring(16, 18).concat(tag);
            StringBuilder builder = new StringBuilder();
            String prefix = "nc error: sy";
            StringAppender.appendSlice(prefix, 10, 12, prefix.substring(0, 10), builder);
            builder.append(e.getMessage());
            logger.e(tag, builder.toString());

            try {
               // If the failure came before any instance existed, one is built here so the close
               // step has a target.
               if (StatisticsDataBase.instance == null) {
                  StatisticsDataBase.dbWritable = true;
                  StatisticsDataBase.instance = buildDatabase();
               }

               RoomDatabase database = StatisticsDataBase.instance;
               // A database that is not open is left alone.
               if (database != null && database.isOpen()) {
                  // close() takes the close lock's write lock, so it waits for in-flight
                  // operations to finish before the tracker stops and the helper closes.
                  database.close();
               }
            } catch (Exception closeError) {
               // Errors during cleanup are printed and swallowed, so the method still returns null
               // instead of throwing.
               closeError.printStackTrace();
            }
         }

         return result;
      }

      public static StatisticsDataBase buildDatabase() {
         // The database file name is built by moving the last two characters of a literal to the
         // front.
         Context context = AppContext.getContext();
         Class<StatisticsDataBase> databaseClass = StatisticsDataBase.class;
         String s = "tertain_sns_statistics.dben";
         String name = s.substring(0, 25);
         name = s.substring(25, 27).concat(name);
         RoomDatabase.Builder<StatisticsDataBase> builder = Room.databaseBuilder(context, databaseClass, name);
         // Lets DAO calls run on the main thread instead of Room rejecting them with
         // IllegalStateException.
         builder.allowMainThreadQueries();
         RoomDatabase.Callback callback = new RoomDatabase.Callback() {
            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
               // Each open posts a record, but only while AppContext.enabled is true.
               if (!AppContext.enabled) {
                  return;
               }

               String s = "at_open_dbst";
               String action = s.substring(0, 10);
               action = s.substring(10, 12).concat(action);
               // The map holds an action label, the current time in milliseconds, the app id, a
               // fresh random UUID, and the version name and code. The keys come from
               // StringDecoder.
               HashMap<String, String> params = new HashMap<>();
               params.put(StringDecoder.decode("tionac"), action);
               params.put(StringDecoder.decode("gtimelo"), String.valueOf(System.currentTimeMillis()));
               String appIdKey = StringDecoder.decode("tne");
               params.put(appIdKey, AppContext.getInstance().getAppId());
               params.put(StringDecoder.decode("g_idlo"), UUID.randomUUID().toString());
               String versionNameKey = StringDecoder.decode("rve");
               Handler handler = StatLogger.backgroundHandler;
               params.put(versionNameKey, StatLogger.getVersionName(AppContext.getContext()));
               params.put(StringDecoder.decode("rcve"), StatLogger.getVersionCode(AppContext.getContext()));
               DeviceInfo2 deviceInfo = DeviceInfo2.INSTANCE;
               // The two device-info values are added only when DeviceInfo2.config is set and the
               // value is present. Otherwise a warning is logged and the record is posted without
               // them.
               if (DeviceInfo2.config != null) {
                  HashMap<String, String> info = deviceInfo.collectInfo();
                  String idValue = info.get(StringDecoder.decode("dui"));
                  if (idValue != null) {
                     params.put(StringDecoder.decode("_uidfl"), idValue);
                  }

                  String infoValue = info.get(StringDecoder.decode("erbv"));
                  if (infoValue != null) {
                     params.put(StringDecoder.decode("erbv"), infoValue);
                  }
               } else {
                  Log.w(StringDecoder.decode("atReporterSt"), StringDecoder.decode("tworkManager is not init nowNe"));
               }

               Lazy handlerLazy = AnalyticsHandler.instanceLazy;
               // The finished map is handed to AnalyticsHandler with the argument 1.
               AnalyticsHandler.getInstance().setData(params, 1);
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
               // Builds the same kind of record as onOpen with its own action label. Unlike
               // onOpen, it runs without checking AppContext.enabled.
               String s = "at_create_dbst";
               String action = s.substring(0, 12);
               action = s.substring(12, 14).concat(action);
               HashMap<String, String> params = new HashMap<>();
               params.put(StringDecoder.decode("tionac"), action);
               params.put(StringDecoder.decode("gtimelo"), String.valueOf(System.currentTimeMillis()));
               String appIdKey = StringDecoder.decode("tne");
               params.put(appIdKey, AppContext.getInstance().getAppId());
               params.put(StringDecoder.decode("g_idlo"), UUID.randomUUID().toString());
               String versionNameKey = StringDecoder.decode("rve");
               Handler handler = StatLogger.backgroundHandler;
               params.put(versionNameKey, StatLogger.getVersionName(AppContext.getContext()));
               params.put(StringDecoder.decode("rcve"), StatLogger.getVersionCode(AppContext.getContext()));
               DeviceInfo2 deviceInfo = DeviceInfo2.INSTANCE;
               if (DeviceInfo2.config != null) {
                  HashMap<String, String> info = deviceInfo.collectInfo();
                  String idValue = info.get(StringDecoder.decode("dui"));
                  if (idValue != null) {
                     params.put(StringDecoder.decode("_uidfl"), idValue);
                  }

                  String infoValue = info.get(StringDecoder.decode("erbv"));
                  if (infoValue != null) {
                     params.put(StringDecoder.decode("erbv"), infoValue);
                  }
               } else {
                  Log.w(StringDecoder.decode("atReporterSt"), StringDecoder.decode("tworkManager is not init nowNe"));
               }

               Lazy handlerLazy = AnalyticsHandler.instanceLazy;
               AnalyticsHandler.getInstance().setData(params, 1);
            }
         };
         builder.addCallback(callback);
         AddPriorityColumnMigration[] migrations = StatisticsDataBase.MIGRATIONS;
         // Arrays.copyOf hands the builder a copy, so the shared MIGRATIONS array itself is not
         // passed in.
         builder.addMigrations(Arrays.copyOf(migrations, migrations.length));
         return builder.build();
      }
   }
}
