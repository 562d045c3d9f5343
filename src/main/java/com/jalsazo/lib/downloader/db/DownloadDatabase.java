/*
 * Defines a Room database for download data, with five DAO getters, three schema migrations
 * covering versions 1 to 4, and an opener that caches one database object per file path.
 * DatabaseOpener.getDatabase builds the path, returns the cached object for it or builds a new one
 * with all three migrations and stores it in the static instances map. The first two migrations
 * catch and log their errors, so a failing step does not stop the upgrade. The third rebuilds the
 * task-thread table, carrying its rows across through memory and a backup file, and rethrows any
 * failure.
 */
package com.jalsazo.lib.downloader.db;

import app.files.SystemUtils;

import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import strings.StringDecoder;

import app.charmap.Logger;

import app.download2.BtResumeDao;
import app.download2.DownloadInfoDao;
import app.download2.DownloadRecordDao;
import app.download2.DownloadRequestDao;
import app.download2.DownloadTaskDao;
import app.download2.TaskThread;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import app.context.ServiceLocator;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import app.device.JsonUtils;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import kotlinx.coroutines.Dispatchers;

public abstract class DownloadDatabase extends RoomDatabase {
    /**
     * Shared opener; because getDatabase is synchronized on this object, lookups and inserts into
     * instances made through it do not interleave.
     */
    public static final DatabaseOpener factory = new DatabaseOpener();
    /**
     * The SQL text is built by moving the literal's last two characters (indices 58 to 60) in
     * front of the first 58. An exception is logged through ServiceLocator.service rather than
     * thrown, so the version step still returns normally.
     */
    public static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            try {
                database.execSQL("TER TABLE DbDownloadInfo ADD COLUMN `download_source` TEXTAL"
                        .substring(58, 60)
                        .concat(
                                "TER TABLE DbDownloadInfo ADD COLUMN `download_source` TEXTAL"
                                        .substring(0, 58)
                        )
                );
            } catch (Exception e) {
                Logger logger = ServiceLocator.service;
                // Tag and message are built with the same rotation, the final two characters of
                // each literal moved to the front.
                logger.e(
                        "wnloadDatabaseDo".substring(14, 16)
                                .concat(
                                        "wnloadDatabaseDo".substring(0, 14)
                                ),
                        "grate_1_2 errormi".substring(15, 17)
                                .concat(
                                        "grate_1_2 errormi".substring(0, 15)
                                ),
                        e
                );
            }
        }
    };
    public static final Migration migration2To3 = new Migration(2, 3) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            try {
                // The three statements run in order; if one throws, the ones after it are skipped
                // and the error is only logged.
                database.execSQL(StringDecoder.decode("TER TABLE DbDownloadInfo ADD COLUMN `referrer` TEXTAL"));
                database.execSQL(StringDecoder.decode("OP TABLE IF EXISTS DbBtResumeDataDR"));
                database.execSQL(StringDecoder.decode(
                        "EATE TABLE IF NOT EXISTS DbBtResumeData (`task_key` TEXT NOT NULL, `resume_data` BLOB NOT NULL, PRIMARY KEY(`task_key`))CR"
                ));
            } catch (Exception e) {
                Logger logger = ServiceLocator.service;
                logger.e(
                        "wnloadDatabaseDo".substring(14, 16)
                                .concat(
                                        "wnloadDatabaseDo".substring(0, 14)
                                ),
                        "grate_2_3 errormi".substring(15, 17)
                                .concat(
                                        "grate_2_3 errormi".substring(0, 15)
                                ),
                        e
                );
            }
        }
    };
    public static final Migration migration3To4 = new Migration(3, 4) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            try {
                ArrayList arrayList = new ArrayList();
                // The files directory is created when missing so the backup file can be written;
                // if getFilesDir returned null, the File constructor treats the backup name as a
                // path relative to the working directory.
                File filesDir = ServiceLocator.getContext().getFilesDir();
                Cursor query = null;
                if (filesDir != null) {
                    if (!filesDir.exists()) {
                        filesDir.mkdirs();
                    }
                }
                File taskThreadFile = new File(filesDir, StringDecoder.decode("TaskThread.backupDb"));
                // Without a backup file the rows come from the current table; with one, for
                // example one left by an earlier attempt that failed before deleting it, the file
                // is read instead, because the table may already be dropped.
                if (!taskThreadFile.exists()) {
                    try {
                        query = database.query(StringDecoder.decode("LECT * FROM DbTaskThreadSE"));
                        // Each column index is looked up once before the loop; a missing column
                        // throws, and the catch below closes the cursor and rethrows.
                        int columnIndexOrThrow = query.getColumnIndexOrThrow(StringDecoder.decode("sk_keyta"));
                        int columnIndexOrThrow2 = query.getColumnIndexOrThrow(StringDecoder.decode("sitionpo"));
                        int columnIndexOrThrow3 = query.getColumnIndexOrThrow(StringDecoder.decode("ngthle"));
                        int columnIndexOrThrow4 = query.getColumnIndexOrThrow(StringDecoder.decode("ady_lenre"));
                        int columnIndexOrThrow5 = query.getColumnIndexOrThrow(StringDecoder.decode("meti"));
                        int columnIndexOrThrow6 = query.getColumnIndexOrThrow(StringDecoder.decode("try_countre"));
                        while (query.moveToNext()) {
                            String string = query.getString(columnIndexOrThrow);
                            long j = query.getLong(columnIndexOrThrow2);
                            long j2 = query.getLong(columnIndexOrThrow3);
                            long j3 = query.getLong(columnIndexOrThrow4);
                            long j4 = query.getLong(columnIndexOrThrow5);
                            int i = query.getInt(columnIndexOrThrow6);
                            // The old query reads no values for the two extra fields, so each
                            // copied row gets empty strings for them.
                            TaskThread taskThread = new TaskThread(string, j, j2, j3, j4, i, "", "");
                            arrayList.add(taskThread);
                        }
                        query.close();
                    } catch (Throwable th) {
                        if (query != null) {
                            query.close();
                        }
                        throw th;
                    }
                    // Keep a copy of the old rows in a backup file before the table is recreated.
                    if (!arrayList.isEmpty()) {
                        // runBlocking waits on the IO dispatcher until the write finishes, so the
                        // file exists before the table is dropped. With no rows no file is
                        // written, and a later attempt reads the table again.
                        BuildersKt.runBlocking(Dispatchers.getIO(), new WriteListToFile(taskThreadFile, arrayList, null));
                    }
                } else {
                    // The backup is read as UTF-8 text and parsed by JsonUtils into TaskThread
                    // objects.
                    arrayList.addAll(JsonUtils.parseList(TaskThread.class, FilesKt.readText(taskThreadFile, Charsets.UTF_8)));
                }

                // Drop and create run only after every old row is held in arrayList, so no row is
                // read from a table that is already gone.
                database.execSQL(StringDecoder.decode("OP TABLE IF EXISTS DbTaskThreadDR"));
                database.execSQL(StringDecoder.decode("EATE TABLE IF NOT EXISTS `DbTaskThread` (`task_key` TEXT NOT NULL, `position` INTEGER NOT NULL, `length` INTEGER NOT NULL, `ready_len` INTEGER NOT NULL, `time` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `ext_url` TEXT NOT NULL, `ext_filename` TEXT NOT NULL, PRIMARY KEY(`task_key`, `position`, `ext_url`))CR"));
                if (!arrayList.isEmpty()) {
                    try {
                        // All rows are inserted in one transaction. setTransactionSuccessful is
                        // reached only when every insert succeeds; otherwise endTransaction runs
                        // without it and the inserts are not committed.
                        database.beginTransaction();
                        SupportSQLiteStatement compileStatement = database.compileStatement(StringDecoder.decode("SERT OR REPLACE INTO `DbTaskThread` (`task_key`,`position`,`length`,`ready_len`,`time`,`retry_count`, `ext_url`, `ext_filename`) VALUES (?,?,?,?,?,?,?,?)IN"));
                        try {
                        // One compiled statement is reused for every row, with all eight
                        // parameters rebound each time before executeInsert. The finally closes it
                        // before the transaction ends.
                        for (TaskThread taskThread2 : (ArrayList<TaskThread>) arrayList) {
                            String taskKey = taskThread2.getTaskKey();
                            SupportSQLiteProgram program = (SupportSQLiteProgram) compileStatement;
                            program.bindString(1, taskKey);
                            program.bindLong(2, taskThread2.getPosition());
                            program.bindLong(3, taskThread2.getLength());
                            program.bindLong(4, taskThread2.getReadyLength());
                            program.bindLong(5, taskThread2.getTime());
                            program.bindLong(6, taskThread2.getRetryCount());
                            program.bindString(7, taskThread2.getExtUrl());
                            program.bindString(8, taskThread2.getExtFilename());
                            compileStatement.executeInsert();
                        }
                        } finally {
                            compileStatement.close();
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                }
                // The backup is removed only after the reinsert finishes. An earlier exception
                // leaves it in place for the next attempt.
                if (taskThreadFile.exists()) {
                    taskThreadFile.delete();
                }
            } catch (Throwable th) {
                // Unlike the first two migrations, any failure here, checked ones included,
                // propagates to Room unchanged.
                throw rethrowUnchecked(th);
            }
        }

        // Rethrows any throwable without wrapping it.
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The cast to the type parameter T is unchecked, so the compiler does not treat this
            // as throwing a checked exception. The method never returns, and its RuntimeException
            // return type only lets callers write it as a throw.
            throw (T) thrown;
        }
    };
    /**
     * Keyed by the database path string built in getDatabase, and written only there.
     */
    public static final HashMap<String, DownloadDatabase> instances = new HashMap<>();

    /**
     * Room supplies the bodies of these abstract DAO getters in the subclass it generates.
     */
    public abstract BtResumeDao getBtResumeDataDao();

    public abstract DownloadInfoDao getDownloadInfoDao();

    public abstract DownloadRequestDao getResumeDataDao();

    public abstract DownloadTaskDao getTaskDao();

    public abstract DownloadRecordDao getTaskThreadDao();

    public static final class DatabaseOpener {

        /**
         * A non-null directory is created if missing and the file name, built with the same
         * two-character rotation, is joined to it. A null directory leaves only the bare file
         * name, which Room resolves in the app's default database location.
         */
        public final synchronized DownloadDatabase getDatabase(File databasePath) {
            String path;
            if (databasePath != null) {
                if (!databasePath.exists()) {
                    SystemUtils.ensureDirectory(ServiceLocator.getContext(), databasePath);
                }
                StringBuilder sb = new StringBuilder();
                sb.append(
                        "wnload_databasedo".substring(15, 17)
                                .concat(
                                        "wnload_databasedo".substring(0, 15)
                                )
                );
                File databaseFile = new File(databasePath, sb.toString());
                path = databaseFile.getPath();
                if (path == null) {
                    path = "wnload_databasedo".substring(15, 17).concat("wnload_databasedo".substring(0, 15));
                }
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("wnload_databasedo".substring(15, 17).concat("wnload_databasedo".substring(0, 15)));
                path = sb2.toString();
            }

            DownloadDatabase currentDB = null;
            // Repeated calls with the same path return the same object, so each file gets one Room
            // instance for the life of the process.
            DownloadDatabase instance = instances.get(path);
            if (instance != null) {
                currentDB = instance;
            }
            if (currentDB == null) {
                RoomDatabase.Builder<DownloadDatabase> databaseBuilder = Room.databaseBuilder(ServiceLocator.getContext(), DownloadDatabase.class, path);
                // Registering all three migrations lets a file at version 1, 2 or 3 be upgraded
                // step by step to the current schema.
                databaseBuilder.addMigrations(migration1To2, migration2To3, migration3To4);
                Object build = databaseBuilder.build();
                currentDB = (DownloadDatabase) build;
                instances.put(path, currentDB);
            }
            return currentDB;
        }
    }
}
