/*
 * Singleton that owns the main and message databases of the current account. open first runs a
 * cipher check or migration; if an upgrade is needed it publishes DATA_UPGRADE and returns without
 * opening anything. Otherwise, for each database, it picks the plain or encrypted path and
 * restores the file from backup if it is not a valid file. It then constructs the database and
 * either schedules a backup, which takes over the finish step, or calls finish itself. Callers
 * then use isReady and the getters, and close releases both databases.
 */
package com.netease.nimlib.database;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.SdkStatusHolder;
import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.database.encrypt.CipherMigrator;
import com.netease.nimlib.database.encrypt.LegacyCipherChecker;
import com.netease.nimlib.database.sql.AbstractDatabase;
import com.netease.nimlib.event2.EventNotifier;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.net.file.FileUtils;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.sdk.StatusCode;

import java.io.File;

public class DatabaseManager {

    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static DatabaseManager instance = new DatabaseManager();

    private MainDatabase mainDatabase;
    private MsgDatabase msgDatabase;

    /**
     * Set at the start of open even when open returns early, and it is not cleared by close.
     */
    private String accountId;

    public static DatabaseManager getInstance() {
        return instance;
    }

    /**
     * True only when both databases exist and are open; isMainReady and isMsgReady check each one
     * alone.
     */
    public boolean isReady() {
        return mainDatabase != null && mainDatabase.isOpen() && msgDatabase != null && msgDatabase.isOpen();
    }

    public boolean isMainReady() {
        return mainDatabase != null && mainDatabase.isOpen();
    }

    public boolean isMsgReady() {
        return msgDatabase != null && msgDatabase.isOpen();
    }

    /**
     * 打开数据库
     *
     * @return true 数据库准备完毕。需要数据升级时返回 false，此时 StatusCode 为 DATA_UPGRADE
     */
    public synchronized boolean open(Context context, String account) {
        this.accountId = account;

        String dbSecret = SdkContext.getOptions().databaseEncryptKey;
        // The option picks which check decides on an upgrade. Either check leads to the same early
        // return with DATA_UPGRADE, before any database is opened.
        if (SdkContext.getOptions().rollbackSQLCipher) {
            if (LegacyCipherChecker.isUpgradeRequired(SdkContext.getAppContext(), account, dbSecret)) {
                // The sender is reset before the status is stored and announced.
                PacketSender.getInstance().reset();
                StatusCode status = StatusCode.DATA_UPGRADE;
                SdkStatusHolder.setStatus(status);
                EventNotifier.notifyStatus(status);
                return false;
            }
        } else {
            if (CipherMigrator.migrate(SdkContext.getAppContext(), account, dbSecret)) {
                PacketSender.getInstance().reset();
                StatusCode status = StatusCode.DATA_UPGRADE;
                SdkStatusHolder.setStatus(status);
                EventNotifier.notifyStatus(status);
                return false;
            }
        }

        // 打开主数据库
        try {
            // An instance that is already open is left alone, so calling open again only reopens
            // databases that are missing or closed.
            if (mainDatabase == null || !mainDatabase.isOpen()) {
                String plainDbPath = MainDatabase.buildPath(account, false);
                String encryptDbPath = MainDatabase.buildPath(account, true);
                // The migration result is used as the encrypted flag. It selects both the file
                // path and, in the constructor, the encrypted or plain implementation.
                boolean encrypt = CipherMigrator.migrate(plainDbPath, encryptDbPath, dbSecret);
                String dbPath = MainDatabase.buildPath(account, encrypt);

                // The database path is passed to restore as its name, which matches the name later
                // given to backupDatabase, so the backup is looked up at the same file it was
                // written to. The restore result is ignored, and construction goes ahead either
                // way.
                if (!FileUtils.isValidFilePath(AbstractDatabase.getDbPath(context, dbPath))) {
                    DatabaseBackupUtils.restore(context, dbPath);
                }

                mainDatabase = new MainDatabase(context, account, dbSecret, encrypt);
                // With backup enabled, finish is left to doBackup after the copy; when no backup is
                // queued, or backup is off, it is called here.
                if (isMainReady() && mainDatabase.supportsWal()) {
                    if (SdkContext.getOptions().enableDatabaseBackup) {
                        mainDatabase.prepareStatements();
                        // True means doBackup is queued and will call finish after the copy when
                        // shouldFinish allows it. False means nothing was queued, so finish must
                        // run here.
                        boolean isBackup = backupDatabase(context, MainDatabase.buildPath(account, encrypt), mainDatabase);
                        if (!isBackup) {
                            mainDatabase.finish();
                        }
                        Logger.logInfo("db".substring(2, 2).concat("db".substring(0, 2)), "ckup main database started:ba".substring(27, 29).concat("ckup main database started:ba".substring(0, 27)) + isBackup);
                    } else {
                        mainDatabase.finish();
                    }
                }
            }
        } catch (Throwable t) {
            // A failure here is logged and the message database is still attempted; open then
            // returns false through isReady.
            Logger.logWarning2("db".substring(2, 2).concat("db".substring(0, 2)), "en main database errorop".substring(22, 24).concat("en main database errorop".substring(0, 22)), t);
        }

        // 打开消息数据库
        try {
            if (msgDatabase == null || !msgDatabase.isOpen()) {
                String plainDbPath = MsgDatabase.buildPath(account, false);
                String encryptDbPath = MsgDatabase.buildPath(account, true);
                boolean encrypt = CipherMigrator.migrate(plainDbPath, encryptDbPath, dbSecret);
                String dbPath = MsgDatabase.buildPath(account, encrypt);

                if (!FileUtils.isValidFilePath(AbstractDatabase.getDbPath(context, dbPath))) {
                    DatabaseBackupUtils.restore(context, dbPath);
                }

                msgDatabase = new MsgDatabase(context, account, dbSecret, encrypt);
                // The time index is created or dropped on every open, according to the option.
                if (isMsgReady()) {
                    if (SdkContext.getOptions().enableRecentContactsTimeIndex) {
                        MsgDBHelper.createTimeIndex(msgDatabase);
                    } else {
                        MsgDBHelper.dropTimeIndex(msgDatabase);
                    }
                }

                // Same backup-or-finish handover as for the main database.
                if (isMsgReady() && msgDatabase.supportsWal()) {
                    if (SdkContext.getOptions().enableDatabaseBackup) {
                        msgDatabase.prepareStatements();
                        boolean isBackup = backupDatabase(context, MsgDatabase.buildPath(account, encrypt), msgDatabase);
                        if (!isBackup) {
                            msgDatabase.finish();
                        }
                        Logger.logInfo("db".substring(2, 2).concat("db".substring(0, 2)), "ckup msg database started:ba".substring(26, 28).concat("ckup msg database started:ba".substring(0, 26)) + isBackup);
                    } else {
                        msgDatabase.finish();
                    }
                }
            }
        } catch (Throwable thr) {
            Logger.logWarning2("db".substring(2, 2).concat("db".substring(0, 2)), "en msg database errorop".substring(21, 23).concat("en msg database errorop".substring(0, 21)), thr);
        }

        // True only when both databases opened.
        return isReady();
    }

    /**
     * Each database is closed and cleared on its own, so a null field is simply skipped.
     */
    public synchronized void close() {
        if (mainDatabase != null) {
            mainDatabase.closeDatabase();
            mainDatabase = null;
        }

        if (msgDatabase != null) {
            msgDatabase.closeDatabase();
            msgDatabase = null;
        }
    }

    /**
     * Throws when open has not built the main database or close has cleared it. It does not check
     * isOpen, so a database that failed to open may still be returned.
     */
    public MainDatabase getMainDatabase() {
        MainDatabase db = mainDatabase;
        if (db == null) {
            throw new IllegalStateException("che is not ready. Please login first!Ca".substring(37, 39).concat("che is not ready. Please login first!Ca".substring(0, 37)));
        }
        return db;
    }

    /**
     * Same rule as getMainDatabase, for the message database.
     */
    public MsgDatabase getMsgDatabase() {
        if (msgDatabase == null) {
            throw new IllegalStateException("gDatabase is not opened. Please login first!Ms".substring(44, 46).concat("gDatabase is not opened. Please login first!Ms".substring(0, 44)));
        }
        return msgDatabase;
    }

    /**
     * Here account is a database path from buildPath. A backup is queued only when WAL is
     * supported, the file is valid, and the data directory has at least twice the file size free.
     * The method returns backupAsync's result, or false on any failed check or Throwable.
     */
    private boolean backupDatabase(Context context, String account, DatabaseApi database) {
        //不满足wal条件不备份
        if (!database.supportsWal()) {
            Logger.logInfo("db".substring(2, 2).concat("db".substring(0, 2)), String.format("ip backup: %s not support walsk".substring(29, 31).concat("ip backup: %s not support walsk".substring(0, 29)), account));
            return false;
        }
        String dbPath = AbstractDatabase.getDbPath(context, account);
        if (!FileUtils.isValidFilePath(dbPath)) {
            Logger.logInfo("db".substring(2, 2).concat("db".substring(0, 2)), String.format("ip backup: %s is not existsk".substring(26, 28).concat("ip backup: %s is not existsk".substring(0, 26)), account));
            return false;//文件不存在，不备份
        }

        long fileSize = new File(dbPath).length();
        long availableBytes = new StatFs(Environment.getDataDirectory().getAbsolutePath()).getAvailableBytes();
        // Example: a 40 MB file is skipped when less than 80 MB is free.
        if (availableBytes < 2 * fileSize) {
            Logger.logInfo("db".substring(2, 2).concat("db".substring(0, 2)), String.format("ip backup: %s filesize %s availableBytes %ssk".substring(43, 45).concat("ip backup: %s filesize %s availableBytes %ssk".substring(0, 43)), account, fileSize, availableBytes));
            return false;//备份空间不够
        }

        try {
            return DatabaseBackupUtils.backupAsync(context, account, database);
        } catch (Throwable t) {
            Logger.logWarning2("db".substring(2, 2).concat("db".substring(0, 2)), String.format("ckup database: %s errorba".substring(23, 25).concat("ckup database: %s errorba".substring(0, 23)), account), t);
        }

        return false;
    }

    public String getAccountId() {
        return accountId;
    }
}
